/*
 * Shows a doctor's evaluations as a paged list with pull-to-refresh and load-more. The doctor uid
 * from the arguments selects the data. Each PagedList that CaldaNorViewModel delivers goes through
 * bindList, which makes it the current list and pushes it to the adapter again on every change.
 * Load-more asks the current list to load past its last item, while refresh and reload request a
 * new LiveData from the ViewModel and bind what it emits.
 */
package com.jalsatra.home.caldanor;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentDoctorEvaluationBinding;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.viewmodel.CaldaNorViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class DoctorEvaluationFragment extends BaseFragment<FragmentDoctorEvaluationBinding> {

    private CaldaNorViewModel caldaNorViewModel;
    /**
     * Stays -1 without arguments, so refresh and reload then query -1; with arguments but no key,
     * getLong yields 0.
     */
    private long doctorUid = -1;
    /**
     * The list currently shown. Load-more works on this list, and bindList detaches the old
     * callback from it before replacing it.
     */
    private PagedList<Evaluation> currentList;
    /**
     * Kept in a field because addWeakCallback holds the callback only weakly; without this strong
     * reference the callback could be collected and updates would stop reaching the adapter.
     */
    private PagedList.Callback listCallback;

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.doctor_evaluation);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        caldaNorViewModel = new ViewModelProvider(this).get(CaldaNorViewModel.class);

        final DoctorEvaluationAdapter adapter = new DoctorEvaluationAdapter(R.layout.item_rv_doctor_evaluation);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        mViewDataBinding.recyclerView.setAdapter(adapter);

        if (getArguments() != null) {
            doctorUid = getArguments().getLong("doctorUid");
            LiveData<PagedList<Evaluation>> evaluations = caldaNorViewModel.getEvaluations(doctorUid);
            evaluations.observe(getViewLifecycleOwner(), list -> bindList(adapter, list));
        }


        mViewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The list shows what the PagedList holds when it is handed over; asking it to load
                // past the last item hands it over again once further items arrive.
                final PagedList<Evaluation> list = currentList;
                // Nothing bound yet, or an empty list, is treated as the end of the data.
                if (list == null || list.isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                list.loadAround(list.size() - 1);
                // The spinner stops right after the request is made, without waiting for the new
                // items to arrive.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every refresh adds another observer on a fresh LiveData; finishRefresh runs once
                // the list is set.
                caldaNorViewModel.getEvaluations(doctorUid).observe(getViewLifecycleOwner(), (list) -> {
                    bindList(adapter, list);
                    refreshLayout.finishRefresh();
                });
            }
        });

        // The page data itself is not used here; only reload acts, by binding a newly requested
        // list.
        caldaNorViewModel.getEvaluationPageState().observe(getViewLifecycleOwner(), new IStateObserver<PageModel<Evaluation>>(mViewDataBinding.refreshLayout) {
            @Override
            public void onDataChanged(PageModel<Evaluation> evaluationPageModel) {
                handleEvaluationPage(evaluationPageModel);
            }

            public void handleEvaluationPage(PageModel<Evaluation> evaluationPageModel) {
            }

            @Override
            public void onReload(View v) {
                caldaNorViewModel.getEvaluations(doctorUid).observe(getViewLifecycleOwner(), list -> bindList(adapter, list));
            }
        });
    }

    private void bindList(final DoctorEvaluationAdapter adapter, final PagedList<Evaluation> list) {
        // Switching lists first removes the callback from the previous list, so a replaced list
        // can no longer push its contents into the adapter.
        if (currentList != null && listCallback != null) {
            currentList.removeWeakCallback(listCallback);
        }
        currentList = list;
        // Every change, whatever its position and count, re-sets the whole list on the adapter
        // rather than reporting single items.
        listCallback = new PagedList.Callback() {
            @Override
            public void onChanged(int position, int count) {
                adapter.setList(list);
            }

            @Override
            public void onInserted(int position, int count) {
                adapter.setList(list);
            }

            @Override
            public void onRemoved(int position, int count) {
                adapter.setList(list);
            }
        };
        if (list != null) {
            // Passing null as the previous snapshot means no earlier changes are replayed; the
            // setList call below covers the content the list already has.
            list.addWeakCallback(null, listCallback);
        }
        adapter.setList(list);
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_evaluation;
    }

    @Override
    protected void initData() {

    }
}
