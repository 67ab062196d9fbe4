/*
 * Shows a paged list of online store orders, ten per request, inside a pull-to-refresh layout, and
 * opens an order detail screen when a row is tapped. Every request goes through
 * PersonalViewModel.loadWeimobPage, and the single observer on weimobPage decides whether the
 * records replace the list, during a pull-to-refresh, or are appended. The fields page and
 * totalPage are shared between that observer and the refresh and load-more listeners.
 */
package com.jalsatra.home.personal.ui.order

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsatra.common.base.BaseFragment
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.network.base.PageModel
import com.jalsatra.home.R
import com.jalsatra.home.databinding.FragmentOnlineStoreOrderListBinding
import com.jalsatra.home.personal.adapter.WeimobOrderAdapter
import com.jalsatra.home.personal.model.weimobInfo.WeimobData
import com.jalsatra.home.personal.viewmodel.PersonalViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

//微盟在线商城 订单列表
class OnlineStoreOrderListFragment: BaseFragment<FragmentOnlineStoreOrderListBinding>() {

    private val tag = "StoreOrderListFragment"

    private lateinit var mViewModel: PersonalViewModel
    private lateinit var weimobOrderAdapter: WeimobOrderAdapter
    /**
     * Next page to request; reset to 1 on refresh and incremented by the observer after each page
     * of records is shown.
     */
    private var page = 1
    /**
     * Page count from the last response; it is 0 until one arrives, so an early load-more finds
     * page 1 > 0 and reports no more data.
     */
    private var totalPage = 0

    companion object {
        @JvmStatic
        fun newInstance() = OnlineStoreOrderListFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_online_store_order_list
    }

    override fun initData() {
        mViewModel = ViewModelProvider(this).get(PersonalViewModel::class.java)

        weimobOrderAdapter = WeimobOrderAdapter()
        mViewDataBinding.recyclerView.adapter = weimobOrderAdapter

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.shape_recyclerview_line)!!)
        mViewDataBinding.recyclerView.addItemDecoration(dividerItemDecoration)

        // Initial request for page 1 with ten rows; observeData below handles the response.
        mViewModel.loadWeimobPage(page, 10)

        observeData()
        initItemClickListener()

        initRefreshLayout()

    }

    override fun initView() {
    }

    private fun initItemClickListener() {
        weimobOrderAdapter.setOnItemClickListener { adapter, view, position ->
             onItemClick(adapter, view, position)
        }
    }

    private fun observeData() {
        mViewModel.weimobPage.observe(this, object : IStateObserver<PageModel<WeimobData>>(mViewDataBinding.smartRefreshLayout) {
            override fun onDataChanged(weimobInfo: PageModel<WeimobData>?) {

                // A response without a list is ignored, leaving any refresh or load-more indicator
                // as it is.
                val records = weimobInfo?.list ?: return
                totalPage = weimobInfo.totalPage.toInt()

                // Reached when the requested page lies past the total, e.g. an empty result with
                // totalPage 0 while page is 1, or a reload with page 4 and totalPage 3; a running
                // refresh still replaces the list, and load-more is closed.
                if (page > totalPage) {
                    if (mViewDataBinding.smartRefreshLayout.isRefreshing) {
                        weimobOrderAdapter.setList(records)
                        mViewDataBinding.smartRefreshLayout.finishRefresh()
                    }
                    mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }

                // Advanced before display so the next load-more asks for the following page.
                page++
                if (mViewDataBinding.smartRefreshLayout
                        .isRefreshing) {
                    // A running refresh means page was reset to 1, so the records replace the
                    // list.
                    weimobOrderAdapter.setList(records)
                    mViewDataBinding.smartRefreshLayout.finishRefresh()

                } else {
                    weimobOrderAdapter.addData(records)
                }
                mViewDataBinding.smartRefreshLayout.finishLoadMore()
            }

            override fun onDataNull() {
                super.onDataNull()
                mViewDataBinding.smartRefreshLayout.finishRefresh()
                mViewDataBinding.smartRefreshLayout.finishLoadMore()
            }

            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                // The false argument marks both actions as failed; page is not advanced, so the
                // next attempt re-requests the same page.
                mViewDataBinding.smartRefreshLayout.finishRefresh(false)
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false)
            }

            override fun onFail(errorMessage: String?) {
                super.onFail(errorMessage)
                mViewDataBinding.smartRefreshLayout.finishRefresh(false)
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false)
            }

            // Repeats the request for the current page value, the first page not yet shown.
            override fun onReload(v: View?) {
                mViewModel.loadWeimobPage(page, 10)
            }
        })

    }

    fun initRefreshLayout() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener {
            onRefresh2(it)
        }
        mViewDataBinding.smartRefreshLayout.setOnLoadMoreListener {
            onLoadMore2(it)
        }
    }

    private fun onRefresh2(refreshLayout: RefreshLayout) {
        // Restart from the first page; the observer then sees isRefreshing and replaces the list.
        page = 1
        mViewModel.loadWeimobPage(page, 10)
    }

    private fun onLoadMore2(refreshLayout: RefreshLayout) {
        // Stops without a request once all pages are shown: after pages 1 to 3 of 3, page is 4.
        if (page > totalPage) {
            mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        mViewModel.loadWeimobPage(page, 10)
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item at the position returns without navigating.
        val weimobData = adapter.getItem(position) as WeimobData? ?: return
        val intent = Intent(requireContext(), OnlineStoreOrderDetailActivity::class.java)
        intent.putExtra("WEIMOB_ORDER_NO", weimobData.orderNo)
        startActivity(intent)
    }
}
