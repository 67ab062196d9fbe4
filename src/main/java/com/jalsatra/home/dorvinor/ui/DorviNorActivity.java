/*
 * Routed activity that inflates the private-doctor layout and hosts a navigation graph in it. It
 * looks up the NavController of the fragment container during initData and drops that reference
 * when destroyed.
 */
package com.jalsatra.home.dorvinor.ui;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityDorviNorBinding;

@Route(path = "/home/DorviNorActivity")
public class DorviNorActivity extends BaseActivity<ActivityDorviNorBinding> {
    public NavController navController;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_doctor;
    }

    @Override
    public void initData() {
        // The container id must belong to a navigation host in the inflated layout, otherwise the
        // lookup throws.
        this.navController = Navigation.findNavController(this, R.id.private_doctor_fragment_contain);
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so the finished activity no longer holds the controller.
        this.navController = null;
        super.onDestroy();
    }
}
