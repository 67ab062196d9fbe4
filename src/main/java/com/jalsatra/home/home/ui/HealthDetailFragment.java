/*
 * Shows one health article, with its title, update date, read count, HTML body, introduction and
 * source, plus a list of related articles. initData works out the article id from the arguments,
 * then asks HomeViewModel for the article, the related list and the pending state of that id. The
 * article and the list arrive through LiveData observers registered here, and a loading indicator
 * covers the article request until it succeeds, fails or errors.
 */
package com.jalsatra.home.home.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentHealthDetailBinding;
import com.jalsatra.home.home.adapter.RelevanceAdapter;
import com.jalsatra.home.home.model.HealthInfo;
import com.jalsatra.home.home.viewmodel.HomeViewModel;

import java.util.List;

public class HealthDetailFragment extends BaseFragment<FragmentHealthDetailBinding> {

    private RelevanceAdapter relevanceAdapter;
    private WebView webView;
    private HomeViewModel viewModel;

    @Override
    protected void initView() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(
            this::onBackClicked);
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle,
            R.string.home_title_health_info);

        mViewDataBinding.rvRelevance.setLayoutManager(new LinearLayoutManager(mContext));
        relevanceAdapter = new RelevanceAdapter(mContext);
        mViewDataBinding.rvRelevance.setAdapter(relevanceAdapter);

        // The WebView is built in code and placed in webContainer; it and viewModel are created
        // here and used from initData, so initView must have run first.
        webView = new WebView(mContext);
        mViewDataBinding.webContainer.addView(webView);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        UILog.d("HealthDetailFragment", "initData");
        Bundle bundle = getArguments();
        if (bundle != null) {
            UILog.d("HealthDetailFragment", "initData bundle id null");
            // Stays 0 when a search id is null or lacks the prefix, and 0 is still requested.
            int articleId = 0;
            boolean fromSearch = bundle.getBoolean("key_from_search");
            if (!fromSearch) {
                articleId = bundle.getInt("key_article_id");
            } else {
                String id = bundle.getString("key_search_article_id");
                if (id != null) {
                    String type = "article-";
                    // substring drops the prefix's length from the start, so "article-42" loses 8
                    // characters and parses to 42.
                    if (id.contains("article-")) {
                        id = id.substring(type.length());
                        articleId = Integer.parseInt(id);
                        UILog.d("HealthDetailFragment", "id = " + articleId);
                    }
                }
            }
            // All three requests use the same id.
            loadArticle(articleId);
            loadRelevant(articleId);
            fetchArticle(articleId);
        }
    }

    private void fetchArticle(int articleId) {
        viewModel.loadPendingState(articleId);
    }

    private void loadArticle(int articleId) {
        // Data, error and fail each dismiss this indicator; reload does nothing.
        showLoading();
        viewModel.loadHealthItem(articleId);
        viewModel.getHealthItem()
            .observe(this,
                new IStateObserver(null) {

                    @Override
                    public void onDataChanged(Object data) {
                        onArticleLoaded((HealthInfo.ListBean) data);
                    }

                    private void onArticleLoaded(HealthInfo.ListBean data) {
                        showArticle(data);
                        HealthDetailFragment.this.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        HealthDetailFragment.this.dismissLoading();
                    }

                    @Override
                    public void onFail(String msg) {
                        HealthDetailFragment.this.dismissLoading();
                    }

                    @Override
                    public void onReload(View v) { }
                });
    }

    private void showArticle(HealthInfo.ListBean data) {
        // Null data leaves every field unchanged, though the caller still dismisses loading.
        if (data != null) {
            mViewDataBinding.tvTitle.setText(data.getTitle());
            mViewDataBinding.tvUpdateTime.setText(
                DateUtil.getDateByString(data.getUpdateDt(), "yyyy-MM-dd"));
            String formatText = String.format(getResources().getString(
                R.string.health_info_read_count), String.valueOf(data.getReadCount()));
            mViewDataBinding.tvReadCount.setText(formatText);
            loadContent(data.getContent());
            mViewDataBinding.tvIntroduction.setText(data.getIntroduction());

            mViewDataBinding.tvSource.setText(String.format(
                getResources().getString(R.string.health_info_detail_source),
                data.getSource()));
        }
    }

    private void loadRelevant(int articleId) {
        // Registered before loadHealthList, the reverse of loadArticle's order; LiveData delivers
        // the latest value either way.
        viewModel.getHealthList()
            .observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    onRelevantLoaded((List<HealthInfo.ListBean>) o);
                }

                private void onRelevantLoaded(List<HealthInfo.ListBean> data) {
                    UILog.d("HealthDetailFragment", "请求“猜你想读”成功 ");
                    // A null list keeps the adapter's current items.
                    if (data != null) {
                        relevanceAdapter.setItems(data);
                    }
                }
            });

        viewModel.loadHealthList(articleId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_detail;
    }

    private void loadContent(String content) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in controls, but the on-screen zoom buttons are
        // hidden.
        webSettings.setDisplayZoomControls(false);

        webView.setWebViewClient(new WebViewClient());
        //取消WebView中滚动条
        //隐藏横向滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //隐藏竖向滚动条
        webView.setVerticalScrollBarEnabled(false);
        // No base URL is given, so relative links and images in the content do not resolve.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public void onDestroy() {
        // Blanks the page and clears history before destroying, all before super.onDestroy;
        // nulling the field lets the check skip a second destroy.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

}
