/*
 * Shows the user's case records as a paged list with pull-to-refresh and load-more, loading pages
 * through PersonalViewModel.loadCaseList. pageIndex holds the next page to request and totalPage
 * holds the page count from the last response. Both refresh listeners and the observer read and
 * change these values. The observer replaces the list during a refresh and appends otherwise, then
 * moves pageIndex on. Tapping a record opens MyCaseDetailActivity for that record.
 */
package com.jalsatra.home.personal.ui.cases

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalsatra.common.base.BaseActivity
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.network.base.PageModel
import com.jalsatra.home.R
import com.jalsatra.home.databinding.ActivityMyCasesListBinding
import com.jalsatra.home.personal.adapter.CasesListAdapter
import com.jalsatra.home.personal.model.CaseList
import com.jalsatra.home.personal.viewmodel.PersonalViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyCasesListActivity : BaseActivity<ActivityMyCasesListBinding>() {

    private var viewModel: PersonalViewModel? = null

    /**
     * 1-based; moved forward in the observer after a page is accepted and reset to 1 by onRefresh.
     */
    private var pageIndex = 1

    /**
     * Stays 0 until the first response arrives, so an early load-more sees 1 > 0 and reports no
     * more data without making a request.
     */
    private var totalPage = 0

    override fun getLayoutId() = R.layout.activity_my_cases_list

    override fun getRefreshLayout(): SmartRefreshLayout = mViewDataBinding.srCaseList

    override fun initData() {
        mViewDataBinding.toolbarBinding.apply {
            tvTitle.text = "我的病历"
            ivBack.setOnClickListener { onBackPressed() }
        }
        val adapter = CasesListAdapter()
        mViewDataBinding.recyclerView.adapter = adapter

        viewModel = ViewModelProvider(this).get(PersonalViewModel::class.java)
        viewModel?.loadCaseList(pageIndex)
        viewModel?.caseList?.observe(this,
            object : IStateObserver<PageModel<CaseList>>(mViewDataBinding.srCaseList) {
                override fun onDataChanged(data: PageModel<CaseList>?) {
                    data?.let {
                        val list = it.list
                        if (list == null) {
                            // A page with a null list changes nothing: pageIndex and totalPage
                            // keep their values and no indicator is finished here.
                            return
                        }
                        totalPage = it.totalPage.toInt()
                        // Example: with totalPage 3, the page-3 response arrives with pageIndex 3,
                        // passes this check and moves pageIndex to 4. The next onLoadMore then
                        // sees 4 > 3 and stops without a request.
                        if (pageIndex <= totalPage) {
                            pageIndex++
                            if (mViewDataBinding.srCaseList.isRefreshing) {
                                adapter.setList(list)
                                finishRefresh()
                            } else {
                                adapter.addData(list)
                            }

                            finishLoadMore()
                        } else {
                            // When pageIndex is already past totalPage, the page only replaces the
                            // list during a refresh; otherwise its items are not added.
                            if (mViewDataBinding.srCaseList.isRefreshing) {
                                adapter.setList(list)
                                finishRefresh()
                            }
                            //列表无更多数据调取的方法
                            finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                override fun onDataNull() {
                    // An empty result ends both refresh and load-more normally.
                    super.onDataNull()
                    finishRefresh()
                    finishLoadMore()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    finishRefreshFail()
                    // Both indicators are failed because the response does not show whether a
                    // refresh or a load-more asked for it.
                    finishLoadFail()
                }

                override fun onFail(errMsg: String) {
                    super.onFail(errMsg)
                    finishRefreshFail()
                    finishLoadFail()
                }

                override fun onReload(v: View?) {}
            })
        adapter.setOnItemClickListener { adapter, view, position ->
            val caseList = adapter.getItem(position) as CaseList
            val intent = Intent(this, MyCaseDetailActivity::class.java)
            // Passed under the key MyCaseDetailActivity reads its caseId from.
            intent.putExtra("KEY_MY_CASE_ID", caseList.bizId)
            startActivity(intent)
        }
        mViewDataBinding.srCaseList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //检查是否有更多
                if (pageIndex <= totalPage) {
                    viewModel?.loadCaseList(pageIndex)
                } else {
                    finishLoadMoreWithNoMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reset comes before the request, so the response is checked and counted from
                // page 1.
                pageIndex = 1
                viewModel?.loadCaseList(pageIndex)
            }
        })
    }
}
