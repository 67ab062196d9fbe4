/*
 * Lets the user pick a video-consultation time slot for a doctor received through the intent, then
 * opens the medical-information form with that choice. On start it reads the doctor, registers the
 * observer and asks the view model for the doctor's booking days. The observer fills a tab list
 * with the days and shows the first day's slots. Tapping a tab swaps in that day's slots and
 * clears any selection. Tapping a slot records its position and builds the start and end strings.
 * The next button requires a selected slot before it forwards service type 3, the two times and
 * the doctor.
 */
package com.jalsatra.home.caldanor.ui.videobooking

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsatra.common.base.BaseActivity
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.utils.ToastUtil
import com.jalsatra.home.R
import com.jalsatra.home.databinding.ActivityVideoBookingListBinding
import com.jalsatra.home.caldanor.model.BookingVideoTime
import com.jalsatra.home.caldanor.model.Doctor
import com.jalsatra.home.caldanor.model.Time
import com.jalsatra.home.caldanor.ui.FillMedicalInformationActivity
import com.jalsatra.home.caldanor.viewmodel.VideoBookingViewModel

class VideoBookingListActivity : BaseActivity<ActivityVideoBookingListBinding>() {

    private lateinit var viewModel: VideoBookingViewModel
    private var doctorUid: Long? = null
    private var doctor: Doctor? = null
    private var tabAdapter: BookingVideoTabAdapter? = null
    private var itemAdapter: BookingVideoItemAdapter? = null
    private var registrationStartTime: String? = null
    private var registrationEndTime: String? = null

    /**
     * Replaced by the list the observer receives; a tab position is used directly as an index into
     * it.
     */
    private var timeList: MutableList<BookingVideoTime> = ArrayList()

    /**
     * -1 means no slot is chosen; the next button refuses to continue while it is negative.
     */
    private var selectedItemPosition: Int = -1

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_video_booking_list
    }

    override fun initData() {
        mViewDataBinding.toolbarBinding.tvTitle.text = "预约视频问诊时间"
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener {
            this.onBackClick(it)
        }
        viewModel = ViewModelProvider(this).get(VideoBookingViewModel::class.java)
        tabAdapter = BookingVideoTabAdapter()
        mViewDataBinding.tabList.adapter = tabAdapter
        itemAdapter = BookingVideoItemAdapter()
        mViewDataBinding.timeList.adapter = itemAdapter

        //text tab点击事件
        tabAdapter?.setOnItemClickListener { adapter, view, positon ->
            this.onTabItemClick(adapter, view, positon)
        }
        //time item点击事件
        itemAdapter?.setOnItemClickListener { adapter, view, position ->
            this.onTimeItemClick(adapter, view, position)
        }
        //获取前一页面传递过来的 医生信息
        if (intent.getSerializableExtra("BUNDLE_KEY_DOCTOR_DATA") != null) {
            // If the extra is absent, doctor stays null, so doctorUid is null and loadBookingTimes
            // sends no request.
            doctor = intent.getSerializableExtra("BUNDLE_KEY_DOCTOR_DATA") as Doctor
        }
        doctorUid = doctor?.uid
        observeViewModel()
        loadBookingTimes()
        //预约
        mViewDataBinding.bookNextButton.setOnClickListener {
            if (selectedItemPosition < 0) {
                ToastUtil.show("请选择预约时段")
                return@setOnClickListener
            }
            val bundle = Bundle()
            // Everything is nested in one bundle under a single extra key, so the receiving screen
            // must read that bundle before it can read these keys.
            bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", 3)
            bundle.putString("BUNDLE_KEY_VIDEO_RESERVE_START_TIME", registrationStartTime)
            bundle.putString("BUNDLE_KEY_VIDEO_RESERVE_END_TIME", registrationEndTime)
            bundle.putSerializable("BUNDLE_KEY_DOCTOR_DATA", doctor)
            startActivity(
                Intent(this@VideoBookingListActivity, FillMedicalInformationActivity::class.java)
                    .putExtra("BUNDLE_KEY_DOCTOR_INFO_ALL", bundle)
            )
        }
    }

    //返回键点击事件
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    //点击tab
    private fun onTabItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The old index points into the previous day's slot list, so both the highlight and the
        // stored position are cleared, forcing a new pick.
        itemAdapter?.setSelectedPosition(-1)
        selectedItemPosition = -1
        tabAdapter?.setSelectedPosition(position)
        val originList = timeList[position].time
        itemAdapter?.setList(originList)
    }

    //点击时间段
    private fun onTimeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        itemAdapter?.setSelectedPosition(position)
        selectedItemPosition = position
        val time = adapter.getItem(position) as Time
        // Swaps the midnight time in date for the slot's time: a date "D 00:00" with startTime
        // "09:30" gives "D 09:30"; a date without "00:00" is kept unchanged.
        registrationStartTime = time.date.replace("00:00", time.startTime)
        registrationEndTime = time.date.replace("00:00", time.endTime)
    }

    //查询时间表
    private fun loadBookingTimes() {
        doctorUid?.let {
            viewModel.loadBookingTimes(it)
        }
    }

    //监听viewModel返回结果
    private fun observeViewModel() {
        viewModel.bookingTimes.observe(this, object : IStateObserver<List<BookingVideoTime>>(null) {
            override fun onDataChanged(data: List<BookingVideoTime>?) {
                // A null result shows the empty layout and leaves the lists as they were.
                if (data == null) {
                    mViewDataBinding.emptyLayout.visibility = View.VISIBLE
                }
                data?.let {
                    mViewDataBinding.emptyLayout.visibility = View.GONE
                    // The cast assumes the delivered list is mutable; keeping it lets tab clicks
                    // look up each day's slots.
                    timeList = it as MutableList<BookingVideoTime>
                    tabAdapter?.addData(data)
                    if (data.isNotEmpty()) {
                        // The first day is highlighted and its slots are shown, but
                        // selectedItemPosition stays -1, so the user must still tap a slot.
                        tabAdapter?.setSelectedPosition(0)
                        itemAdapter?.setList(timeList[0].time)   //此处刷新itemAdapter列表
                    } else {
                        // An empty list hides nothing but the tabs' contents; the empty layout is
                        // shown again after being hidden above.
                        mViewDataBinding.emptyLayout.visibility = View.VISIBLE
                    }
                }
            }

            override fun onReload(v: View) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cached days and drops both adapters when the activity is destroyed.
        timeList.clear()
        tabAdapter = null
        itemAdapter = null
    }

}
