/*
 * Routed screen that shows a web page in an HKWebViewFragment built from a title and path passed
 * as intent extras. The activity's buttons are wired to the fragment's back handling and to
 * finishing, and activity results are forwarded to the fragment. Request 10010 may then send the
 * user to the order list.
 */
package com.jalsatra.home.home.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.utils.ActivityControl;
import com.jalsatra.common.utils.WebViewKeyboardUtils;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityHkwebViewBinding;
import com.jalsatra.home.personal.ui.order.MyOrderActivity;

/**
 * Description:Web Page Common Class
 */
@Route(path = "/home/ui/HKWebViewActivity")
public class HKWebViewActivity extends BaseActivity<ActivityHkwebViewBinding> {

    public String webPath;
    public HKWebViewFragment webFragment = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hkweb_view;
    }

    @Override
    public void initData() {
        // Runs before the extras check, so it applies even when the activity returns early and
        // shows no fragment.
        WebViewKeyboardUtils.assistActivity(this);
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            return;
        }
        String title = bundle.getString("BUNDLE_KEY_WB_TITLE");
        webPath = bundle.getString("BUNDLE_KEY_WB_PATH");
        webFragment = HKWebViewFragment.newInstance(title, webPath);
        /**
         * 左侧按钮
         * */
        webFragment.setLeftButton(true, v -> {
            // When the fragment reports that it consumed the back press, the activity stays open;
            // only otherwise does the left button finish it.
            if (webFragment.onBackPressedSupport()) {
                return;
            }
            this.finish();

        });

        /**
         * 右侧按钮
         * */
        webFragment.setRightButton(false, v -> this.finish());

        loadRootFragment(R.id.fl_container, webFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // webFragment is null when initData returned early for missing extras, so forwarding is
        // skipped then.
        if (null != webFragment) {
            webFragment.onActivityResult(requestCode, resultCode, data);
        }

        // After payment, open the order list unless the page is one of the two below
        if (requestCode == 10010) {
            if (webPath.contains("#/page/24yuan-welfare")) {

            } else if (webPath.contains("#/page/order/index")) {

            } else {
                Intent intent = new Intent(this, MyOrderActivity.class);
                // Runs before startActivity so the stack is trimmed before the order screen is
                // pushed.
                ActivityControl.popAllActivityExceptOne(HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }


}
