/*
 * Shows a two-column staggered grid of paged album entries. initView sets the toolbar, creates the
 * adapter and attaches it with its layout manager; initData gets a fragment-scoped HomeViewModel
 * and hands each PagedList it emits to that adapter, so the adapter from initView must exist
 * before data arrives.
 */
package com.jalsatra.home.home.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentAlbumListBinding;
import com.jalsatra.home.home.adapter.AlbumListAdapter;
import com.jalsatra.home.home.model.VideoAlbumInfo;
import com.jalsatra.home.home.viewmodel.HomeViewModel;

public class AlbumListFragment extends BaseFragment<FragmentAlbumListBinding> {

    private HomeViewModel viewModel;
    private AlbumListAdapter albumAdapter;

    @Override
    protected void initView() {
        /* Toolbar */
        setToolbarTitle(mViewDataBinding.layoutToolbar.tvTitle,
            R.string.album_list_title);
        mViewDataBinding.layoutToolbar.ivBack.setOnClickListener(
            this::onBackClicked);

        /* 初始化Adapter */
        albumAdapter = new AlbumListAdapter();

        /* 初始化Layout */
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
            StaggeredGridLayoutManager.VERTICAL);
        // Two spans with vertical orientation: items fill two columns, the list scrolls downward,
        // and each column may hold items of differing heights.
        mViewDataBinding.rvAlbumList.setAdapter(albumAdapter);
        mViewDataBinding.rvAlbumList.setLayoutManager(layoutManager);

    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        initViewModel();
    }

    private void initViewModel() {
        // Scoped to this fragment, so the ViewModel outlives configuration changes of this page
        // only.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // The raw Observer receives Object, so the value is cast and must be a PagedList of album
        // list beans.
        viewModel.getAlbumList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                submitAlbumList((PagedList<VideoAlbumInfo.ListBean>) o);
            }

            public void submitAlbumList(PagedList<VideoAlbumInfo.ListBean> pagedList) {
                albumAdapter.submitList(pagedList);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album_list;
    }
}
