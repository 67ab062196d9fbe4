/*
 * Shows an album's introduction: a header with a product card, a list of intro images and a
 * consult button, above a paged list of related articles that supports pull-to-refresh and
 * load-more. initData reads the album id, builds both adapters, adds the header to the article
 * adapter, requests the goods and registers every observer on the HomeViewModel. The page counters
 * mPage and mTotalPage are shared by the refresh listener and the articles observer, and only the
 * observer moves mPage forward. The consult button runs a chain: check unclosed rooms, and if
 * there are none and the user is logged in, load doctor rights and route by status. setImages and
 * setTypeId are called from outside, and they only act after initData has created the adapters and
 * ViewModel.
 */
package com.jalsatra.home.home.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import login.LoginManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalsatra.common.base.BaseFragment
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.network.base.PageModel
import com.jalsatra.common.network.url.Constant
import com.jalsatra.common.utils.ARouterUtil
import com.jalsatra.common.utils.DateUtil
import com.jalsatra.common.utils.LRUtils
import com.jalsatra.common.view.dialog.dialogFragment.CustomDialogFragment
import com.jalsatra.home.R
import com.jalsatra.home.databinding.FragmentAlbumIntroduceBinding
import com.jalsatra.home.databinding.HeadGoodsVideoBinding
import com.jalsatra.home.home.model.GoodsInfo
import com.jalsatra.home.home.model.RelevanceArticle
import com.jalsatra.home.home.model.UnCloseRoom
import com.jalsatra.home.home.viewmodel.HomeViewModel
import com.jalsatra.home.im.ui.ImActivity
import com.jalsatra.home.caldanor.ui.FillMedicalInformationActivity
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo
import com.jalsatra.home.dorvinor.ui.ThirdAuthActivity
import com.jalsatra.home.register.RegisterActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.ui.BindingAdapters

class AlbumIntroduceFragment : BaseFragment<FragmentAlbumIntroduceBinding>() {

    /**
     * Created in initData. observeViewModel dereferences it with !!, so it must run after this is
     * assigned.
     */
    private var mViewModel: HomeViewModel? = null

    /**
     * Stays 0 when the arguments lack "key_album_id", because getInt falls back to 0.
     */
    private var mAlbumId: Int = 0
    /**
     * The next page to request. It starts at 1, is reset to 1 by a refresh and by setTypeId, and
     * is incremented only when the articles observer accepts a page.
     */
    private var mPage: Int = 1
    /**
     * Total page count from the last article response. Before any response it is 0, so a load-more
     * then finds mPage 1 > 0 and ends with no more data without requesting.
     */
    private var mTotalPage: Int = 0
    /**
     * Null until setTypeId is called, and passed to loadRelevantArticles as it is.
     */
    private var mTypeId: Int? = null

    private var mRelevanceAdapter: VideoRelevanceAdapter? = null
    private var mAlbumIntroAdapter: AlbumIntroAdapter? = null

    /**
     * Inflated in initData. It holds the product card, the intro image list and the consult
     * button, and the observers and setImages reach these views through it.
     */
    private var headBinding: HeadGoodsVideoBinding? = null

