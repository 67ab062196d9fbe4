/*
 * Hosts the right-activation flow. The route annotation lets ARouter open it by path, and the
 * activity supplies the layout and places RightActivateFragment as the root fragment in the
 * container view.
 */
package com.jalsatra.home.rightactive;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityRightActivateBinding;
import com.jalsatra.home.rightactive.ui.RightActivateFragment;

@Route(path = "/rightacivate/RightActivateActivity")
public class RightActivateActivity extends BaseActivity<ActivityRightActivateBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_right_activate;
    }

    @Override
    public void initData() {
        //如果根fragment已经存在就不添加了
       if (findFragment(RightActivateFragment.class) == null) {
           //初始化根fragment
           loadRootFragment(R.id.fragment_right_contain, RightActivateFragment.newInstance());
       }
    }

}
