/*
 * Shows a paged, pull-to-refresh list of the user's orders, optionally filtered by a status passed
 * in the arguments, and routes taps on rows and their buttons to the detail, payment, doctor or
 * chat screens. initData builds the view model and adapter, requests page 1, then subscribes to
 * the order results and wires the click and refresh listeners. The page field is shared state:
 * refresh and reload reset it to 1, each successful response advances it, and load-more compares
 * it with totalPage to decide whether to request again. A flag set before opening the web payment
 * page makes the list refresh automatically when the fragment resumes.
 */
package com.jalsatra.home.personal.ui.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.caldanor.ui.doctor.DoctorDetailActivity;
import com.jalsatra.home.caldanor.ui.pay.ConfirmPaymentActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentOrderListBinding;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.personal.adapter.OrderAdapter;
import com.jalsatra.home.personal.model.MyOrderInfo;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Objects;

public class OrderListFragment extends BaseFragment<FragmentOrderListBinding> {
    public PersonalViewModel viewModel;
    public OrderAdapter adapter;

    /**
     * page is the next page to request, starting at 1; totalPage stays 0 until the first response
     * reports it.
     */
    public int page = 1;
    public int totalPage = 0;

    /**
     * 是否需要在下次resume时刷新列表（H5支付返回后使用）
     */
    public boolean refreshOnResume = false;

