/*
 * Shows a paged list of videos matching a search keyword and opens the chosen one in
 * SingleVideoActivity. newInstance stores the keyword under key_search_video_name. initView sets
 * up the toolbar and the adapter, with this fragment as its video-click listener. initData gets a
 * SearchViewModel, requests a keyword-based paged list and submits each delivered list to the
 * adapter. onDestroyView detaches the listener and drops the adapter when the view goes away.
 */
package com.jalsatra.home.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentSearchVideoListBinding;
import com.jalsatra.home.search.adapter.SearchVideoMoreListAdapter;
import com.jalsatra.home.search.model.ResultArticle;
import com.jalsatra.home.search.viewmodel.SearchViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import listener.ArticleClickListener;

public class SearchVideoListFragment extends BaseFragment<FragmentSearchVideoListBinding> implements ArticleClickListener {
    /**
     * Set in initView and cleared in onDestroyView; the observer in initData submits lists to it.
     */
    public SearchVideoMoreListAdapter adapter;
    public SearchViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_video_list;
    }

    @Override
    public void initView() {
        setToolbarTitle(mViewDataBinding.commonToolbar.tvTitle, R.string.search_video_list_title);
        mViewDataBinding.commonToolbar.ivBack.setOnClickListener(v -> onBackClicked(v));

        adapter = new SearchVideoMoreListAdapter();
        adapter.setOnSearchVideoClickListener(this);
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    @DSLXflowInstrumented
    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initData() {
        // Unlike the article list, the view model is created even when there are no arguments, but
        // without a bundle nothing is requested.
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        Bundle bundle = getArguments();
        UILog.d("SearchVideoListFragment", "bundle " + bundle);
        if (bundle != null) {
            // This key differs from the article fragment's key and must match the one newInstance
            // writes.
            String keyword = bundle.getString("key_search_video_name");
            viewModel.createPagedListByKeyword(keyword).observe(this, new Observer<PagedList<ResultArticle.ListBean>>() {
                @Override
                public void onChanged(PagedList<ResultArticle.ListBean> listBeans) {
                    adapter.submitList(listBeans);
                }
            });
        }
    }

    /**
     * Only video taps lead anywhere from this list.
     */
    @Override
    public void onArticleClick(String uniqueId) {
        // do nothing
    }

    @Override
    public void onVideoClick(int videoId) {
        // SingleVideoActivity checks BUNDLE_KEY_FROM_SEARCH and then loads the course by this id
        // through HomeViewModel instead of expecting a serialized course. It reads a missing id as
        // -1.
        Intent intent = new Intent(requireActivity(), SingleVideoActivity.class);
        intent.putExtra("BUNDLE_KEY_FROM_SEARCH"  , true);
        intent.putExtra("BUNDLE_KEY_SEARCH_VIDEO_ID" , videoId);
        startActivity(intent);
    }

    public static SearchVideoListFragment newInstance(String keyword) {
        SearchVideoListFragment fragment = new SearchVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_search_video_name", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Clearing the listener before dropping the adapter stops the adapter from holding a
        // reference to this fragment once its view is gone.
        if (adapter != null) {
            adapter.setOnSearchVideoClickListener(null);
            adapter = null;
        }
        super.onDestroyView();
    }
}
