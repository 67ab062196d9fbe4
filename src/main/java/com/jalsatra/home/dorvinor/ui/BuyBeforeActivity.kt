/*
 * Shows the signed-in user's member cards in a swipeable pager, lists the rights of the current
 * card in a four-column grid, and sends a chosen right to the matching service. initData fills the
 * header from intent extras, gets the two view models and registers their observers. setupViews
 * then wires the pager and grid and starts the card load. The fields currentCardIndex,
 * selectedIndex, cardId and code record the chosen card and right, and page changes, grid clicks
 * and card loads all rewrite them. Pressing the use button sets code and starts one path: a web
 * page, a departments check, an unclosed-room check or a right-info request, which the observers
 * below finish.
 */
package com.jalsatra.home.dorvinor.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.jalsatra.common.base.BaseActivity
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.network.url.Constant
import com.jalsatra.common.utils.ARouterUtil
import com.jalsatra.common.utils.LRUtils
import com.jalsatra.common.utils.UILog
import com.jalsatra.home.R
import com.jalsatra.home.databinding.ActivityBuyBeforeBinding
import com.jalsatra.home.home.model.UnCloseRoom
import com.jalsatra.home.home.model.UnFinishService
import com.jalsatra.home.home.viewmodel.HomeViewModel
import com.jalsatra.home.im.ui.ImActivity
import com.jalsatra.home.caldanor.model.DeptInfo
import com.jalsatra.home.dorvinor.adapter.BuyServiceRightAdapter
import com.jalsatra.home.dorvinor.adapter.BuyServiceViewPagerAdapter
import com.jalsatra.common.global.LoginUserInfo
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo
import com.jalsatra.home.dorvinor.model.VideoDoctorInfo
import com.jalsatra.home.dorvinor.viewmodel.DorviNorViewModel
import com.jalsatra.home.register.RegisterActivity
import com.jalsatra.home.utils.ZoomOutPageTransformer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.consult.codes.ConsultStateLookup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.Calendar
import login.LoginManager
import app.ui.DorviNorManager

