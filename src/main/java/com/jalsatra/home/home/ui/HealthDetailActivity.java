/*
 * Shows one health article from an id taken from the intent. The article's title, date, read
 * count, introduction and source go into text views, and its HTML body into an HKWebView. A list
 * of related articles fills a RecyclerView. HomeViewModel supplies the detail, the related list
 * and a pending-state load, each keyed by the same id. Tapping a related article calls back
 * through IntCallback.onResult, which opens another instance of this activity for that id.
 */
package com.jalsatra.home.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.IntCallback;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.view.HKWebView;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentHealthDetailBinding;
import com.jalsatra.home.home.adapter.RelevanceAdapter;
import com.jalsatra.home.home.model.HealthInfo;
import com.jalsatra.home.home.viewmodel.HomeViewModel;

import java.util.List;

/**
 * 资讯详情页面
 */
public class HealthDetailActivity extends BaseActivity<FragmentHealthDetailBinding> implements IntCallback {

    /**
     * Created in initWebView and set to null in onDestroy. showArticle relies on it being created
     * before any article data arrives.
     */
    private HKWebView webView;

    private HomeViewModel homeViewModel;

    private RelevanceAdapter relevanceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_detail;
    }

    @Override
    public void initData() {
        UILog.d("HealthDetailActivity", "initData");
        mViewDataBinding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.home_title_health_info);
        mViewDataBinding.rvRelevance.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports taps to this activity through IntCallback, which routes them to
        // onResult.
        relevanceAdapter = new RelevanceAdapter(this);
        relevanceAdapter.setArticleItemClickListener(this);
        mViewDataBinding.rvRelevance.setAdapter(relevanceAdapter);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Must come before loadArticleDetail, because the detail observer writes into the web
        // view.
        initWebView();
        //从搜索页面跳转过来时，articleId以"article-"开头的String类型传入
        if (getIntent() != null) {
            int articleId;
            // A search id such as "article-123" loses its first 8 characters, the length of
            // "article-", and parses to 123. A missing id, or one without that text, becomes 0.
            if (getIntent().getBooleanExtra("BUNDLE_KEY_FROM_SEARCH", false)) {
                String searchArticle = getIntent().getStringExtra("BUNDLE_KEY_SEARCH_ARTICLE_ID");
                if (searchArticle == null || !searchArticle.contains("article-")) {
                    articleId = 0;
                } else {
                    articleId = Integer.parseInt(searchArticle.substring(8));
                    UILog.d("HealthDetailActivity", "id = " + articleId);
                }
            } else {
                articleId = getIntent().getIntExtra("BUNDLE_KEY_ARTICLE_ID", 0);
            }

            // Detail, related list and pending state are each loaded for the same id, including 0
            // when none was found.
            loadArticleDetail(articleId);
            observeRelevanceList(articleId);
            loadRelevantArticles(articleId);
        }
    }

    @Override
    public void onDestroy() {
        // The adapter's listener and items are released before super, so the adapter keeps no
        // reference to this activity.
        if (relevanceAdapter != null) {
            relevanceAdapter.setArticleItemClickListener(null);
            relevanceAdapter.setItems(null);
            relevanceAdapter = null;
        }
        webView = null;
        super.onDestroy();
    }

    private void loadRelevantArticles(int articleId) {
        homeViewModel.loadPendingState(articleId);
    }

    @Override
    public void onResult(int articleId) {
        // Each tap stacks a new detail activity on top of this one instead of reusing it.
        Intent intent = new Intent(this, HealthDetailActivity.class);
        intent.putExtra("BUNDLE_KEY_ARTICLE_ID", articleId);
        startActivity(intent);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        webView = new HKWebView(this, this, mViewDataBinding.webContainer, -1, -2);
        // With wide viewport and overview mode off, the article HTML is laid out at the WebView's
        // own width rather than zoomed out to fit a wider page.
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
    }

    private void loadArticleDetail(int articleId) {
        // The loading indicator is dismissed on data, error and failure. onReload leaves it alone.
        showLoading();
        // The observer is attached after the request, but LiveData hands its latest value to a new
        // observer, so an early response is still shown.
        homeViewModel.loadHealthItem(articleId);
        homeViewModel.getHealthItem().observe(this, new IStateObserver<HealthInfo.ListBean>(null) {
            @Override
            public void onDataChanged(@NonNull HealthInfo.ListBean article) {
                showArticle(article);
                dismissLoading();
            }

            @Override
            public void onReload(View v) {

            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoading();
            }

            @Override
            public void onFail(String message) {
                dismissLoading();
            }

        });
    }

    private void observeRelevanceList(int articleId) {
        homeViewModel.getHealthList().observe(this, new Observer<List<HealthInfo.ListBean>>() {
            @Override
            public void onChanged(List<HealthInfo.ListBean> listBeans) {
                UILog.d("HealthDetailActivity", "请求“猜你想读”成功 ");
                // A null list leaves the previous items in the adapter.
                if (listBeans != null) {
                    relevanceAdapter.setItems(listBeans);
                }
            }
        });
        homeViewModel.loadHealthList(articleId);
    }

    /**
     * 显示健康资讯（文章）的标题、更新时间、阅读数、内容、简介和来源
     */
    private void showArticle(@Nullable HealthInfo.ListBean article) {
        // A null article leaves every view unchanged.
        if (article != null) {
            mViewDataBinding.tvTitle.setText(article.getTitle());
            // The update time is reformatted to a yyyy-MM-dd date before display.
            mViewDataBinding.tvUpdateTime.setText(DateUtil.getDateByString(article.getUpdateDt(), "yyyy-MM-dd"));
            mViewDataBinding.tvReadCount.setText(String.format(getResources().getString(R.string.health_info_read_count), String.valueOf(article.getReadCount())));
            // No base URL is given, so relative links in the article do not resolve.
            webView.loadDataWithBaseURL(null, article.getContent(), "text/html", "utf-8", null);
            mViewDataBinding.tvIntroduction.setText(article.getIntroduction());
            mViewDataBinding.tvSource.setText(String.format(getResources().getString(R.string.health_info_detail_source), article.getSource()));
        }
    }
}