    /**
     * 订单状态筛选，为null时不筛选
     */
    public Integer status = null;


    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    /**
     * 初始化下级Adapter的点击监听器
     */
    public final void initAdapterListeners() {
        // Child click events fire only for view ids registered here, so a new button needs its id
        // added here as well as a branch in the child listener.
        adapter.addChildClickViewIds(R.id.bt_buy_again, R.id.bt_bt_pay, R.id.bt_bt_visit);

        // 点击item跳转到订单详情
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MyOrderInfo.ListBean item = (MyOrderInfo.ListBean) adapter.getItem(position);
            if (item != null) {
                Intent intent = new Intent(requireContext(), OrderDetailActivity.class);
                intent.putExtra("service_type", item.getServiceType());
                intent.putExtra("key_order_id", item.getId());
                startActivity(intent);
            }
        });

        // 子控件点击监听
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            MyOrderInfo.ListBean item = (MyOrderInfo.ListBean) adapter.getItem(position);
            if (item == null) return;

            if (id == R.id.bt_buy_again) {
                // 再次购买
                if (item.getDocter() != null) {
                    Intent intent = new Intent(requireContext(), DoctorDetailActivity.class);
                    intent.putExtra("BUNDLE_KEY_DOCTOR_UID", item.getDocter().getUid());
                    startActivity(intent);
                }
            } else if (id == R.id.bt_bt_pay) {
                // 去支付（根据服务类型跳转H5或原生支付页）
                if (item.getServiceType() == 0) {
                    ARouterUtil.intentToWb("健康权益支付", LRUtils.getUrlWithToken(Constant.H5_PAGE_ORDER_CONFIRM_URL + "?orderId=" + item.getId()));
                    refreshOnResume = true; // 支付返回后需要刷新
                } else {
                    Intent intent = new Intent(requireContext(), ConfirmPaymentActivity.class);
                    intent.putExtra("BUNDLE_KEY_ORDER_ID", item.getId());
                    startActivity(intent);
                }
            } else if (id == R.id.bt_bt_visit) {
                // 进入咨询 — 从订单列表标签页
                int serviceType = item.getServiceType();
                MyOrderInfo.ListBean.ServicesBean services = item.getServices();
                if (services != null) {
                    long serviceId = services.getId();
                    // Chat opens only for service types 1 and 2 when both the service and the
                    // doctor are present; any other combination does nothing on tap.
                    if (item.getDocter() != null && (serviceType == 1 || serviceType == 2)) {
                        startImFromOrder(serviceId, item.getDocter().getUid(), serviceType, item.getRoomId());
                    }
                }
            }
        });
    }

    /**
     * 启动IM界面
     */
    public final void startImFromOrder(long imServiceId, long doctorUid, int consultType, Long roomId) {
        Bundle imBundle = new Bundle();
        imBundle.putInt("BUNDLE_KEY_IM_TYPE", 1);
        imBundle.putInt("BUNDLE_KEY_SERVICE_TYPE", consultType);
        imBundle.putBoolean("BUNDLE_KEY_FROM_SPEED_CONSULT", false);
        imBundle.putBoolean("BUNDLE_KEY_FROM_UNFINISH_SERVICE", true);
        imBundle.putLong("BUNDLE_KEY_IM_SERVICE_ID", imServiceId);
        imBundle.putLong("BUNDLE_KEY_DOCTOR_UID", doctorUid);
        Intent imIntent = new Intent(requireContext(), ImActivity.class);
        // roomId is a boxed Long concatenated with a string, so a null room id is sent as the text
        // "null" rather than being left out.
        imIntent.putExtra("key_room_id", roomId + "");
        imIntent.putExtra("BUNDLE_KEY_IM", imBundle);
        startActivity(imIntent);
    }

    /**
     * Requests the current page with the optional status filter; the result arrives through the
     * observer set up in observeOrderList, not as a return value.
     */
    public final void loadData2() {
        viewModel.loadOrderList(page, status);
    }

    /**
     * 订阅订单列表数据
     */
    public final void observeOrderList() {
        viewModel.getOrders().observe(this, new IStateObserver<PageModel<MyOrderInfo.ListBean>>(mViewDataBinding.smartRefreshLayout) {
            @Override
            public void onDataChanged(PageModel<MyOrderInfo.ListBean> data) {
                List<MyOrderInfo.ListBean> list = data.getList();
                if (list != null) {
                    totalPage = data.getTotalPage();
                    // Page 1 replaces the list and later pages append. With totalPage 3, page 2
                    // appends and ends load-more normally, while page 3 appends, marks no more
                    // data, and page becomes 4.
                    if (page == 1) {
                        adapter.setList(list);
                        mViewDataBinding.smartRefreshLayout.finishRefresh();
                    } else if (page < totalPage) {
                        // 还有更多数据
                        adapter.addData(list);
                        mViewDataBinding.smartRefreshLayout.finishLoadMore();
                    } else {
                        // 已经最后一页了
                        adapter.addData(list);
                        mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Incrementing only while page <= totalPage keeps page at most totalPage + 1,
                    // the value onLoadMore treats as exhausted. With totalPage 0, page stays 1, so
                    // the next load-more is refused.
                    if (page <= totalPage) {
                        page++;
                    }
                }
            }

            @Override
            public void onDataNull() {
                super.onDataNull();
                mViewDataBinding.smartRefreshLayout.finishRefresh();
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing false marks the refresh or load as failed; page is unchanged, so a retry
                // requests the same page.
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onReload(View v) {
                // The reload action starts over at page 1, so its response replaces the list
                // instead of appending.
                page = 1;
                loadData2();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The view model is scoped to this fragment, so each instance keeps its own list and
        // filter.
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        adapter = new OrderAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);

        // 设置分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        // requireNonNull throws at startup if the divider drawable cannot be resolved.
        Drawable drawable = Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.shape_recyclerview_line));
        dividerItemDecoration.setDrawable(drawable);
        mViewDataBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        // 从Bundle中获取status参数
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing or negative status (default -1) leaves status null, meaning no filter; 0
            // is kept as a real filter value.
            int statusValue = arguments.getInt("status", -1);
            if (statusValue >= 0) {
                status = statusValue;
            }
        }

        // 请求数据
        loadData2();
        // 订阅数据
        observeOrderList();
        // 初始化点击监听
        initAdapterListeners();
        // 初始化刷新组件
        initRefreshLayout();
    }


    /**
     * 初始化下拉刷新/上拉加载组件
     */
    public final void initRefreshLayout() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData2();
            }
        });

        mViewDataBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page exceeds totalPage only after the last page has been appended, so the
                // indicator is closed without another request.
                if (page > totalPage) {
                    // 所有数据都请求完了
                    mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // 还有更多的数据需要请求
                    loadData2();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the countdowns the adapter runs before the views are torn down.
        adapter.cancelCountDown();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // H5支付返回后刷新列表
        if (refreshOnResume) {
            // The flag is cleared first so one payment trip causes one refresh; autoRefresh fires
            // onRefresh, which resets page to 1.
            refreshOnResume = false;
            mViewDataBinding.smartRefreshLayout.autoRefresh();
        }
    }
}
