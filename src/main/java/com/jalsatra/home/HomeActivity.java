package com.jalsatra.home;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.fragment_core.ui.SupportFragment;
import com.jalsatra.home.databinding.ActivityHomeBinding;
import com.jalsatra.home.personal.ui.PersonalFragment;

/**
 * 主页面：底部四个 tab（首页、健康档案、福利、我的），各 tab 的页面第一次选中时创建，之后切换时显示/隐藏。
 * 首页 tab 为 RootHomeFragment，作为栈底载入，首页打开的页面压在它之上。
 */
@Route(path = "/home/HomeActivity")
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    private static final String TAG = "HomeActivity";

    private static final int[] TAB_IDS = {R.id.navigation_home, R.id.navigation_health,
            R.id.navigation_welfare, R.id.navigation_personal};

    private final SupportFragment[] tabs = new SupportFragment[TAB_IDS.length];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        tabs[0] = findFragment(RootHomeFragment.class);
        if (tabs[0] == null) {
            tabs[0] = RootHomeFragment.newInstance();
            loadRootFragment(R.id.fl_fragment_contain, tabs[0]);
        }
        mViewDataBinding.navView.setOnItemSelectedListener(item -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == item.getItemId()) {
                    return showTab(i);
                }
            }
            return false;
        });
    }

    /**
     * 回到首页 tab
     */
    public void resetHomeTab() {
        mViewDataBinding.navView.setSelectedItemId(R.id.navigation_home);
    }

    /**
     * 显示或隐藏底部 tab 栏
     *
     * @param visibility View.VISIBLE / View.GONE
     */
    public void switchTab(int visibility) {
        mViewDataBinding.navView.setVisibility(visibility);
    }

    private boolean showTab(int index) {
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            if (tabs[index] == null) {
                UILog.e(TAG, "tab " + index + " is not in this build");
                return false;
            }
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (SupportFragment tab : tabs) {
            if (tab != null && tab != tabs[index] && tab.isAdded()) {
                ft.hide(tab);
            }
        }
        if (!tabs[index].isAdded()) {
            ft.add(R.id.fl_fragment_contain, tabs[index], tabs[index].getClass().getName());
        }
        ft.show(tabs[index]).commitAllowingStateLoss();
        return true;
    }

    /**
     * 首页以外的 tab 页面。
     * ==== 待合入：以下页面的类还不在本构建中（health、网页、personal 各自的 issue），合入后在此创建 ====
     * 1 健康档案：com.jalsatra.home.health.ui.HealthRecordFragment.newInstance()
     * 2 福利：com.jalsatra.home.home.ui.WeimobFragment.createInstance("福利", Constant.H5_PAGE_EMPLOEE_WELFARE_URL)
     * 3 我的：com.jalsatra.home.personal.ui.PersonalFragment.newInstance()
     */
    private SupportFragment createTab(int index) {
        if (index == 3) {
            return PersonalFragment.newInstance();
        }
        return null;
    }
}
