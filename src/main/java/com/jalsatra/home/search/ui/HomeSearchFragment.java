/*
 * Drives a search screen. Typing asks the view model for associate words. Submitting, tapping an
 * associate word or tapping a history entry starts two loads: one whose replies fill the video
 * list and one whose replies fill the article list. Submitting and tapping an associate word also
 * save the query to history. Live data observers then switch the history, hot words, associate
 * words, result and empty panels purely by visibility. Two empty flags let the pair of replies
 * decide together whether the empty page shows. A skip flag lets code set the query text without
 * requesting associate words.
 */
package com.jalsatra.home.search.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.KeyboardTool;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentHomeSearchBinding;
import com.jalsatra.home.home.ui.HealthDetailActivity;
import com.jalsatra.home.search.adapter.ItemLenovoAdapter;
import com.jalsatra.home.search.adapter.SearchArticleAdapter;
import com.jalsatra.home.search.adapter.SearchHistoryAdapter;
import com.jalsatra.home.search.adapter.SearchHotAdapter;
import com.jalsatra.home.search.adapter.SearchVideoAdapter;
import com.jalsatra.home.search.model.ResultArticle;
import com.jalsatra.home.search.model.SearchHotInfo;
import com.jalsatra.home.search.viewmodel.SearchViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import listener.ArticleClickListener;

import java.util.Collections;
import java.util.List;

/**
 * Acts as the click target for the adapters it creates, so every item tap in the lists below comes
 * back to one of the callback methods at the end of this class.
 */
public class HomeSearchFragment extends BaseFragment<FragmentHomeSearchBinding> implements ItemLenovoAdapter.ItemClickListener, SearchHistoryAdapter.OnHistoryItemClickListener ,ArticleClickListener {
    public SearchViewModel searchViewModel;
    public ItemLenovoAdapter lenovoAdapter;
    public SearchVideoAdapter videoAdapter;
    public SearchArticleAdapter articleAdapter;
    public SearchHistoryAdapter historyAdapter;
    public SearchHotAdapter hotAdapter;

    /**
     * Set from System.currentTimeMillis only when the video reply arrives with no items.
     */
    public long lastSearchTime; // 上次搜索的时间

    /**
     * Each flag holds whether the latest reply of its kind was empty; the empty page is shown only
     * when both are true, so neither reply decides it alone.
     */
    public boolean isArticleListEmpty = false;
    public boolean isVideoListEmpty = false;
    /**
     * Raised just before code calls setQuery so that the onQueryTextChange it triggers does not
     * request associate words; the listener clears it after every change, so it covers a single
     * change.
     */
    public boolean isSkipNextTextChange = false;

    public static HomeSearchFragment newInstance() {
        HomeSearchFragment fragment = new HomeSearchFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_search;
    }

    /**
     * Registers listeners and observers, then requests hot words; the first two dereference the
     * adapters and view model created in initView, so initView has to have run first.
     */
    @Override
    public void initData() {
        setListener();
        initDataObserve();
        getHotSearchData();
    }


    @Override
    public void initView() {
        // 自定义搜索组件的样式
        setSearchViewStyle();

        // Scoped to this fragment, so every observer registered in initDataObserve watches the
        // same view model instance.
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        lenovoAdapter = new ItemLenovoAdapter();
        mViewDataBinding.rvLenovo.setAdapter(lenovoAdapter);

        videoAdapter = new SearchVideoAdapter();
        videoAdapter.setSearchItemListener(this);
        mViewDataBinding.rvVideo.setAdapter(videoAdapter);

        articleAdapter = new SearchArticleAdapter();
        articleAdapter.setSearchItemListener(this);
        mViewDataBinding.rvArticle.setAdapter(articleAdapter);

        historyAdapter = new SearchHistoryAdapter();
        mViewDataBinding.rvHistory.setAdapter(historyAdapter);
        // History entries, like hot words further down, are laid out two per row.
        mViewDataBinding.rvHistory.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Fills the list from the entries SharedPreferencesUtil has stored by earlier calls to
        // saveAndRefreshHistory.
        historyAdapter.setHistoryList(SharedPreferencesUtil.getSearchHistory());

        // 搜索历史
        if (SharedPreferencesUtil.isNullHistoryList()) {
            mViewDataBinding.layoutHistory.setVisibility(View.GONE); // 隐藏搜索历史标题
        } else { // 有记录
            mViewDataBinding.layoutHistory.setVisibility(View.VISIBLE); // 显示搜索历史标题
        }

        // 搜索热词
        hotAdapter = new SearchHotAdapter();
        mViewDataBinding.rvHotWords.setAdapter(hotAdapter);
        mViewDataBinding.rvHotWords.setLayoutManager(new GridLayoutManager(mContext, 2));

    }