    companion object {

        /**
         * 该方法用来实例化Fragment。
         */
        fun newInstance(albumId: Int): AlbumIntroduceFragment {
            // The id is stored under the same key that initData reads back.
            val bundle = Bundle()
            bundle.putInt("key_album_id", albumId)
            val fragment = AlbumIntroduceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_album_introduce
    }

    /**
     * srVideo is the layout whose refresh and load-more events drive the article paging set up in
     * initData.
     */
    override fun getRefreshLayout(): SmartRefreshLayout {
        return mViewDataBinding.srVideo
    }

    override fun initView() {
    }

    override fun initData() {
        val arguments = arguments
        if (arguments != null) {
            mAlbumId = arguments.getInt("key_album_id")
        }

        mRelevanceAdapter = VideoRelevanceAdapter()
        mViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mViewDataBinding.recyclerView.adapter = mRelevanceAdapter

        // Scoped to this fragment, so the same ViewModel is kept while the fragment lives.
        mViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // Goods loading starts before observeViewModel attaches the goods observer, so that
        // observer must still receive the value set by this call.
        mViewModel?.loadGoods(mAlbumId)

        headBinding = HeadGoodsVideoBinding.inflate(layoutInflater)
        // As a header of the article adapter, the goods card and intro images scroll together with
        // the articles.
        headBinding?.root?.let { headRoot ->
            mRelevanceAdapter?.addHeaderView(headRoot)
        }

        mAlbumIntroAdapter = AlbumIntroAdapter()
        headBinding?.rvCourseIntroduce?.adapter = mAlbumIntroAdapter

        headBinding?.ivCourseToDorviNor?.setOnClickListener {
               onRegisterClick()
        }

        observeViewModel()

        mRelevanceAdapter?.setOnItemClickListener { adapter, _, i ->
            val item: Any? = adapter.getItem(i)
            // The article id is converted with toInt for the extra that HealthDetailActivity
            // receives.
            val relevanceArticle = item as RelevanceArticle
            "onItemClick: id ${relevanceArticle.id}$relevanceArticle"
            startActivity(
                Intent(
                    requireActivity(),
                    HealthDetailActivity::class.java
                ).putExtra("BUNDLE_KEY_ARTICLE_ID", relevanceArticle.id.toInt())
            )
        }

        // Refresh restarts at page 1, and load-more requests mPage, which already points at the
        // next unread page.
        mViewDataBinding.srVideo.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel?.loadRelevantArticles(mPage, mTypeId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with totalPage 3, after three accepted pages mPage is 4, so 4 > 3
                // stops paging without a request.
                if (mPage > mTotalPage) {
                    finishLoadMoreWithNoMoreData()
                    return
                }
                mViewModel?.loadRelevantArticles(mPage, mTypeId)
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun observeViewModel() {

        // Fed by loadDoctorRights("3001"), which the unclosed-rooms observer calls when no room is
        // open.
        mViewModel!!.getDoctorRights().observe(
            this, object :IStateObserver<DorviNorRightInfo>(null){
                override fun onDataChanged(data:DorviNorRightInfo) {
                    // Status 0 means the right is held: an authorised user goes straight to the
                    // web room, otherwise to third-party authorisation with the returned url.
                    // Statuses 1, 2 and 3 (right not held) show the activation dialog, and any
                    // other status does nothing.
                    when (data.status) {
                        0 -> {
                            val url = data.url
                            // The "is_auth" preference decides between opening the self room
                            // directly and going through third-party authorisation.
                            if (SPUtils.getInstance().getBoolean("is_auth")) {
                                val oneUrl = LRUtils.getUrlWithToken(Constant.ONE_ONE_ROOM_SELF_URL)
                                ARouterUtil.intentToWb("极速咨询",oneUrl)
                            } else {
                                // ThirdAuthActivity receives type 2, the title and the url
                                // returned with the rights as "path".
                                startActivity(
                                        Intent(
                                                requireActivity(),
                                                ThirdAuthActivity::class.java
                                        ).putExtra(
                                                "PRIVATE_DOCTOR_TYPE",
                                                2
                                        )
                                                .putExtra("title", "极速咨询").putExtra("path", url)
                                )
                            }
                        }
                        1, 2, 3 -> {
                            showRightDialog()
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }

                override fun onFail(reason: String) {
                    super.onFail(reason)
                }

                override fun onReload(v: View) {
                }
            }
        )

        // Fed by loadUnclosedRooms(3001) from onRegisterClick, which is the first step of the
        // consult chain.
        mViewModel?.unclosedRooms?.observe(this,object :IStateObserver<UnCloseRoom>(null){
            override fun onDataChanged(data:UnCloseRoom) {
                // Channel 2 opens a web room whose url is the base url plus roomId, with the token
                // added. Any other channel opens ImActivity with IM type 1 and service type 1 in a
                // nested bundle.
                if (data.channel == 2) {
                    val oneUrl = LRUtils.getUrlWithToken(Constant.ONE_ONE_ROOM_BASE_URL + data.roomId)
                    ARouterUtil.intentToWb("极速咨询",oneUrl)
                } else {
                    // 极速咨询(3001)的房间
                    val bundle = Bundle()
                    bundle.putInt("BUNDLE_KEY_IM_TYPE", 1)
                    bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", 1)
                    startActivity(
                            Intent(requireActivity(), ImActivity::class.java)
                                    .putExtra("key_room_id", data.roomId.toString())
                                    .putExtra("BUNDLE_KEY_IM", bundle)
                    )
                }
            }

            // No open room: a logged-in user goes on to the rights check, whose observer picks the
            // destination, and anyone else is sent to the medical information form with service
            // type 1.
            override fun onDataNull() {
                super.onDataNull()
                if (LoginManager.isLogin()) {
                    mViewModel!!.loadDoctorRights("3001")
                } else {
                    val bundle = Bundle()
                    bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", 1)
                    requireActivity().startActivity(Intent(requireActivity(), FillMedicalInformationActivity::class.java).putExtra("BUNDLE_KEY_DOCTOR_INFO_ALL", bundle))
                }
            }

            override fun onReload(v: View) {
            }
        })

        mViewModel?.goods?.observe(this,object :IStateObserver<GoodsInfo>(null){
            @SuppressLint("SetTextI18n")
            override fun onDataChanged(data:GoodsInfo?) {
                // Clicking the product card opens productUrl in a web view titled with the product
                // name. The price is shown with a "￥" prefix.
                data?.let {
                    headBinding?.clGoods?.setOnClickListener { v ->
                        ARouterUtil.intentToWb(data.productName,data.productUrl)
                    }
                    headBinding?.tvGoodsTitle?.text = data.productName
                    headBinding?.tvGoodsPrice?.text = "￥" + data.productPrice

                    // Loading through the fragment ties the image request to the fragment's
                    // lifecycle, and LRUtils.getFileUrl turns productImg into a loadable url.
                    Glide.with(this@AlbumIntroduceFragment)
                        .load(LRUtils.getFileUrl(data.productImg))
                        .into(headBinding?.ivGoods!!)
                }
            }

            override fun onDataNull() {
                super.onDataNull()
                // With no goods, the product card is hidden and the rest of the header stays.
                headBinding?.clGoods?.visibility = View.GONE
            }

            override fun onReload(v: View) {
            }
        })

        mViewModel?.relevantArticles?.observe(this, object : IStateObserver<PageModel<RelevanceArticle>>(null){
            override fun onDataChanged(data:PageModel<RelevanceArticle>?) {
               data?.list?.let {
                    // Example: a response with totalPage 2 arrives while mPage is 1; 1 <= 2, so
                    // mPage becomes 2 and the list is replaced or appended. The next page makes it
                    // 3, and the following load-more stops at 3 > 2.
                    mTotalPage = data.totalPage.toInt()
                    if (mPage <= mTotalPage) {
                        mPage++
                        if (mViewDataBinding.srVideo.isRefreshing) {
                            mRelevanceAdapter?.setList(it)
                            finishRefresh()
                        } else {
                            mRelevanceAdapter?.addData(it)
                        }
                        finishLoadMore()
                    } else {
                        // Reached when mPage already exceeds the new total, for example totalPage
                        // 0 on a refresh. The list is still replaced, and paging is then marked
                        // finished.
                        if (mViewDataBinding.srVideo.isRefreshing) {
                            mRelevanceAdapter?.setList(it)
                            finishRefresh()
                        }
                        finishLoadMoreWithNoMoreData()
                    }
                   }
            }

            // An empty response ends both the refresh and the load-more, and no further pages are
            // offered.
            override fun onDataNull() {
                super.onDataNull()
                finishLoadMoreWithNoMoreData()
                finishRefresh()
            }

            // Errors and failures end both indicators as failed and leave mPage unchanged, so a
            // retry asks for the same page.
            override fun onError(e:Throwable) {
                super.onError(e)
                finishRefreshFail()
                finishLoadFail()
            }

            override fun onFail(s:String) {
                super.onFail(s)
                finishRefreshFail()
                finishLoadFail()
            }

            override fun onReload(v:View) {
            }

        })
    }

    class VideoRelevanceAdapter :
        BaseQuickAdapter<RelevanceArticle, BaseViewHolder>(R.layout.item_rv_home_health_info_nomal) {
        /**
         * Binds the title, the read count after the "阅读" prefix, the update date formatted as
         * "M月dd日" and the type name on the button.
         */
        override fun convert(holder: BaseViewHolder, item: RelevanceArticle) {
            holder.setText(R.id.tv_health_info_title, item.title)
            holder.setText(R.id.tv_home_info_read_count, "${"阅读"}${item.userReadCount}")

            val updateDt = item.updateDt
            holder.setText(
                R.id.tv_home_info_time,
                DateUtil.getDateByString(updateDt, "M月dd日")
            )

            val button: Button = holder.getView(R.id.bt_health_info_type)
            button.text = item.typeName

            val list = item.realTimeImg
            // Only the first image is shown. With a null or empty list, the image view is not set
            // here.
            if (!list.isNullOrEmpty()) {
                val healthInfoImg: ImageView = holder.getView(R.id.iv_health_info)
                BindingAdapters.loadFileImage(healthInfoImg, list[0].img)
            }
        }
    }

    class AlbumIntroAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_album_intro) {
        /**
         * Each item is an image path, loaded into one row of the intro list.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            val ivAlbumIntro = holder.getView<ImageView>(R.id.iv_album_intro)
            BindingAdapters.loadFileImage(ivAlbumIntro, item)
        }
    }

    /**
     * Replaces the intro images in the header. Before initData the adapter is null and the call
     * does nothing.
     */
    fun setImages(imgList: List<String>) {
           mAlbumIntroAdapter?.setList(imgList)
    }

    fun setTypeId(typeId: Int?) {
        mTypeId = typeId
        "setTypeId: $mTypeId"
        // A new type starts again from its first page, in place of the old type's list.
        mPage = 1
        // Passing null clears the current rows before the first page of the new type arrives.
        mRelevanceAdapter?.setList(null)
        mViewModel?.loadRelevantArticles(mPage, mTypeId)
    }

    private fun onRegisterClick() {
        // A user who needs to register is sent to RegisterActivity. Otherwise the consult chain
        // starts by checking for unclosed rooms of type 3001.
        if (LoginManager.needRegister()) {
            startActivity(
                    Intent(
                            requireActivity(),
                            RegisterActivity::class.java
                    )
            )
        }else {
            mViewModel?.loadUnclosedRooms(3001)
        }
    }

    private fun showRightDialog() {
        // The cancel button, labelled "去激活", dismisses the dialog and opens the right activation
        // route. The ok button, labelled "取消", only dismisses. A tap outside the dialog also
        // closes it.
        CustomDialogFragment.create(requireActivity().supportFragmentManager)
                .setTitle("")
                .setContent("您未获得极速咨询权益")
                .setCancelContent("去激活").setCancelColor(resources.getColor(R.color.color_446EEB))
                .setOkContent("取消").setOkColor(resources.getColor(R.color.color_999999))
                .setCancelOutside(true)
                .setCancelListener {
                    CustomDialogFragment.dismissDialogFragment()
                    ARouter.getInstance().build("/rightacivate/RightActivateActivity").navigation()
                }.setOkListener { CustomDialogFragment.dismissDialogFragment() }.show()
    }

}
