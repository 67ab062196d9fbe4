/*
 * Shows the message history of one consultation service with a doctor, loaded page by page from
 * PersonalViewModel.loadChatMessages and appended to an ImMsgAdapter. The service id, doctor uid,
 * avatar and name arrive as intent extras read in initData, which also sets up the reversed list,
 * starts the first request and registers the observer. Further pages are fetched through the base
 * activity's pull-to-refresh in onRefreshing, using the shared page counter that the observer
 * advances after each list it receives. Taps on message sub-views are routed by view id to doctor,
 * photo, article or prescription screens.
 */
package com.jalsatra.home.personal.ui.record

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jalsatra.common.base.BaseActivity
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.network.base.PageModel
import com.jalsatra.common.utils.LRUtils
import com.jalsatra.home.R
import com.jalsatra.home.databinding.ActivityImMsgRecordBinding
import com.jalsatra.home.home.ui.HealthDetailActivity
import com.jalsatra.home.im.adapter.ImMsgAdapter
import com.jalsatra.home.im.model.ChatMsgInfo
import com.jalsatra.home.im.model.ImContent
import com.jalsatra.home.caldanor.ui.doctor.DoctorDetailActivity
import com.jalsatra.home.personal.ui.prescription.PrescriptionDetailActivity
import com.jalsatra.home.personal.viewmodel.PersonalViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ImMsgRecordActivity : BaseActivity<ActivityImMsgRecordBinding>() {
    private var viewModel: PersonalViewModel? = null

    private var msgAdapter: ImMsgAdapter? = null

    /**
     * Both default to 0 when the starting intent lacks the extra.
     */
    private var serviceId = 0L
    private var doctorUid = 0L

    /**
     * Next page to request; the observer increments it only when a response carries a list.
     */
    private var page = 1

    companion object {

    }

    override fun getLayoutId() = R.layout.activity_im_msg_record

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mViewDataBinding.srImContent
    }

    override
    fun initData() {
        viewModel = ViewModelProvider(this).get(PersonalViewModel::class.java)

        msgAdapter = ImMsgAdapter()

        serviceId = intent.getLongExtra("BUNDLE_KEY_IM_SERVICE_ID", 0)
        doctorUid = intent.getLongExtra("BUNDLE_KEY_DOCTOR_UID", 0)
        // The avatar reaches the adapter, keyed by the doctor uid, only when the extra is present.
        intent.getStringExtra("BUNDLE_KEY_DOCTOR_AVATAR")?.let {
            msgAdapter?.setPeerInfo(doctorUid, it)
        }
        val peerName = intent.getStringExtra("BUNDLE_KEY_DOCTOR_NAME")

        mViewDataBinding.apply {
            toolbar.tvTitle.text = peerName
            toolbar.ivBack.setOnClickListener { onBackClick(it) }
            recyclerView.adapter = msgAdapter
            // Load-more is turned off, so paging happens only through pull-to-refresh.
            setLordMoreEnable(false)
            val linearLayoutManager = LinearLayoutManager(this@ImMsgRecordActivity)
            linearLayoutManager.stackFromEnd = true
            // reverseLayout draws item 0 at the bottom, so pages appended later appear above
            // earlier ones.
            linearLayoutManager.reverseLayout = true
            recyclerView.layoutManager = linearLayoutManager
        }

        viewModel?.loadChatMessages(page, serviceId)

        viewModel?.chatMessages?.observe(this, object : IStateObserver<PageModel<ChatMsgInfo>>(null) {
            override fun onDataChanged(data: PageModel<ChatMsgInfo>?) {
                // A null page or list leaves the refresh indicator running and page unchanged.
                data?.list?.let {
                    msgAdapter?.addData(it)
                    // Only for the first page: scroll to item 0, the bottom row in this reversed
                    // layout.
                    if (page == 1) {
                        mViewDataBinding.recyclerView.scrollToPosition(0)
                    }
                    // Advanced so the next pull-to-refresh asks for the following page.
                    page++
                    finishRefresh()
                }
            }

            override fun onDataNull() {
                super.onDataNull()
                finishRefresh()
            }

            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                finishRefreshFail()
            }

            override fun onFail(errorMessage: String?) {
                super.onFail(errorMessage)
                finishRefreshFail()
            }

            override fun onReload(v: View?) {
            }

        })
        initChildClickListeners()
    }

    override fun onRefreshing(refreshLayout: RefreshLayout) {
        super.onRefreshing(refreshLayout)
        // Requests the page the observer last advanced to, so each pull loads one more page
        // instead of reloading the first.
        viewModel?.loadChatMessages(page, serviceId)
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun initChildClickListeners() {
        // Clicks on these sub-views of a row are delivered to onItemChildClick.
        msgAdapter?.addChildClickViewIds(
            R.id.tv_service_eval_action, R.id.iv_chat_left_icon, R.id.iv_chat_img_left,
            R.id.iv_chat_img_right, R.id.cv_left_article, R.id.bt_prescription_detail
        )
        msgAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        // msgContent is a JSON string; the branches below parse it into ImContent and read img, id
        // or presId depending on the tapped view.
        val item = adapter.getItem(position) as ChatMsgInfo
        val msgContent = item.msgContent
            if (id == R.id.iv_chat_left_icon) {
            val intent = Intent(this, DoctorDetailActivity::class.java)
            // Marks the doctor page as opened from the chat, along with the uid this activity
            // received.
            intent.putExtra("key_is_from_im", true)
            intent.putExtra("BUNDLE_KEY_DOCTOR_UID", doctorUid)
            startActivity(intent)
        } else if (id == R.id.iv_chat_img_left || id == R.id.iv_chat_img_right) {
            val imImg = Gson().fromJson(msgContent, ImContent::class.java)
            // The image path is turned into a full URL by LRUtils and passed to the photo viewer
            // route under IM_PHOTO_URL.
            val url = LRUtils.getFileUrl(imImg.img)

            ARouter.getInstance().build("/home/PhotoViewActivity").withString("IM_PHOTO_URL", url).navigation()
        } else if (id == R.id.cv_left_article) {
            val imContent = Gson().fromJson(msgContent, ImContent::class.java)
            val intent = Intent(this, HealthDetailActivity::class.java)
            // The article id is converted to Int for the detail screen's extra.
            intent.putExtra("BUNDLE_KEY_ARTICLE_ID", imContent.id.toInt())
            startActivity(intent)
        } else if (id == R.id.bt_prescription_detail) {
            val imPres = Gson().fromJson(msgContent, ImContent::class.java)
            val intent = Intent(this, PrescriptionDetailActivity::class.java)
            intent.putExtra("KEY_PRESCRIPTION_ID", imPres.presId)
            startActivity(intent)
        }
    }

}