    public final void setListener() {
        mViewDataBinding.ivBack.setOnClickListener(this::onBackClick);
        mViewDataBinding.tvMoreArticle.setOnClickListener(this::onSearchArticleClick);
        mViewDataBinding.tvMoreVideo.setOnClickListener(this::onSearchVideoClick);
        mViewDataBinding.ivEditHistory.setOnClickListener(this::onShowHistoryClick);
        mViewDataBinding.tvClearHistory.setOnClickListener(this::onClearHistoryClick);
        mViewDataBinding.tvEditDone.setOnClickListener(this::onHideHistoryClick);

        // historyAdapter and lenovoAdapter are used here, so a null adapter at this point means
        // initView did not run first.
        historyAdapter.setOnHistoryItemClickListener(this);
        lenovoAdapter.addOnItemClickListener(this);

        mViewDataBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mViewDataBinding.rvLenovo.setVisibility(View.GONE);
                saveAndRefreshHistory(query);
                doSearch(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                UILog.d("HomeSearchFragment","onQueryTextChange");
                mViewDataBinding.layoutVideoResult.setVisibility(View.GONE);
                mViewDataBinding.layoutArticleResult.setVisibility(View.GONE);
                if (TextUtils.isEmpty(query)) {
                    if (!SharedPreferencesUtil.isNullHistoryList()) { // 有历史记录
                        mViewDataBinding.layoutHistory.setVisibility(View.VISIBLE); // 显示搜索历史标题
                    }
                    mViewDataBinding.layoutHotWords.setVisibility(View.VISIBLE); // 显示搜索热词模块

                    mViewDataBinding.layoutEmpty.setVisibility(View.GONE);  // 无结果的缺省页
                    mViewDataBinding.rvLenovo.setVisibility(View.GONE);
                } else {
                    if (!isSkipNextTextChange) {
                        queryLenovo(query);
                    }
                }
                // Cleared on every change, empty or not, so a skip raised for one programmatic
                // change cannot swallow a later keystroke.
                isSkipNextTextChange = false;
                return false;
            }
        });
    }

    public final void initDataObserve() {
        // Hot word replies only replace the grid contents; the panel's visibility is handled by
        // the query listener and the result observers.
        searchViewModel.getHotSearchState().observe(this, new IStateObserver<List<SearchHotInfo>>(null) {
            @Override
            public void onDataChanged(List<SearchHotInfo> hotInfoList) {
                hotAdapter.setHotList(hotInfoList);
            }

            @Override
            public void onReload(View view) {}
        });

        searchViewModel.getAssociateWords().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> associateWords) {
                // Associate words are shown only if both result sections are hidden, so a late
                // reply from an earlier keystroke does not bring the list up while a result
                // section is visible.
                if (mViewDataBinding.layoutVideoResult.getVisibility() == View.GONE && mViewDataBinding.layoutArticleResult.getVisibility() == View.GONE) {
                    mViewDataBinding.rvLenovo.setVisibility(View.VISIBLE);
                    mViewDataBinding.layoutEmpty.setVisibility(View.GONE);
                }
                UILog.d("HomeSearchFragment","查询联想词 onChanged ");
                // These two panels are hidden for every reply, whatever the visibility check above
                // decided, because associate words are only requested for a non-empty query.
                mViewDataBinding.layoutHistory.setVisibility(View.GONE);
                mViewDataBinding.layoutHotWords.setVisibility(View.GONE);

                lenovoAdapter.setItems(associateWords);
            }
        });

        searchViewModel.getSearchResult().observe(this, new IStateObserver<ResultArticle>(null)  {
            @Override
            public void onDataChanged(ResultArticle resultArticle) {
                UILog.d("HomeSearchFragment","onDataChanged resultArticle " + resultArticle);
                KeyboardTool.getInstances(mContext).hideKeyboard();
                // A null reply leaves every panel and flag unchanged.
                if (resultArticle != null) {
                    if (resultArticle.getList() == null || resultArticle.getList().size() == 0) {
                        isArticleListEmpty = true;
                        mViewDataBinding.layoutHistory.setVisibility(View.GONE);
                        mViewDataBinding.layoutHotWords.setVisibility(View.GONE);
                        if (isArticleListEmpty && isVideoListEmpty) {
                            mViewDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        isArticleListEmpty = false;
                        // 从联想视图到结果视图
                        mViewDataBinding.layoutHistory.setVisibility(View.GONE);
                        mViewDataBinding.layoutHotWords.setVisibility(View.GONE);
                        mViewDataBinding.rvLenovo.setVisibility(View.GONE);
                        mViewDataBinding.layoutEmpty.setVisibility(View.GONE);

                        mViewDataBinding.layoutArticleResult.setVisibility(View.VISIBLE);
                        articleAdapter.setItems(resultArticle.getList());
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                dismissLoading();
            }

            @Override
            public void onFail(String errorMsg) {
                dismissLoading();
            }

            @Override
            public void onReload(View view) {}
        });

        searchViewModel.getSearchResultMore().observe(this, new IStateObserver<ResultArticle>(null)  {
            @Override
            public void onDataChanged(ResultArticle resultArticle) {
                UILog.d("HomeSearchFragment","onDataChanged " + resultArticle);
                dismissLoading();
                KeyboardTool.getInstances(mContext).hideKeyboard();
                if (resultArticle != null) {
                    if (resultArticle.getList() == null || resultArticle.getList().size() == 0) {
                        isVideoListEmpty = true;
                        mViewDataBinding.layoutHistory.setVisibility(View.GONE);
                        mViewDataBinding.layoutHotWords.setVisibility(View.GONE);
                        if (isArticleListEmpty && isVideoListEmpty) {
                            mViewDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                        }
                        lastSearchTime = System.currentTimeMillis();
                    } else {
                        isVideoListEmpty = false;
                        mViewDataBinding.layoutHistory.setVisibility(View.GONE);
                        mViewDataBinding.layoutHotWords.setVisibility(View.GONE);
                        mViewDataBinding.layoutEmpty.setVisibility(View.GONE);

                        mViewDataBinding.rvLenovo.setVisibility(View.GONE); // 隐藏联想词
                        mViewDataBinding.layoutVideoResult.setVisibility(View.VISIBLE);

                        videoAdapter.setVideoList(resultArticle.getList());
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                dismissLoading();
            }

            @Override
            public void onFail(String errorMsg) {
                dismissLoading();
            }

            @Override
            public void onReload(View view) {}
        });
    }

    public final void doSearch(String query) {
        // One loading indicator covers both requests. The first request's reply arrives through
        // getSearchResultMore and fills the video list; the second's arrives through
        // getSearchResult and fills the article list.
        showLoading();
        searchViewModel.loadMoreResult(query, 2);//获取视频数据
        searchViewModel.loadSearchResult(query);//获取文章数据
    }

    public final void queryLenovo(String query) {
        searchViewModel.loadAssociateWords(query);
    }

    public final void getHotSearchData() {
        searchViewModel.loadHotSearch();
    }

    @DSLXflowInstrumented
    private void onBackClick(View v) {
        // Leaves the screen through the host activity's back handling, then reports the click to
        // the analytics helper, as every click handler below does.
        _mActivity.onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    public final void saveAndRefreshHistory(String query) {
        // Stores first, then reloads the full list from storage, so the adapter mirrors the stored
        // entries rather than appending locally.
        SharedPreferencesUtil.saveSearchHistory(query);
        historyAdapter.setHistoryList(SharedPreferencesUtil.getSearchHistory());
    }


    @DSLXflowInstrumented
    private void onSearchVideoClick(View v) {
        // Uses the text currently in the search field, which can differ from the last searched
        // query if the user has typed since.
        start(SearchVideoListFragment.newInstance(mViewDataBinding.searchView.getQuery().toString()));
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @DSLXflowInstrumented
    private void onSearchArticleClick(View v) {
        start(SearchArticleFragment.newInstance(mViewDataBinding.searchView.getQuery().toString()));
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @DSLXflowInstrumented
    private void onShowHistoryClick(View v) {
        // Enters history edit mode: the edit icon gives way to the clear and done controls, and
        // onHideHistoryClick reverses each of these steps.
        mViewDataBinding.ivEditHistory.setVisibility(View.GONE);

        mViewDataBinding.tvClearHistory.setVisibility(View.VISIBLE);
        mViewDataBinding.tvEditDone.setVisibility(View.VISIBLE);
        historyAdapter.setEditMode(true);
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @DSLXflowInstrumented
    private void onClearHistoryClick(View v) {
        // Deletes the stored history and empties the visible list; the history panel's own
        // visibility is not changed here.
        SharedPreferencesUtil.deleteHistoryAll();
        historyAdapter.setHistoryList(Collections.emptyList());
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @DSLXflowInstrumented
    private void onHideHistoryClick(View v) {
        mViewDataBinding.ivEditHistory.setVisibility(View.VISIBLE);

        mViewDataBinding.tvClearHistory.setVisibility(View.GONE);
        mViewDataBinding.tvEditDone.setVisibility(View.GONE);
        historyAdapter.setEditMode(false);
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setSearchViewStyle() {
        // 去掉原生searchView背景样式
        mViewDataBinding.searchView.findViewById(R.id.search_plate).setBackground(null);

        // 自定义图标样式
        ImageView icon1 = mViewDataBinding.searchView.findViewById(R.id.search_mag_icon);
        icon1.setImageResource(R.mipmap.searchview_search);

        ImageView icon2 = mViewDataBinding.searchView.findViewById(R.id.search_close_btn);
        icon2.setImageResource(R.mipmap.searchview_cancel);

        // 找到SearchView内部的EditText并设置字号为14sp
        TextView editText = mViewDataBinding.searchView.findViewById(R.id.search_src_text);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setTextColor(getResources().getColor(R.color.navi_no_select)); // 输入文字的颜色

        // Turns off collapsing to an icon and expands the field now, so the text input is shown
        // straight away.
        mViewDataBinding.searchView.setIconifiedByDefault(false);
        mViewDataBinding.searchView.setIconified(false);
    }

    @Override
    public void onDestroy() {
        // Each adapter has its listener detached and its data cleared before the field is nulled,
        // so the adapters stop referring back to this fragment; the null checks cover a fragment
        // destroyed before initView created them.
        if (lenovoAdapter != null) {
            lenovoAdapter.addOnItemClickListener(null);
            lenovoAdapter = null;
        }
        if (historyAdapter != null) {
            historyAdapter.setOnHistoryItemClickListener(null);
            historyAdapter = null;
        }
        if (articleAdapter != null) {
            articleAdapter.setItems(null);
            articleAdapter.setSearchItemListener(null);
            articleAdapter = null;
        }
        if (videoAdapter != null) {
            videoAdapter.setVideoList(null);
            videoAdapter.setSearchItemListener(null);
            videoAdapter = null;
        }
        if (hotAdapter != null) {
            hotAdapter.setHotList(null);
            hotAdapter = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the fragment leaves the foreground, for example when a
        // result screen is started.
        KeyboardTool.getInstances(getActivity()).hideKeyboard();
    }

    @Override
    public void onVideoClick(int videoId) {
        // Opens the single video screen with the chosen id and a flag marking that it was opened
        // from search.
        Intent intent = new Intent(requireActivity(), SingleVideoActivity.class);
        intent.putExtra("BUNDLE_KEY_FROM_SEARCH", true);
        intent.putExtra("BUNDLE_KEY_SEARCH_VIDEO_ID", videoId);
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position, String words) {
        UILog.d("HomeSearchFragment","onLenovoItemClick position = " + position);
        // Fills the field with the tapped word and saves it. Passing false to setQuery does not
        // trigger onQueryTextSubmit, so the search is started directly below.
        mViewDataBinding.rvLenovo.setVisibility(View.GONE);
        KeyboardTool.getInstances(mContext).hideKeyboard();

        mViewDataBinding.searchView.setQuery(words, false);
        saveAndRefreshHistory(words);
        doSearch(words);
    }

    @Override
    public void onHistoryItemClick(int position, String word) {
        mViewDataBinding.rvLenovo.setVisibility(View.GONE);
        KeyboardTool.getInstances(mContext).hideKeyboard();

        // The search starts before the text is set; the skip flag is raised just before setQuery
        // so the text change it causes does not request associate words.
        doSearch(word);
        isSkipNextTextChange = true;
        mViewDataBinding.searchView.setQuery(word, false);
    }

    @Override
    public void onArticleClick(String articleId) {
        // Opens the article detail screen with the article id and the same from-search flag used
        // for videos.
        Intent intent = new Intent(requireActivity(), HealthDetailActivity.class);
        intent.putExtra("BUNDLE_KEY_SEARCH_ARTICLE_ID", articleId);
        intent.putExtra("BUNDLE_KEY_FROM_SEARCH", true);
        requireActivity().startActivity(intent);
    }
}
