/*
 * Shows a paged list of articles matching a search keyword and opens the chosen article's detail
 * screen. newInstance stores the keyword in the arguments under key_search_name. initView builds
 * the toolbar and the list adapter, with this fragment as the adapter's click listener. initData
 * reads the keyword back, asks SearchViewModel for a paged list and hands every delivered list to
 * the adapter. Tapping an article starts HealthDetailActivity with the article id and a
 * from-search flag.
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
import com.jalsatra.home.databinding.FragmentSearchArticleBinding;
import com.jalsatra.home.home.ui.HealthDetailActivity;
import com.jalsatra.home.search.adapter.SearchArticleMoreListAdapter;
import com.jalsatra.home.search.model.ResultArticle;
import com.jalsatra.home.search.viewmodel.SearchViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import listener.ArticleClickListener;

public class SearchArticleFragment extends BaseFragment<FragmentSearchArticleBinding> implements ArticleClickListener {

    /**
     * Created in initView and written by the observer in initData, so it must exist before the
     * first paged list is delivered.
     */
    public SearchArticleMoreListAdapter adapter;
    public SearchViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_article;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments, as when the fragment is not built through newInstance, no view model
        // is created and the list stays empty.
        if (bundle != null) {
            String keyword = bundle.getString("key_search_name");
            viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
            // The value 1 is passed as-is to createPagedList. The observer is tied to this
            // fragment's lifecycle, so it only receives lists while the fragment is active.
            viewModel.createPagedList(keyword,1).observe(this, new Observer<PagedList<ResultArticle.ListBean>>() {
                @Override
                public void onChanged(PagedList<ResultArticle.ListBean> listBeans) {
                    UILog.d("SearchArticleFragment", "listBeans " + listBeans);
                    adapter.submitList(listBeans);
                }
            });
        }
    }

    public static SearchArticleFragment newInstance(String searchName) {
        Bundle bundle = new Bundle();
        // This key must match the one initData reads back.
        bundle.putString("key_search_name", searchName);
        SearchArticleFragment fragment = new SearchArticleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        setToolbarTitle(mViewDataBinding.commonToolbar.tvTitle, R.string.search_article_list_title);
        mViewDataBinding.commonToolbar.ivBack.setOnClickListener(view -> onBackClicked(view));

        adapter = new SearchArticleMoreListAdapter();
        adapter.setSearchItemListener(this);
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    @DSLXflowInstrumented
    private void onBackClicked(View view) {
        _mActivity.onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onArticleClick(String uniqueId) {
        Intent intent = new Intent(requireActivity(), HealthDetailActivity.class);
        intent.putExtra("BUNDLE_KEY_SEARCH_ARTICLE_ID", uniqueId);
        // Marks the launch as coming from search, alongside the article id.
        intent.putExtra("BUNDLE_KEY_FROM_SEARCH", true);
        requireActivity().startActivity(intent);
    }

    /**
     * This list only handles article taps, so video taps from the shared listener interface are
     * ignored.
     */
    @Override
    public void onVideoClick(int videoId) {

    }
}
