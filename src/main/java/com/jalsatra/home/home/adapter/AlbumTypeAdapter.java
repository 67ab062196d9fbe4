/*
 * Horizontal album-type strip in which one position is marked selected. Changing the selection
 * redraws every row, so both the old and the new selection update.
 */
package com.jalsatra.home.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.home.R;
import com.jalsatra.home.home.model.AlbumTypeInfo;

/**
 * 专辑类型横向列表，选中项高亮
 */
public class AlbumTypeAdapter extends BaseQuickAdapter<AlbumTypeInfo, BaseViewHolder> {

    /**
     * -1 means no selection, because no row position can equal it.
     */
    private int selectedPosition = -1;

    public AlbumTypeAdapter() {
        super(R.layout.item_album_type);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumTypeInfo item) {
        helper.setText(R.id.tv_album_type, item.getName());
        // getItemPosition looks the item up in the data. For example, after
        // setSelectedPosition(2), only the third row's label is selected.
        helper.getView(R.id.tv_album_type).setSelected(getItemPosition(item) == selectedPosition);
    }
}
