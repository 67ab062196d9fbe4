/*
 * Shows the personal page: a four-column grid of user info and menu entries fed by
 * PersonalViewModel, with pull-to-refresh and no load-more. Setup waits for onLazyInitView, which
 * registers for EventBus, builds the adapter and grid, observes user info, menus and unread count,
 * and starts their first loads; viewModel and adapter stay null until then. Menu taps arrive in
 * onMenuItemClick by position and open order, rights, record, news or chat screens, and the rights
 * entry picks its screen from the user's memberships. EventBus messages reload user info or
 * refresh the privacy banner, and a contact dialog is created on demand and kept in a field until
 * it is dismissed.
 */
package com.jalsatra.home.personal.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentPersonalBinding;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.personal.adapter.PersonalAdapter;
import com.jalsatra.home.personal.model.PersonMenuInfo;
import com.jalsatra.home.personal.ui.cases.MyCasesListActivity;
import com.jalsatra.home.personal.ui.news.MyNewsActivity;
import com.jalsatra.home.personal.ui.order.MyOrderActivity;
import com.jalsatra.home.personal.ui.order.MyPayCompleteActivity;
import com.jalsatra.home.personal.ui.order.MyWaitPayActivity;
import com.jalsatra.home.personal.ui.order.UnFinishedActivity;
import com.jalsatra.home.personal.ui.prescription.MyPrescriptionActivity;
import com.jalsatra.home.personal.ui.report.MyReportActivity;
import com.jalsatra.home.personal.ui.rights.MyRightsOverviewActivity;
import com.jalsatra.home.personal.ui.service.ServiceRecordActivity;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.jalsatra.home.dorvinor.ui.BuyBeforeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import listener.MenuItemClickListener;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFragment extends BaseFragment<FragmentPersonalBinding>
        implements MenuItemClickListener {

    /**
     * Created in onLazyInitView; null before that, which onSupportVisible guards against.
     */
    private PersonalViewModel viewModel;
    /**
     * Built on the first tap of the contact entry and reused; set back to null on cancel, on
     * starting chat and in onStop, so the next tap builds a fresh dialog.
     */
    private ContactServiceDialog serviceDialog = null;
    /**
     * Latest user info from the view model; while it is null, openUserInfo and the rights entry do
     * nothing.
     */
    private LoginUserInfo loginUserInfo = null;
    private PersonalAdapter adapter = null;
    /**
     * Only markPremiumRight sets it to true, and isBuyEligible reads it.
     */
    private boolean hasPremiumRight = false;

    public static PersonalFragment newInstance() {
        Bundle bundle = new Bundle();
        PersonalFragment personalFragment = new PersonalFragment();
        personalFragment.setArguments(bundle);
        return personalFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mViewDataBinding.refreshLayout;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration made in onLazyInitView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        EventBus.getDefault().register(this);
        // Turns load-more off through setLordMoreEnable; only pull-to-refresh is used on this
        // page.
        setLordMoreEnable(false);
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        adapter = new PersonalAdapter();
        adapter.setMenuItemClickListener(this);
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // View types 0 and 1 take the full four-column row and any other type takes one column, so
        // four such items share a row; e.g. one type-0 item followed by eight others fills three
        // rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                if (viewType == 0) {
                    return 4;
                } else if (viewType == 1) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);

        // Both observers call finishRefresh, so whichever of user info or menus arrives first ends
        // the refresh indicator.
        viewModel.getLoginUserInfo().observe(this, loginUser -> {
            updateUserInfo(loginUser);
        });
        viewModel.getPersonMenus().observe(this, menus -> {
            updateMenuList(menus);
        });

        // These loads start only after the user info and menu observers are attached.
        viewModel.loadUserInfo();
        viewModel.loadPersonMenus();
        viewModel.loadUnreadCount();
        // IStateObserver is given null here; only onDataChanged acts, passing each new count to
        // the adapter.
        viewModel.getUnreadCount().observe(this, new IStateObserver<Integer>(null) {

            @Override
            public void onDataChanged(Integer integer) {
                UILog.d("PersonalFragment", "getUnread " + integer);
                adapter.setUnreadCount(integer);
            }

            @Override
            public void onReload(View retryView) {
            }
        });
    }

    @Override
    public void onRefreshing(RefreshLayout refreshLayout) {
        viewModel.loadUserInfo();
        viewModel.loadPersonMenus();
    }

    private void updateUserInfo(LoginUserInfo loginUser) {
        loginUserInfo = loginUser;
        adapter.setUserInfo(loginUser);
        finishRefresh();
    }

    private void updateMenuList(List<PersonMenuInfo> menus) {
        adapter.setMenuList(menus);
        finishRefresh();
    }

    // Members outside channels 23038/23039 qualify, as do 23038 members once a 4010 right has been seen
    private boolean isBuyEligible(LoginUserInfo.RuserMemberListBean ruserMemberListBean) {
        // The channel must be non-null, since equals is called on it directly. The 4010 check
        // fills the shared hasPremiumRight field, so its result also applies to members checked
        // later. E.g. channel 23038 with a 4010 right: isEligible is false, markPremiumRight sets
        // the flag, and the result is true.
        String channel = ruserMemberListBean.getUserMember().getChannel();
        boolean isEligible = !(channel.equals("23038") || "23039".equals(channel));

        if ("23038".equals(channel) && !ruserMemberListBean.getUserRightsList().isEmpty()) {
            ruserMemberListBean.getUserRightsList().forEach(this::markPremiumRight);
        }
        return isEligible || hasPremiumRight;
    }

    private void markPremiumRight(LoginUserInfo.RuserMemberListBean.UserRightsListBean rightsListBean) {
        // Only ever sets the flag to true; a non-matching code leaves it as it was.
        if ("4010".equals(rightsListBean.getRights().getCode())) {
            hasPremiumRight = true;
        }
    }

    @Override
    public void openUserInfo() {
        if (loginUserInfo != null) {
            Intent intent;
            if (loginUserInfo.getRuserMemberList() == null
                    || loginUserInfo.getRuserMemberList().isEmpty()) {
                intent = new Intent(requireActivity(), MyRightsOverviewActivity.class);
            }else {
                intent = new Intent(requireActivity(), BuyBeforeActivity.class);
            }
            intent.putExtra("login_user_name", loginUserInfo.getName());
            intent.putExtra("login_user_avatar", loginUserInfo.getAvatar());
            intent.putExtra("login_user_phone", loginUserInfo.getPhone());
            intent.putExtra("login_user_sex", loginUserInfo.getSex());
            startActivity(intent);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onMenuItemClick(int position) {
        UILog.i("PersonalFragment", "onMenuItemClick position = " + position);
        // Headers (positions 0, 5 and 11) and any unknown position do nothing.
        switch (position) {
            case 1:
                startActivity(new Intent(getContext(), MyOrderActivity.class));
                break;
            case 2:
                startActivity(new Intent(getContext(), MyWaitPayActivity.class));
                break;
            case 3:
                startActivity(new Intent(requireActivity(), UnFinishedActivity.class));
                break;
            case 4:
                startActivity(new Intent(getContext(), MyPayCompleteActivity.class));
                break;
            case 6:
                // With no user info yet the tap does nothing.
                if (loginUserInfo != null) {
                    Intent intent;
                    if (loginUserInfo.getRuserMemberList() == null
                            || loginUserInfo.getRuserMemberList().isEmpty()) {
                        intent = new Intent(requireActivity(), MyRightsOverviewActivity.class);
                    }else {
                        // Keeps the members that pass isBuyEligible; if none do, the overview
                        // screen opens, otherwise BuyBeforeActivity. E.g. a single member on
                        // channel 23039 with the flag still false gives an empty list and the
                        // overview screen.
                        List<LoginUserInfo.RuserMemberListBean> ruserMemberListBeans =
                                loginUserInfo.getRuserMemberList().stream()
                                        .filter(ruserMemberListBean -> isBuyEligible(ruserMemberListBean))
                                        .collect(Collectors.toList());
                        if (ruserMemberListBeans.isEmpty()){
                            intent = new Intent(requireActivity(), MyRightsOverviewActivity.class);
                        }else {
                            intent = new Intent(requireActivity(), BuyBeforeActivity.class);
                        }
                    }

                    // The same four extras as openUserInfo, whichever screen was chosen.
                    intent.putExtra("login_user_name", loginUserInfo.getName());
                    intent.putExtra("login_user_avatar", loginUserInfo.getAvatar());
                    intent.putExtra("login_user_phone", loginUserInfo.getPhone());
                    intent.putExtra("login_user_sex", loginUserInfo.getSex());
                    startActivity(intent);
                }
                break;
            case 7:
                startActivity(new Intent(requireActivity(), MyCasesListActivity.class));
                break;
            case 8:
                startActivity(new Intent(requireActivity(), MyPrescriptionActivity.class));
                break;
            case 9:
                startActivity(new Intent(requireActivity(), MyReportActivity.class));
                break;
            case 10:
                startActivity(new Intent(requireActivity(), ServiceRecordActivity.class));
                break;
            case 12:
                startActivity(new Intent(requireActivity(), MyNewsActivity.class));
                break;
            case 13:
                // Built once and kept; later taps just show the existing dialog again.
                if (serviceDialog == null) {
                    serviceDialog = new ContactServiceDialog(mContext)
                            .setListener(new ContactServiceDialog.ContactServiceListener() {

                                @Override
                                public void onCallSelected() {
                                }

                                @Override
                                public void onChatSelected() {
                                    //只有客服在线工作时间才能
                                    if (!DateUtil.isWithinDate(525, 1080)) {
                                        showToast("请您在8:45-17:45进行客服咨询");
                                        return;
                                    }
                                    // Dismissed and cleared before chat starts, so the next tap
                                    // creates a new dialog.
                                    serviceDialog.dismiss();
                                    serviceDialog = null;

                                    Bundle bundle = new Bundle();
                                    // The type goes into a nested bundle, which is passed as the
                                    // BUNDLE_KEY_IM extra.
                                    bundle.putInt("BUNDLE_KEY_IM_TYPE", 2);
                                    Intent intent = new Intent(requireActivity(), ImActivity.class);
                                    intent.putExtra("BUNDLE_KEY_IM", bundle);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel() {
                                    serviceDialog.dismiss();
                                    serviceDialog = null;
                                }
                            });
                }
                // Shown on every tap, whether just built or reused.
                serviceDialog.show();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dropping the dialog here means the next contact tap starts a new dialog whose call
        // button is back in its first stage.
        if (serviceDialog != null) {
            serviceDialog.dismiss();
            serviceDialog = null;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // viewModel is null until onLazyInitView runs, so nothing loads before then; after that
        // the count is reloaded each time the page becomes visible.
        if (viewModel != null) {
            viewModel.loadUnreadCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(MessageInfo message) {
        if (message == null) {
            return;
        }
        // Code 102 reloads user info, which also updates the adapter and ends any refresh; code
        // 104 refreshes the privacy banner once the adapter exists; any other code is ignored.
        switch (message.getCode()) {
            case 102: {
                viewModel.loadUserInfo();
                break;
            }
            case 104: {
                if(adapter != null){
                    adapter.updatePrivacyBanner();
                }
            }
            default:
                break;
        }

    }
}
