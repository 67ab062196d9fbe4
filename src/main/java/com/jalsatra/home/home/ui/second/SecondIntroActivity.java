/*
 * Introduces a consultation service and, on the use button, walks a chain of three view-model
 * requests whose observers are all registered here. A wait reminder comes first; while the wait
 * has not ended, a dialog shows its end time and nothing else happens. Once it has ended, a
 * loading indicator is shown and unclosed rooms are loaded. An existing room opens
 * SecondImActivity with its id, while an empty result asks for a new service and opens the same
 * screen flagged as newly created. Other tiles open a web page and the report screen.
 */
package com.jalsatra.home.home.ui.second;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.view.dialog.dialogFragment.CustomDialogFragment;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivitySecondIntroBinding;
import com.jalsatra.home.home.model.SecondService;
import com.jalsatra.home.home.model.UnCloseRoom;
import com.jalsatra.home.home.model.WaitReminder;
import com.jalsatra.home.home.viewmodel.HomeViewModel;
import com.jalsatra.home.personal.ui.report.MyReportActivity;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

public final class SecondIntroActivity extends BaseActivity<ActivitySecondIntroBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_intro;
    }

    @Override
    public void initData() {
        mViewDataBinding.toolbarBinding.tvTitle.setText("名医二诊");
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(v -> {
            // Each click handler runs its action first and then reports the click to the analytics
            // helper.
            onBackPressed();
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });

        // Activity-scoped, so the button handler and the three observers below share one instance
        // and its LiveData.
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        mViewDataBinding.btSecondUse.setOnClickListener(v -> {
            // 需要开启等待期

            homeViewModel.loadWaitReminder();
            DSLXflowAutoTrackHelper.trackViewOnClick(v);


        });

        homeViewModel.getWaitReminder().observe(this, new IStateObserver<WaitReminder>(null) {
            @DSLXflowInstrumented
            @Override
            public void onDataChanged(WaitReminder data) {
                // A null reminder is ignored: no dialog, no loading, no further request.
                if (data != null) {
                    // The wait is still running, so the user only gets the end-time dialog and
                    // cannot continue to a room.
                    if (!data.getWaitingEnd()) {
                        CustomDialogFragment.create(getSupportFragmentManager())
                                .setTitle("温馨提示")
                                .setContent("您的服务等待期结束时间" + data.getWaitingEndTime()
                                        + "，等待期后方可申请预约")
                                .setOkContent("我知道了")
                                .setCancelOutside(true)
                                .setOkListener(v1 -> {
                                    CustomDialogFragment.dismissDialogFragment();
                                    DSLXflowAutoTrackHelper.trackViewOnClick(v1);
                                })
                                .show();
                    } else {
                        // 未结束的房间
                        SecondIntroActivity.this.showLoading();
                        // The loading shown just before this is dismissed by the unclosed-room
                        // observer or, when no room exists, by the second-service observer.
                        homeViewModel.loadUnclosedRooms(3017);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                super.onError(e);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }

            @Override
            public void onReload(View v) {

            }
        });

        homeViewModel.getUnclosedRooms().observe(this, new IStateObserver<UnCloseRoom>(null){
            @Override
            public void onDataChanged(UnCloseRoom data) {
                SecondIntroActivity.this.dismissLoading();
                Intent i = new Intent(SecondIntroActivity.this, SecondImActivity.class);
                // Resumes the existing room; without data the extra is null.
                i.putExtra("key_room_id", data != null ? data.getRoomId() : null);
                startActivity(i);

            }

            @Override
            public void onDataNull() {
                // No unclosed room, so a new service is requested; loading stays up until its
                // observer answers.
                super.onDataNull();
                // 新创建一个房间
                homeViewModel.loadSecondService();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure paths also dismiss the loading so the indicator does not stay on screen.
                SecondIntroActivity.this.dismissLoading();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                SecondIntroActivity.this.dismissLoading();

            }

            @Override
            public void onReload(View v) {

            }
        });

        homeViewModel.getSecondService().observe(this, new IStateObserver<SecondService>(null){
            @Override
            public void onDataChanged(SecondService data) {
                Intent i = new Intent(SecondIntroActivity.this, SecondImActivity.class);
                // The string room id is parsed to a long, for example "42" becomes 42L; a null
                // service or id gives a null extra.
                i.putExtra("key_room_id", data != null && data.getRoomId() != null ? Long.parseLong(data.getRoomId()) : null);
                // Marks the room as newly created, unlike the resume path above, which sends only
                // the id.
                i.putExtra("key_is_create_second", true);
                startActivity(i);
                SecondIntroActivity.this.dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                SecondIntroActivity.this.dismissLoading();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                SecondIntroActivity.this.dismissLoading();
            }

            @Override
            public void onReload(View v) {

            }
        });


        mViewDataBinding.ivThree.setOnClickListener(v -> {
            // Opens a web page through the router helper with a fixed title and address.
            ARouterUtil.Companion.intentToWb("名医二诊疾病范围", "https://app.example/#/page/diagnosis/disease");
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });

        mViewDataBinding.ivOne.setOnClickListener(v -> {
            startActivity(new Intent(this, MyReportActivity.class));
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
