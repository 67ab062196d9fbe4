/*
 * Shows albums as a paged, pull-to-refresh list under a row of album types that act as a filter.
 * initData wires both adapters and the refresh listener, creates the HomeViewModel, registers the
 * observers, and then requests the types. When the types arrive, the first album page is requested
 * with no type filter. Each page that arrives goes through the albumListPage observer. On a
 * refresh it replaces the list, otherwise it appends, and it moves the page counter forward. The
 * fields page, totalPage, refreshing and selectedTypeId are shared by the listeners and the
 * observer, and together they decide what is requested next.
 */
package com.jalsatra.home.home.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalsatra.common.base.BaseActivity
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.network.base.PageModel
import com.jalsatra.home.R
import com.jalsatra.home.databinding.ActivityAlbumBinding
import com.jalsatra.home.home.adapter.AlbumAdapter
import com.jalsatra.home.home.adapter.AlbumTypeAdapter
import com.jalsatra.home.home.model.AlbumListInfo
import com.jalsatra.home.home.model.AlbumTypeInfo
import com.jalsatra.home.home.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AlbumActivity : BaseActivity<ActivityAlbumBinding>() {

    lateinit var mAlbumAdapter: AlbumAdapter
    var viewModel: HomeViewModel? = null
    /**
     * Page count taken from the latest response. It is 0 until the first page arrives, so the
     * first load-more before any data is treated as the end of the list.
     */
    private var totalPage = 0
    /**
     * When true, the next page that arrives replaces the list instead of being appended. It is
     * cleared only once such a page is applied, so after an error it stays set for the retry.
     */
    private var refreshing = false
    /**
     * Null means no type filter. It is set only by tapping a type.
     */
    private var selectedTypeId: Int? = null
    /**
     * One-based number of the next page to request. The observer increments it only when a page
     * arrives with page still within totalPage.
     */
    var page = 1
    private var typeList = ArrayList<AlbumTypeInfo>()
    var typeAdapter = AlbumTypeAdapter()
    override fun getLayoutId(): Int {
        return R.layout.activity_album
    }

    override fun getRefreshLayout(): SmartRefreshLayout = mViewDataBinding.videoAlbumRefresh

    override fun initData() {

        mViewDataBinding.toolbar.tvTitle.text = "讲堂合集"
        mViewDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        mViewDataBinding.albumTypeList.adapter = typeAdapter

        mAlbumAdapter = AlbumAdapter(R.layout.item_album_collection)
        val manager = LinearLayoutManager(this)
        mViewDataBinding.videoAlbumList.adapter = mAlbumAdapter
        mViewDataBinding.videoAlbumList.layoutManager = manager

        // Must be assigned before observeViewModel runs, because the observers are registered
        // through viewModel?.let and would silently be skipped if it were null.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        mViewDataBinding.videoAlbumRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3, page 3 arrives and page becomes 4, so the next pull
                // stops here without making a request.
                if (page > totalPage){
                    finishLoadMoreWithNoMoreData()
                    return
                }
                viewModel?.loadAlbumListPage(selectedTypeId, page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets to the first page and marks the result as a replacement for the current
                // list.
                refreshing = true
                page = 1
                viewModel?.loadAlbumListPage(selectedTypeId, page)
            }

        })

        observeViewModel()

        viewModel?.loadAlbumTypes()

        typeAdapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.selectedPosition = position
            val info = adapter.getItem(position) as AlbumTypeInfo
            refreshing = true
            // Same reset as a pull-to-refresh, and it also switches the filter, so the new type's
            // first page replaces the list.
            page = 1
            selectedTypeId = info.id
            viewModel?.loadAlbumListPage(selectedTypeId, page)
        }

        mAlbumAdapter.setOnItemClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as AlbumListInfo
            val intent = Intent(this, CourseDetailActivity::class.java)
            // CourseDetailActivity receives the tapped album's id under key_album_id.
            intent.putExtra("key_album_id", info.id)
            startActivity(intent)
        }

    }

    private fun observeViewModel() {

        viewModel?.let {
            it.albumTypes?.observe(this, object : IStateObserver<List<AlbumTypeInfo>>(null) {
                override fun onDataChanged(data: List<AlbumTypeInfo>?) {
                    data?.let{
                        typeAdapter.setList(it)
                        // Always requests with a null type, using the current page, which is 1 on
                        // first load.
                        viewModel?.loadAlbumListPage(null, page)
                    }
                }

                override fun onReload(v: View?) {

                }
            })
        }

        viewModel?.let {
            it.albumListPage?.observe(this, object : IStateObserver<PageModel<AlbumListInfo>>(mViewDataBinding.videoAlbumRefresh) {

                override fun onDataChanged(data: PageModel<AlbumListInfo>?) {
                    data?.list?.let {
                        totalPage = data.totalPage
                        // page is the next page to request; past the last page nothing more is loaded
                        if (page > totalPage) {
                            // Reached when, for example, an empty first page reports totalPage 0.
                            // The empty list still replaces the old one on a refresh, and then
                            // loading is closed.
                            if (refreshing) {
                                mAlbumAdapter.setList(it)
                                refreshing = false
                                finishRefresh()
                            }
                            finishLoadMoreWithNoMoreData()
                        } else {
                            // Advancing before applying the list means the next load-more requests
                            // the following page. For example, page 1 of 3 arrives and page
                            // becomes 2.
                            page++
                            if (refreshing)  {
                                mAlbumAdapter.setList(it)
                                refreshing = false
                                finishRefresh()
                            } else
                                mAlbumAdapter.addData(it)
                            finishLoadMore()
                        }
                    }
                }

                override fun onReload(v: View) {

                }

                // With no data, both indicators stop and further load-more is blocked.
                override fun onDataNull() {
                    super.onDataNull()
                    finishRefresh()
                    finishLoadMoreWithNoMoreData()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // Both indicators are failed because either a refresh or a load-more may be in
                    // progress. The page is left unchanged, so pulling again requests the same
                    // page.
                    finishRefreshFail()
                    finishLoadFail()
                }

                override fun onFail(reason: String) {
                    super.onFail(reason)
                    finishRefreshFail()
                    finishLoadFail()
                }

            })
        }

    }

}
