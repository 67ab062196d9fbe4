/*
 * Shows a paged, pull-to-refresh list of courses for one album and hands a tapped course to the
 * hosting CourseDetailActivity for playback. Each request goes through
 * HomeViewModel.loadCourseListPage. The LiveData watched in observeData then either replaces or
 * extends the adapter's contents. The fields page and refreshing are shared by the refresh,
 * load-more and fragment-result callbacks and the observer: a request sets them and the next
 * response uses them. onLazyInitView dereferences adapter with !!, so it depends on initData
 * having created it first.
 */
package com.jalsatra.home.home.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsatra.common.base.BaseFragment
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.network.base.PageModel
import com.jalsatra.common.utils.UILog
import com.jalsatra.home.R
import com.jalsatra.home.databinding.FragmentCourseListsBinding
import com.jalsatra.home.home.adapter.CourseListAdapter
import com.jalsatra.home.home.model.CourseListInfo
import com.jalsatra.home.home.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CourseListsFragment : BaseFragment<FragmentCourseListsBinding>() {
    private var viewModel: HomeViewModel? = null
    private var adapter: CourseListAdapter? = null
    /**
     * Stays 0 until initData reads it from the arguments; it is sent with every page request.
     */
    private var albumId = 0
    /**
     * Next page number to request, starting at 1. Only the observer advances it, after a page
     * arrives, so a load-more sent before that asks for the same number again.
     */
    private var page = 1
    private var clickedPosition = -1
    /**
     * When true, the next successful response replaces the list instead of appending to it; the
     * observer clears it when it applies one.
     */
    private var refreshing = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_lists
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return mViewDataBinding!!.rlCourseList
    }

    override fun initView() {

    }

    override fun initData() {
        UILog.i("CourseListsFragment", "initData")
        arguments?.let {
            albumId = it.getInt(ARG_ALBUM_ID)
        }

        viewModel = ViewModelProvider(this).get(
            HomeViewModel::class.java
        )
        adapter = CourseListAdapter(R.layout.item_rv_course_lists)
        mViewDataBinding!!.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        if (adapter != null) {
            adapter = null
        }
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle) {
        "onFragmentResult: requestCode $requestCode''resultCode= $resultCode"
        if (resultCode == Activity.RESULT_OK) {
            // An OK result with request code 101 reloads from page 1, like a pull-to-refresh. It
            // also turns load-more back on, which an earlier finishLoadMoreWithNoMoreData may have
            // disabled.
            if (101 == requestCode && adapter != null) {
                refreshing = true
                page = 1
                mViewDataBinding!!.rlCourseList.setNoMoreData(false)
                viewModel!!.loadCourseListPage(albumId, page)
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        viewModel?.loadCourseListPage(albumId, page)
        observeData()
        // The host activity is cast to CourseDetailActivity, so any other host throws. The item is
        // marked as played only locally, and just that row is redrawn.
        adapter!!.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            clickedPosition = position
            val bean: CourseListInfo.ListBean? = baseQuickAdapter.getItem(position) as CourseListInfo.ListBean?
            (activity as CourseDetailActivity).playVideo(bean!!)
            // 更新状态为已播放
            bean.videoStatus = "1"
            adapter?.notifyItemChanged(position)
        }
    }

    override fun onRefreshing(refreshlayout: RefreshLayout) {
        refreshing = true
        page = 1
        viewModel!!.loadCourseListPage(albumId, page)
    }

    /**
     * No page change here: page already points past the last page the observer applied.
     */
    override fun onLoadMoreing(refreshlayout: RefreshLayout) {
        viewModel!!.loadCourseListPage(albumId, page)
    }

    private fun observeData() {
        viewModel!!.getCourseListPage().observe(this, object :
            IStateObserver<PageModel<CourseListInfo.ListBean>>(null) {
            override fun onDataChanged(list: PageModel<CourseListInfo.ListBean>) {
                val totalPage = list.totalPage
                // Example with totalPage 3: pages 1 to 3 each arrive with page <= 3 and raise it
                // to 4. The next load-more then requests 4, which takes the else branch and shows
                // no more data.
                if (page <= totalPage) {
                    page++
                    if (refreshing) {
                        refreshing = false
                        adapter?.setList(list.list)
                        finishRefresh()
                    } else {
                        adapter?.addData(list.list)
                    }
                    finishLoadMore()
                } else {
                    // Past the last page, a refresh result still replaces the list, for example
                    // when totalPage is 0. A load-more result is dropped.
                    if (refreshing) {
                        refreshing = false
                        adapter?.setList(list.list)
                        finishRefresh()
                    }
                    finishLoadMoreWithNoMoreData()
                }
            }

            override fun onReload(v: View) {

            }

            // Only the refresh indicator is finished for a null result.
            override fun onDataNull() {
                super.onDataNull()
                finishRefresh()
            }

            // Both indicators end as failed because the observer cannot tell which request failed.
            // page and refreshing stay as they were, so a retry asks for the same page.
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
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

    companion object {
        private const val ARG_ALBUM_ID = "key_album_id"
        /**
         * initData reads albumId back from the arguments; a fragment built without them requests
         * album 0.
         */
        fun create(albumId: Int): CourseListsFragment {
            val fragment = CourseListsFragment()
            val args = Bundle()
            args.putInt(ARG_ALBUM_ID, albumId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
