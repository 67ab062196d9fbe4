/*
 * Shows a doctor's evaluations in a paged list with pull-to-refresh and load-more, taking the
 * doctor id from the launching intent. The view model fetches one page at a time, and its page
 * data arrives through an observer that either replaces or appends the adapter's list. The page
 * and totalPage fields are shared by the observer and the refresh listener, so each request
 * depends on the previous response having advanced the page.
 */
package com.jalsatra.home.caldanor.ui.doctor;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityDoctorEvaluationBinding;
import com.jalsatra.home.caldanor.DoctorEvaluationAdapter;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.viewmodel.OnlineViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class DoctorEvaluationActivity extends BaseActivity<ActivityDoctorEvaluationBinding> {

    private Long doctorUid = -1L;
    /**
     * Next page number to request; it is advanced only when a page actually arrives.
     */
    private int page = 1;
    /**
     * Page count reported by the latest response; it stays 0 until the first reply.
     */
    private int totalPage = 0;

    private OnlineViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_evaluation;
    }

    @Override
    public void initData() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.doctor_evaluation);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(view -> {
            onBackPressed();
            DSLXflowAutoTrackHelper.trackViewOnClick(view);
        });

        viewModel = new ViewModelProvider(this).get(OnlineViewModel.class);
        DoctorEvaluationAdapter adapter = new DoctorEvaluationAdapter(R.layout.item_rv_doctor_evaluation);
        adapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        mViewDataBinding.recyclerView.setAdapter(adapter);

        // Falls back to 0 when the intent lacks this extra.
        doctorUid = getIntent().getLongExtra("BUNDLE_KEY_DOCTOR_UID", 0L);
        // The first load is not a refresh, so its items are appended to the empty adapter.
        viewModel.loadEvaluationPage(doctorUid,page);

        viewModel.getEvaluationPage().observe(this, new IStateObserver<PageModel<Evaluation>>(null){
            @Override
            public void onDataChanged(PageModel<Evaluation> obj) {
                totalPage=obj.getTotalPage();
                if(obj.getList()==null){
                    return;
                }
                // With totalPage 3, replies to pages 1, 2 and 3 move page to 2, 3 and 4, so a
                // fourth reply would take the else branch.
                if(page<=totalPage){
                    page++;
                    // A pull-to-refresh reply replaces the list, while any other reply extends it.
                    if(mViewDataBinding.refreshLayout.isRefreshing()){
                        adapter.setList(obj.getList());//第一页,设置数据
                        mViewDataBinding.refreshLayout.finishRefresh();
                    }else {
                        adapter.addData(obj.getList());//后续页,拼接数据
                    }
                    mViewDataBinding.refreshLayout.finishLoadMore();
                }else {
                    mViewDataBinding.refreshLayout.finishRefresh();
                    mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();//已经全部加载完
                }
            }

            @Override
            public void onDataNull() {
                super.onDataNull();
                mViewDataBinding.refreshLayout.finishRefresh();
                mViewDataBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing false ends both indicators in their failed state, with page unchanged,
                // so a retry asks for the same page.
                mViewDataBinding.refreshLayout.finishRefresh(false);
                mViewDataBinding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                mViewDataBinding.refreshLayout.finishRefresh(false);
                mViewDataBinding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onReload(View v) {

            }
        });

        mViewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Avoids a request once every page has been appended.
                if(page<=totalPage){
                    viewModel.loadEvaluationPage(doctorUid,page);
                }else {
                    mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();//已经全部加载完
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the reply replace the list, because the layout is
                // still refreshing when it arrives.
                page=1;
                viewModel.loadEvaluationPage(doctorUid,page);
            }
        });
    }


}
