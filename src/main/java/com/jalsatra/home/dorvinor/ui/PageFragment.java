/*
 * One page of the rights pager. newInstance packs a RightsBean into the arguments under "right",
 * and initView reads it back to fill the name, display name and HTML-rendered detail text. With no
 * arguments or no bean, the page keeps its layout defaults.
 */
package com.jalsatra.home.dorvinor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ItemVpRightIntroduceBinding;
import com.jalsatra.common.global.LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean;

public class PageFragment extends BaseFragment<ItemVpRightIntroduceBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_vp_right_introduce;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one newInstance writes.
            RightsBean rightsBean = (RightsBean) arguments.getSerializable("right");
            // The detail view is made visible only on this path, and its text is parsed as HTML
            // with flag 0, the legacy mode.
            if (rightsBean != null) {
                ((ItemVpRightIntroduceBinding) this.mViewDataBinding).rightNameText.setText(rightsBean.getName());
                ((ItemVpRightIntroduceBinding) this.mViewDataBinding).rightDispNameText.setText(rightsBean.getDispName());
                ((ItemVpRightIntroduceBinding) this.mViewDataBinding).rightDetailText.setVisibility(View.VISIBLE);
                ((ItemVpRightIntroduceBinding) this.mViewDataBinding).rightDetailText.setText(HtmlCompat.fromHtml(rightsBean.getDetailDesc(), 0));
            }
        }
    }

    /**
     * Keeping the bean in the arguments bundle lets the system restore it when it recreates the
     * fragment.
     */
    public static PageFragment newInstance(RightsBean rightsBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("right", rightsBean);
        PageFragment pageFragment = new PageFragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }
}
