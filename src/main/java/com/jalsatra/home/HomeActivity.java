/*
 * Sets up the main screen's four bottom tabs and keeps one SupportFragment per tab in an array
 * indexed like TAB_IDS. The home tab is loaded as the stack root at startup. The other tabs are
 * found again by tag after recreation, or created on first selection. Selecting a tab hides every
 * other added tab and shows the chosen one in the same container. Push extras on the launch intent
 * or on a new intent route to a chat screen or a web page.
 */
package com.jalsatra.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.fragment_core.ui.SupportFragment;
import com.jalsatra.home.databinding.ActivityHomeBinding;
import com.jalsatra.home.health.ui.HealthRecordFragment;
import com.jalsatra.home.home.ui.WeimobFragment;
import com.jalsatra.home.personal.ui.PersonalFragment;

/**
 * 主页面：底部四个 tab（首页、健康档案、福利、我的），各 tab 的页面第一次选中时创建，之后切换时显示/隐藏。
 * 首页 tab 为 RootHomeFragment，作为栈底载入，首页打开的页面压在它之上。
 */
@Route(path = "/home/HomeActivity")
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    private static final String TAG = "HomeActivity";

    /**
     * The position in this array is the tab index, which tabs, createTab and showTab share: 0
     * home, 1 health, 2 welfare, 3 personal.
     */
    private static final int[] TAB_IDS = {R.id.navigation_home, R.id.navigation_health,
            R.id.navigation_welfare, R.id.navigation_personal};

    /**
     * A slot stays null until its tab is created or found. After initData, index 0 always holds
     * the RootHomeFragment.
     */
    private final SupportFragment[] tabs = new SupportFragment[TAB_IDS.length];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        // A recreated activity already has the root restored, so the load and the push handling
        // run only on a fresh start and the launch intent is not replayed.
        tabs[0] = findFragment(RootHomeFragment.class);
        if (tabs[0] == null) {
            tabs[0] = RootHomeFragment.newInstance();
            loadRootFragment(R.id.fl_fragment_contain, tabs[0]);
            openPushTarget(getIntent());
        }
        for (int i = 1; i < tabs.length; i++) {
            // A fresh instance is built only to read its class name, which is the tag showTab
            // uses. A failed lookup leaves the slot null until first selection.
            SupportFragment tab = createTab(i);
            if (tab != null) {
                tabs[i] = (SupportFragment) getSupportFragmentManager().findFragmentByTag(tab.getClass().getName());
            }
        }
        mViewDataBinding.navView.setOnItemSelectedListener(item -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == item.getItemId()) {
                    // The returned boolean tells the navigation view whether to mark the item
                    // selected. An unknown id returns false.
                    return showTab(i);
                }
            }
            return false;
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openPushTarget(intent);
    }

    /**
     * 点击推送通知进入：消息类型 1、2 打开对应的聊天室，其他类型打开 H5 页面
     */
    private void openPushTarget(Intent intent) {
        // Defaults to -1 when the extra is missing, which matches neither branch, so nothing
        // opens.
        int messageType = intent.getIntExtra("BUNDLE_KEY_J_PUSH_MESSAGE_TYPE", -1);
        // Types 1 and 2 open the same route with IM type fixed at 1. Ids are copied from the
        // intent, with 0 or -1 when an extra is absent.
        if (messageType == 1 || messageType == 2) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("BUNDLE_KEY_J_PUSH", true);
            bundle.putInt("BUNDLE_KEY_IM_TYPE", 1);
            bundle.putLong("BUNDLE_KEY_DOCTOR_UID", intent.getLongExtra("BUNDLE_KEY_DOCTOR_UID", 0));
            bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", intent.getIntExtra("BUNDLE_KEY_SERVICE_TYPE", -1));
            bundle.putLong("BUNDLE_KEY_IM_SERVICE_ID", intent.getLongExtra("BUNDLE_KEY_IM_SERVICE_ID", 0));
            bundle.putString("key_room_id", intent.getStringExtra("BUNDLE_KEY_IM_ROOM_ID"));
            ARouter.getInstance().build("/home/im/ui/ImActivity").withBundle("BUNDLE_KEY_IM", bundle).navigation(this);
        } else if (messageType == 0 && !TextUtils.isEmpty(intent.getStringExtra("BUNDLE_KEY_J_PUSH_H5_URL"))) {
            ARouterUtil.intentToWb("", intent.getStringExtra("BUNDLE_KEY_J_PUSH_H5_URL"));
        }
    }

    /**
     * 回到首页 tab
     */
    public void resetHomeTab() {
        // Selecting the item runs the selection listener, so showTab(0) runs just as it does for a
        // tap.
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
        // createTab has no case for 0, but tabs[0] is always set in initData. A null here means no
        // page exists for the index, and returning false leaves the current selection unchanged.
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
            // Only tabs already added can be hidden. The target is skipped so the hide does not
            // undo the show in the same transaction.
            if (tab != null && tab != tabs[index] && tab.isAdded()) {
                ft.hide(tab);
            }
        }
        if (!tabs[index].isAdded()) {
            // Tagged with its class name so initData's findFragmentByTag recovers it after
            // recreation.
            ft.add(R.id.fl_fragment_contain, tabs[index], tabs[index].getClass().getName());
        }
        // No back-stack entry is added, so back never undoes a tab switch. The commit still goes
        // through if state is already saved.
        ft.show(tabs[index]).commitAllowingStateLoss();
        return true;
    }

    /**
     * 首页以外的 tab 页面：1 健康档案，2 福利，3 我的
     */
    private SupportFragment createTab(int index) {
        switch (index) {
            case 1:
                return HealthRecordFragment.newInstance();
            case 2:
                // The welfare tab is a web page with a fixed title and the URL constant.
                return WeimobFragment.createInstance("福利", Constant.H5_PAGE_EMPLOEE_WELFARE_URL);
            case 3:
                return PersonalFragment.newInstance();
            default:
                return null;
        }
    }
}
