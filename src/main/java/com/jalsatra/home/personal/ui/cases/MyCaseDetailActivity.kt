/*
 * Shows one case record as a list of its images under pull-to-refresh, with load-more turned off,
 * and loads it by the id passed in the launching intent. initData reads the id, sets up the
 * adapter, asks PersonalViewModel for the detail and observes its caseDetail data. onRefreshing
 * asks for the same id again. Each result replaces the adapter list with the non-null image
 * entries followed by a marker item. Tapping an item opens either the visit page or a full-screen
 * image.
 */
package com.jalsatra.home.personal.ui.cases

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalsatra.common.base.BaseActivity
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.utils.LRUtils
import com.jalsatra.common.utils.SpaceItemDecoration
import com.jalsatra.home.R
import com.jalsatra.home.databinding.ActivityMyCaseDetailBinding
import com.jalsatra.home.im.ui.PhotoViewActivity
import com.jalsatra.home.personal.adapter.CasesDetailAdapter
import com.jalsatra.home.personal.model.CaseDetail
import com.jalsatra.home.personal.ui.record.PhysicianVisitActivity
import com.jalsatra.home.personal.viewmodel.PersonalViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyCaseDetailActivity : BaseActivity<ActivityMyCaseDetailBinding>() {

    /**
     * Read from the "KEY_MY_CASE_ID" extra, or 0 when that extra is absent; onRefreshing reuses
     * it, so a pull reloads the same case.
     */
    private var caseId = 0L
    private var viewModel: PersonalViewModel? = null

    /**
     * Holds the latest observed detail so the click handler can check userServicesResVO.
     */
    private var caseDetail: CaseDetail? = null

    override fun getLayoutId() = R.layout.activity_my_case_detail

    override fun getRefreshLayout(): SmartRefreshLayout = mViewDataBinding.srCaseDetail

    override fun onRefreshing(refreshLayout: RefreshLayout) {
        viewModel?.loadCaseDetail(caseId)
    }

    override fun initData() {
        // With load-more off, only pull-to-refresh (through onRefreshing) asks for the detail
        // again.
        setLordMoreEnable(false)
        mViewDataBinding.toolbarBinding.apply {
            tvTitle.text = "病历详情"
            ivBack.setOnClickListener { onBackPressed() }
        }
        caseId = intent.getLongExtra("KEY_MY_CASE_ID", 0L)
        val adapter = CasesDetailAdapter()
        mViewDataBinding.recyclerView.adapter = adapter
        mViewDataBinding.recyclerView.addItemDecoration(SpaceItemDecoration(2))

        viewModel = ViewModelProvider(this).get(PersonalViewModel::class.java)
        viewModel?.loadCaseDetail(caseId)
        viewModel?.caseDetail?.observe(this, object : IStateObserver<CaseDetail>(mViewDataBinding.srCaseDetail) {
            override fun onDataChanged(data: CaseDetail?) {
                caseDetail = data
                data?.let {
                    val list = ArrayList<String>()
                    // Null entries are dropped before the marker is added: an imgList of three
                    // entries with one null gives the adapter two images plus "END_CASE".
                    list.addAll(it.imgList.filterNotNull())
                    // trailing marker item that opens the visit page
                    list.add("END_CASE")
                    adapter.setList(list)
                    // The refresh indicator is only finished here when data is non-null.
                    finishRefresh()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Each failure path runs the base handling first, then marks the refresh as
                // failed.
                finishRefreshFail()
            }

            override fun onFail(errMsg: String) {
                super.onFail(errMsg)
                finishRefreshFail()
            }

            override fun onReload(v: View?) {}
        })
        adapter.setOnItemClickListener { adapter, view, position ->
            val imgUrl = adapter.getItem(position) as String
            // The marker opens the visit page with caseId only when the loaded detail has
            // userServicesResVO; otherwise the marker goes down the image branch like any other
            // item.
            if (imgUrl == "END_CASE" && caseDetail?.userServicesResVO != null) {
                val intent = Intent(this, PhysicianVisitActivity::class.java)
                intent.putExtra("key_case_id", caseId)
                startActivity(intent)
            } else {
                // 查看大图
                val intent = Intent(this, PhotoViewActivity::class.java)
                // Each item goes through LRUtils.getFileUrl before it is passed under
                // "IM_PHOTO_URL".
                intent.putExtra("IM_PHOTO_URL", LRUtils.getFileUrl(imgUrl))
                startActivity(intent)
            }
        }
    }
}