class BuyBeforeActivity : BaseActivity<ActivityBuyBeforeBinding>(), ViewPager.OnPageChangeListener,
    BuyServiceRightAdapter.RightClickListener {
    private var viewModel: DorviNorViewModel? = null
    private var homeViewModel: HomeViewModel? = null
    private var adapter: BuyServiceRightAdapter? = null
    /**
     * Cards kept by the channel filter from the last load that returned any; the pager position
     * indexes into this list.
     */
    private var memberCardList: List<LoginUserInfo.RuserMemberListBean?>? = null
    /**
     * Pager position of the card on screen; the use button and the details button read the card at
     * this index.
     */
    private var currentCardIndex = 0
    /**
     * Rights code of the last right the user tried to use. The right-info and unclosed-room
     * observers branch on it, so it must be set before those requests start.
     */
    private var code: String? = null
    private var mRightInfo: LoginUserInfo.RuserMemberListBean.UserRightsListBean? = null
    private var viewPager: ViewPager? = null
    /**
     * Grid position of the selected right within the current card; it goes back to 0 on every page
     * change and every card load.
     */
    private var selectedIndex = 0
    /**
     * Id of the current card, sent with every right-info request.
     */
    private var cardId: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_buy_before
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mViewDataBinding?.refreshLayout!!
    }

    override fun initData() {
        val name = intent.getStringExtra("login_user_name")
        val avatarUrl = intent.getStringExtra("login_user_avatar")
        val phone = intent.getStringExtra("login_user_phone")
        val sex = intent.getIntExtra("login_user_sex", 0)
        mViewDataBinding.nameText.text = name
        // The regex keeps the first three and last four digits of an 11-digit run, so 13812345678
        // shows as 138****5678; a null phone shows the word null after the label.
        mViewDataBinding.accountText.text = "账号：${
            phone?.replace(
                Regex("(\\d{3})\\d{4}(\\d{4})"),
                "$1****$2"
            )
        }"
        // Without an avatar URL, sex 2 gets the women's default picture and any other value,
        // including the missing-extra default 0, gets the general one.
        if (avatarUrl != null) {
            Glide.with(this).load(avatarUrl).circleCrop().into(mViewDataBinding.avatarImage)
        } else {
            when (sex) {
                2 -> {
                    Glide.with(this).load(R.mipmap.default_avatar_women).into(mViewDataBinding.avatarImage)
                }
                else -> {
                    Glide.with(this).load(R.mipmap.default_avatar).into(mViewDataBinding.avatarImage)
                }
            }
        }
        mViewDataBinding.backImage.setOnClickListener { onBackPressed() }
        // Load more is switched off, so only pull-to-refresh acts, and it reloads the cards
        // through onRefreshing.
        setLordMoreEnable(false)
        viewModel = ViewModelProvider(this).get(
            DorviNorViewModel::class.java
        )
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        mViewDataBinding.serviceCardLayout.visibility = View.VISIBLE
        setupViews()
        // Reached only through loadVideoDoctor, which the right-info observer calls for codes 3018
        // and 3020. The is_auth preference picks between opening the mini program directly and
        // going through ThirdAuthActivity with type 1.
        viewModel?.videoDoctor?.observe(this) { doc: VideoDoctorInfo? ->
            UILog.d("BuyBeforeActivity", "getVideoDoctorLiveData ")
            if (doc?.data != null) {
                val path = doc.data?.path
                val originId = doc.data?.originID
                UILog.d("BuyBeforeActivity", "originID = $originId,Path = $path")
                val isAuth = SPUtils.getInstance().getBoolean("is_auth")
                if (isAuth) {
                    DorviNorManager.getInstance().openMiniProgram(originId, path)
                } else {
                    val intent = Intent(
                        this@BuyBeforeActivity, ThirdAuthActivity::class.java
                    )
                    intent.putExtra("PRIVATE_DOCTOR_TYPE", 1)
                    intent.putExtra("originID", originId)
                    intent.putExtra("path", path)
                    startActivity(intent)
                }
            }
        }
        // Ends the fallback path: the button's default branch and both room observers' empty
        // results call loadRightInfo, and this handler opens the service for the current code.
        viewModel?.rightInfo?.observe(this, object :
            IStateObserver<DorviNorRightInfo?>(null) {
            override fun onDataChanged(info: DorviNorRightInfo?) {
                dismissLoading()
                // A missing result or any nonzero status stops here with a toast, whatever the
                // code.
                if (info == null || info.status != 0) {
                    showToast("当前权益不可用")
                    return
                }
                val url: String? = info.url
                UILog.d("BuyBeforeActivity", "UI 查询私人医生权益信息成功 $url")

                // These codes branch before the auth check, so their targets open whether or not
                // is_auth is set.
                if (code == "3018" || code == "3020") {
                    viewModel?.loadVideoDoctor()
                    return
                }
                if (code.equals("4010")) {
                    openFoodGuide()
                    return
                }
                if (code.equals("3017")) {
                    openDiagnosis()
                    return
                }
                // With is_auth set, the page opens directly and nothing opens if the URL is null.
                // Without it, ThirdAuthActivity gets type 2 with a title and path, and for code
                // 3001 the tokenized self-room URL replaces the returned URL.
                val isAuth = SPUtils.getInstance().getBoolean("is_auth")
                if (isAuth) {
                    if (url != null) {
                        if (code == "3001") { //极速咨询专用动作
                            ARouterUtil.intentToWb(
                                "极速咨询",
                                LRUtils.getUrlWithToken(Constant.ONE_ONE_ROOM_SELF_URL)
                            )
                        } else { //正常跳转动作
                            ARouterUtil.intentToWb("私人医生", url)
                        }
                    }
                } else { //未授权, 跳转授权页面
                    val intent = Intent(
                        this@BuyBeforeActivity, ThirdAuthActivity::class.java
                    )
                    intent.putExtra("PRIVATE_DOCTOR_TYPE", 2)

                    var realUrl = url
                    if (code == "3001") {
                        realUrl = LRUtils.getUrlWithToken(Constant.ONE_ONE_ROOM_SELF_URL)
                    }

                    //跳转授权页面的title
                    var name: String? = null
                    // The code string is parsed as a number only to look up the auth page title; a
                    // null code leaves the title null.
                    val codeInt = code?.toLong()
                    if (codeInt != null) {
                        name = ConsultStateLookup.INSTANCE.idToName(codeInt)
                    }
                    intent.putExtra("title", name)

                    //跳转授权页面的url
                    intent.putExtra("path", realUrl)
                    startActivity(intent)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                dismissLoading()
            }

            override fun onFail(errorMsg: String) {
                super.onFail(errorMsg)
                dismissLoading()
                showToast(errorMsg)
            }

            override fun onReload(v: View) {}
        })
        // Opens the chat screen for a returned unfinished service. An empty result falls back to
        // the right-info request for the current card and code instead.
        viewModel?.unfinishedService?.observe(this, object :
            IStateObserver<UnFinishService?>(null) {
            override fun onDataChanged(unFinishService: UnFinishService?) {
                val bundle = Bundle()
                bundle.putInt("BUNDLE_KEY_IM_TYPE", 1)
                // A null result still reaches here and sends service type -1 and a null room id.
                bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", unFinishService?.serviceType ?: -1)
                val intent = Intent(this@BuyBeforeActivity, ImActivity::class.java)
                intent.putExtra("key_room_id", unFinishService?.roomId)
                intent.putExtra("BUNDLE_KEY_IM", bundle)
                startActivity(intent)
                dismissLoading()
            }

            override fun onError(t: Throwable?) {
                super.onError(t)
                dismissLoading()
            }

            override fun onFail(errorMsg: String?) {
                super.onFail(errorMsg)
                dismissLoading()
            }

            override fun onDataNull() {
                super.onDataNull()
                viewModel?.loadRightInfo(cardId, code)
                dismissLoading()
            }

            override fun onReload(v: View?) {}
        })
        // Filled by loadUnclosedRooms, which runs for code 3001 from the button and for code 4010
        // after the departments check.
        homeViewModel?.unclosedRooms?.observe(this, object :
                IStateObserver<UnCloseRoom>(null) {
                override fun onDataChanged(unClose: UnCloseRoom) {
                    // Channel 2 rooms open as a web page whatever the code. Otherwise, 4010 opens
                    // the chat room page, 3017 opens the diagnosis page, and any other code, in
                    // practice 3001, opens ImActivity with the room id as a string.
                    if (unClose.channel == 2) {
                        ARouterUtil.intentToWb(
                            "极速咨询",
                            LRUtils.getUrlWithToken(Constant.ONE_ONE_ROOM_BASE_URL + unClose.roomId)
                        )
                    } else if (code.equals("4010"))  {
                        openChatRoom(unClose.roomId)
                    } else if (code.equals("3017")) {
                        openDiagnosis()
                    } else {
                        // 极速咨询(3001)的房间
                        val bundle = Bundle()
                        bundle.putInt("BUNDLE_KEY_IM_TYPE", 1)
                        bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", 1)
                        val intent = Intent(this@BuyBeforeActivity, ImActivity::class.java)
                        intent.putExtra(
                            "key_room_id",
                            unClose.roomId.toString()
                        )
                        intent.putExtra("BUNDLE_KEY_IM", bundle)
                        startActivity(intent)
                    }
                    dismissLoading()
                }

                override fun onError(t: Throwable?) {
                    super.onError(t)
                    dismissLoading()
                }

                override fun onFail(errorMsg: String?) {
                    super.onFail(errorMsg)
                    dismissLoading()
                }

                // No open room: the flow goes on to the right-info request, where 4010 opens the
                // food guide and 3001 opens the self-room page.
                override fun onDataNull() {
                    super.onDataNull()
                    viewModel?.loadRightInfo(cardId, code)
                    dismissLoading()
                }

                override fun onReload(v: View) {}
            })
        // The department list is not read; a successful load only gates the time check before
        // looking for an unclosed 4010 room.
        homeViewModel?.departments?.observe(this, object : IStateObserver<List<DeptInfo>?>(null) {
            override fun onDataChanged(departments: List<DeptInfo>?) {
                dismissLoading()
                val calendar: Calendar = Calendar.getInstance()
                val dayOfWeek: Int = calendar.get(Calendar.DAY_OF_WEEK)
                val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
                // HOUR_OF_DAY 9..17 covers 09:00 to 17:59. A Wednesday at 17:30 passes with hour
                // 17; 18:05 gives hour 18 and shows the toast, as does any time on a weekend.
                if (dayOfWeek in Calendar.MONDAY..Calendar.FRIDAY && hour in 9..17){
                    // 周一到周五且时间在9:00-18:00之间
                    homeViewModel?.loadUnclosedRooms(4010)
                } else {
                    showToast("不在服务时间内，咨询时间为周一-周五09:00-18:00")
                }
            }

            override fun onDataNull() {
                dismissLoading()
            }

            override fun onError(t: Throwable?) {
                super.onError(t)
                dismissLoading()
            }

            override fun onFail(errorMsg: String?) {
               dismissLoading()
            }

            override fun onReload(v: View?) {}
        })
    }

    /**
     * Each helper appends a page route to BASE_HEALTH, adds the token through LRUtils and opens
     * the result in the web screen under a fixed title.
     */
    fun openFoodGuide() {
        val url =
            LRUtils.getUrlWithToken(Constant.BASE_HEALTH + "#/page/food-instruction/ask")
        ARouterUtil.intentToWb("健康饮食指导", url)
    }

    fun openChatRoom(roomId: Long) {
        val url =
                LRUtils.getUrlWithToken(Constant.BASE_HEALTH + "#/page/chatroom/" + roomId)
        ARouterUtil.intentToWb("健康饮食指导", url)
    }

    fun openReportReading() {
        val url = LRUtils.getUrlWithToken(
            Constant.BASE_HEALTH + "h5-hmbc-hes/#/hes/exam-report"
        )
        ARouterUtil.intentToWb("体检报告解读", url)
    }

    private fun openDiagnosis() {
        val url =
            LRUtils.getUrlWithToken(Constant.BASE_HEALTH + "#/page/diagnosis")
        ARouterUtil.intentToWb("名医二诊", url)
    }

    /**
     * Builds the rights grid and card pager, observes the card list, then starts the first load
     * and sets the two button handlers.
     */
    private fun setupViews() {
        mViewDataBinding.apply {
            // 设置权益列表
            adapter = BuyServiceRightAdapter().also {
                it.setRightClickListener(this@BuyBeforeActivity)
                rightsList.setAdapter(it)
            }
            rightsList.setLayoutManager(GridLayoutManager(this@BuyBeforeActivity, 4))
            (rightsList.getItemAnimator() as DefaultItemAnimator).supportsChangeAnimations = false

            // 初始化ViewPager
            val viewPagerAdapter = BuyServiceViewPagerAdapter()
            // 设置ViewPager
            viewPager = mViewDataBinding.serviceViewPager
            viewPager?.apply {
                setAdapter(viewPagerAdapter)
                // A 20-pixel gap between cards. offscreenPageLimit 3 keeps up to three pages on
                // each side of the current one alive for the zoom transformer.
                setPageMargin(20)
                offscreenPageLimit = 3
                addOnPageChangeListener(this@BuyBeforeActivity)
                setPageTransformer(true, ZoomOutPageTransformer())
            }

            // 观察会员卡列表数据
            val liveData = viewModel?.memberCards
            // This observer gets the refresh layout, and onReload loads the cards again.
            liveData?.observe(this@BuyBeforeActivity, object : IStateObserver<List<LoginUserInfo.RuserMemberListBean?>?>(refreshLayout) {
                override fun onReload(v: View) {
                    UILog.d("BuyBeforeActivity", "onReload ")
                    viewModel?.loadMemberCards()
                }

                override fun onDataChanged(data: List<LoginUserInfo.RuserMemberListBean?>?) {
                    finishRefresh()
                    data?.apply {
                        // 23038、23039渠道的卡只保留含4010权益的23038卡
                        val list = data.filter { info ->
                            if (info?.userMember?.channel != "23038" && info?.userMember?.channel != "23039") {
                                return@filter true
                            }
                            // Here the card is from channel 23038 or 23039. A 23038 card stays
                            // only if one of its rights has code 4010, and a 23039 card always
                            // drops. So a 23038 card with rights 3001 and 4010 stays, and one with
                            // only 3001 goes.
                            var haveDentWei = false;
                            if (info?.userMember?.channel == "23038"){
                                info?.userRightsList?.apply {
                                    // This filter only scans the rights to set the flag; its
                                    // result list is not used.
                                    this.filter { userRight ->
                                        if (userRight?.rights?.code =="4010") {
                                            haveDentWei = true;
                                        }
                                        return@filter true
                                    }
                                }
                            }
                            if (haveDentWei) {
                                return@filter true
                            } else {
                                return@filter false
                            }
                        }

                        // A load that keeps no cards leaves the previous list, indexes, cardId and
                        // grid as they were.
                        if (list.isNotEmpty()) {
                            memberCardList = list
                            currentCardIndex = 0
                            selectedIndex = 0
                            adapter?.selectedPosition = 0
                            cardId = list[0]?.id!!.toLong()
                            // 设置ViewPager数据
                            viewPagerAdapter.setMemberCards(list)
                            // The selection state is reset by hand above, so this jump does not
                            // depend on onPageSelected firing; it may not fire when the pager is
                            // already on item 0.
                            viewPager?.setCurrentItem(0, false)
                            // 设置指示器与ViewPager绑定
                            mViewDataBinding.indicateView.bindViewPager(mViewDataBinding.serviceViewPager)
                            mViewDataBinding.indicateView.visibility = View.VISIBLE
                            // 设置第一个会员卡的权益列表
                            adapter!!.setRights(list[0]!!.userRightsList)
                        }
                    }
                }
            })
        }
        // The load starts only after the memberCards observer above is registered.
        viewModel!!.loadMemberCards()
        mViewDataBinding.lookRightsDetailButton.setOnClickListener {
            memberCardList?.let {
                // The index check keeps a stale index from reading past a shorter list.
                if (currentCardIndex < it.size) {
                    val info = it[currentCardIndex]
                    val intent = Intent(this@BuyBeforeActivity, RightIntroduceActivity::class.java)
                    intent.putExtra("right_introduce", info)
                    startActivity(intent)
                }
            }
        }
        mViewDataBinding.useNowButton.setOnClickListener {
            // Blocks the use action while selectedIndex is -1, meaning no right is selected.
            if (selectedIndex == -1) {
                showToast("请先选择权益");
                return@setOnClickListener
            }
            memberCardList?.let {
                // currentCardIndex comes from the pager position; a refresh that delivers cards
                // resets it to the first card together with the pager.
                val card = it[currentCardIndex]
                val state = card?.state
                UILog.d("BuyBeforeActivity", "click mCardInfo state = $state")
                // States 3 and 4 both end in the expired toast. Any other state, including null,
                // goes on to the register check and the right lookup.
                if (state == null || state != 3) {
                    if (state == null || state != 4) {
                        // Unregistered users go to registration, and code is left as it was.
                        val needRegister = LoginManager.needRegister()
                        if (needRegister) { //未注册走注册流程
                            startActivity(Intent(this@BuyBeforeActivity, RegisterActivity::class.java))
                            return@setOnClickListener
                        }
                        // get(selectedIndex) throws if the selected index is beyond this card's
                        // rights, for example when the card has no rights.
                        val rights = card?.userRightsList?.get(selectedIndex)
                        mRightInfo = rights
                        code = mRightInfo?.rights?.code
                        UILog.d("BuyBeforeActivity", "onClick code = $code")
                        // Codes 4009, 4011 and 3017 open a web page at once. 3001 and 4010 check
                        // for an open room first, and 4010 also runs the departments and time
                        // check. Any other code goes straight to the right-info request.
                        if (code == "3001") {
                            showLoading()
                            homeViewModel?.loadUnclosedRooms(3001)
                        } else if (code.equals("4009")) {
                            val url = LRUtils.getUrlWithToken(
                                Constant.BASE_HEALTH + "#/page/activity/courtesy/dentistry/department-list"
                            )
                            ARouterUtil.intentToWb(
                                "洁牙服务",
                                url
                            )
                        } else if (code.equals("4010")) {
                            showLoading()
                            homeViewModel?.loadDepartments()
                        } else if (code.equals("4011")) {
                            openReportReading()
                        } else if (code.equals("3017")) {
                            openDiagnosis()
                        } else {
                            showLoading()
                            viewModel?.loadRightInfo(cardId, code)
                        }
                    } else {
                        showToast("该卡已过期")
                    }
                } else {
                    showToast("该卡已过期")
                }
            }
        }
    }

    /**
     * Load more is off, so this only closes the footer if it is ever triggered.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        finishLoadMore()
    }

    override fun onRefreshing(refreshlayout: RefreshLayout) {
        viewModel?.loadMemberCards()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Swiping to a card selects its first right, points cardId at it and swaps the grid to its
     * rights.
     */
    override fun onPageSelected(position: Int) {
        currentCardIndex = position
        // 重置选择
        selectedIndex = 0
        adapter?.selectedPosition = 0
        val info = memberCardList!![currentCardIndex]
        val state = info?.state
        // Enabled unless the state is 3 or 4: state 1 or null enables the button, and state 3
        // disables it.
        mViewDataBinding.useNowButton.setEnabled(if (state == null || state != 3) state == null || state != 4 else false)
        // 更新权益列表
        val cardInfo = memberCardList!![position]
        cardId = cardInfo?.id!!.toLong()
        adapter?.setRights(cardInfo!!.userRightsList)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * 权益被选中
     * @param position
     */
    override fun onRightClick(position: Int) {
        // Stores the tapped grid position for the use button and recomputes the button from the
        // current card's state in the same way as onPageSelected.
        selectedIndex = position

        // 根据权益卡状态更新按钮
        memberCardList?.let {
            val currentCard: LoginUserInfo.RuserMemberListBean? = it[currentCardIndex]
            val state: Int? = currentCard?.state
            mViewDataBinding.useNowButton.isEnabled = state != 3 && state != 4 // 3和4 表示卡已过期
        }
    }

    /**
     * After the base teardown, the pager adapter, page listener and grid click listener are
     * detached and the cached cards, right and view models are dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRightInfo = null
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        memberCardList = null
        adapter?.setRightClickListener(null)
        adapter = null
        viewModel = null
    }
}
