/*
 * Lists plain strings and colours the one selected row differently from the rest; selectItem moves
 * the selection and refreshes only the old and new rows.
 */
package com.jalsatra.home.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.home.R;

public final class PublicServiceAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public int lastSelectedPosition=-1;
    /**
     * Starts at 0, so the first row is highlighted before any selectItem call.
     */
    public int selectedPosition;
    public PublicServiceAdapter() {
        super(R.layout.item_rv_public_service_record);
    }
    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_public_service, item);
        if (helper.getLayoutPosition() == selectedPosition) {
            //选中样式
            helper.setTextColorRes(R.id.tv_public_service,R.color.color_446EEB);
        } else {
            //默认样式
            helper.setTextColorRes(R.id.tv_public_service,R.color.color_333333);
        }
    }
    public final void selectItem(int position) {
        lastSelectedPosition = selectedPosition;
        selectedPosition=position;
        // Both rows are refreshed so the old one loses its highlight; choosing the current row
        // again just refreshes it twice.
        notifyItemChanged(selectedPosition);
        notifyItemChanged(lastSelectedPosition);
    }
}
