/*
 * Runs the keyword city search page: every change of the query text goes to CitySearchViewModel,
 * and the results observed from it fill a SearchAdapter list. Empty text clears the list without a
 * query. Tapping a result posts the selection from the adapter and then, through
 * onSearchCitySelected, pops back to RootHomeFragment. onCitySelected is not called by
 * SearchAdapter, so it stays empty here.
 */
package com.jalsatra.home.gps.ui;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.RootHomeFragment;
import com.jalsatra.home.databinding.FragmentCitySearchBinding;
import com.jalsatra.home.gps.adapter.SearchAdapter;
import com.jalsatra.home.gps.model.QueryCityResultInfo;
import com.jalsatra.home.gps.viewmodel.CitySearchViewModel;

import listener.CityClickListener;

import java.util.List;

/**
 * 根据关键字查询
 */
public class CitySearchFragment extends BaseFragment<FragmentCitySearchBinding> implements CityClickListener {
    public static CitySearchFragment newInstance() {
        return new CitySearchFragment();
    }

    public CitySearchViewModel viewModel;
    public SearchAdapter searchAdapter;

    @Override
    public void onCitySelected() {
        //searchAdapter 没有onCitySelected逻辑
    }

    @Override
    public void onSearchCitySelected() {
        // Passing false keeps RootHomeFragment itself on the stack and removes only the pages
        // above it.
        popTo(RootHomeFragment.class, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_search;
    }

    @Override
    public void initData() {

        searchAdapter = new SearchAdapter();
        searchAdapter.setCityItemClickListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mViewDataBinding.recyclerView.setAdapter(searchAdapter);

        /**
         * 此处为使用SearchView的样式优化 start-定制样式
         */
        mViewDataBinding.searchView.findViewById(R.id.search_plate).setBackground(null);
        ImageView searchMagImage = (ImageView) mViewDataBinding.searchView.findViewById(R.id.search_mag_icon);
        searchMagImage.setImageResource(R.mipmap.searchview_search);
        ImageView closeBtnImage = (ImageView) mViewDataBinding.searchView.findViewById(R.id.search_close_btn);
        closeBtnImage.setImageResource(R.mipmap.searchview_cancel);
        TextView searchEditText = (TextView) mViewDataBinding.searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);//字号 14
        searchEditText.setTextColor(getResources().getColor(R.color.navi_no_select));//文本颜色
        /**
         * 此处为使用SearchView的样式优化 end
         */
        viewModel = new ViewModelProvider(this).get(CitySearchViewModel.class);
        // viewModel must be set before initSearchView, since the text listener calls search, which
        // uses it.
        initSearchView();
        observeResults();
    }

    @Override
    public void initView() {
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.gps_toolbar_title);
    }

    public final void initSearchView() {

        // Keeps the field expanded and focused so the user can type at once without tapping the
        // icon.
        mViewDataBinding.searchView.setIconifiedByDefault(false);
        mViewDataBinding.searchView.setIconified(false);
        mViewDataBinding.searchView.setFocusable(true);
        mViewDataBinding.searchView.setFocusableInTouchMode(true);
        mViewDataBinding.searchView.requestFocusFromTouch();
        mViewDataBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                UILog.d("CitySearchFragment","onQueryTextSubmit query = "+query);
                if (!TextUtils.isEmpty(query)) {
                    search(query);
                }
                // Submit repeats the search the last text change already started; returning false
                // leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                UILog.d("CitySearchFragment","onQueryTextChange newText = "+newText);
                if (TextUtils.isEmpty(newText)) {
                    searchAdapter.clearResults();
                }else {
                    search(newText);
                }
                return false;
            }
        });

        mViewDataBinding.cancelSearchText.setOnClickListener(this::onCloseClick);

    }

    @Override
    public void onDestroyView() {
        if (searchAdapter != null) {
            searchAdapter.setCityItemClickListener(null);
            // Passing null empties the adapter's own list rather than setting it to null. The
            // field is then cleared so the result observer, which checks it, ignores late results.
            searchAdapter.setCityResults(null);
            searchAdapter = null;
        }
        super.onDestroyView();
    }

    private void onBackClick(View v) {
        _mActivity.onBackPressed();
    }

    /**
     * Closes only this page, unlike a result tap, which pops back to RootHomeFragment.
     */
    private void onCloseClick(View v) {
        pop();
    }

    public final void search(String query) {
        viewModel.search(query);
    }

    public final void observeResults() {
        // Uses the fragment itself as lifecycle owner. After onDestroyView searchAdapter is null,
        // and the check below skips any results that arrive then.
        viewModel.getSearchResults().observe(this, new Observer<List<QueryCityResultInfo>>() {
            @Override
            public void onChanged(List<QueryCityResultInfo> queryCityResultInfos) {
                if (searchAdapter == null || queryCityResultInfos == null) {
                    return;
                }
                searchAdapter.setCityResults(queryCityResultInfos);
            }
        });
    }
}
