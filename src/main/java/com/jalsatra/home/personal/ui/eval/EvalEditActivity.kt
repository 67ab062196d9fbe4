/*
 * Shows a screen where the user rates a consultation with a star bar, chooses labels, writes free
 * text and submits the result through ChatViewModel. The doctor, right code and service id come
 * from the launching intent and are read once in initData. Each rating change works out a level
 * key, stores it as the tag of tvRateDesc and refills the label views. The commit click reads that
 * tag and the selected views in labelViews, so the rating listener must have run before a commit
 * can build its request. SubmitObserver then reports the server's answer back to this activity.
 */
package com.jalsatra.home.personal.ui.eval

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jalsatra.common.base.BaseActivity
import com.jalsatra.common.constants.Constants
import com.jalsatra.common.network.base.BaseResponse
import com.jalsatra.common.network.request.BaseObserver
import com.jalsatra.common.utils.MaxTextFilter
import com.jalsatra.common.utils.SharedPreferencesUtil
import com.jalsatra.common.utils.ToastUtil
import com.jalsatra.home.R
import com.jalsatra.home.databinding.ActivityEvalEditBinding
import com.jalsatra.home.im.model.requestbody.PostSubmitEvaInfo
import com.jalsatra.home.im.viewmodel.ChatViewModel
import com.jalsatra.home.personal.model.Doctor
import kotlin.math.min

/**
 * @des 编辑评价
 */
class EvalEditActivity : BaseActivity<ActivityEvalEditBinding>() {
    /**
     * Created in initData. The commit click calls it with a safe call, so nothing is sent while it
     * is still null.
     */
    private var chatViewModel: ChatViewModel? = null

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_eval_edit
    }

    override fun initData() {
        mViewDataBinding.toolbar.apply {
            tvTitle.text = "问诊评价"
            ivBack.setOnClickListener {
                onBackPressed()
            }
        }

        // Null when the extra is absent. The binding and the request then get no doctor data.
        val doctorInfo: Doctor? = if (intent.getSerializableExtra("BUNDLE_KEY_DOCTOR_INFO_ALL")!=null) intent.getSerializableExtra(
            "BUNDLE_KEY_DOCTOR_INFO_ALL"
        ) as Doctor else null
        val rightCode = intent.getStringExtra("BUNDLE_KEY_RIGHT_CODE")
        // Falls back to 0 when the intent carries no service id.
        val serviceId = intent.getLongExtra("BUNDLE_KEY_IM_SERVICE_ID", 0)
        chatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]

        // 限制文字数量
        mViewDataBinding.etContent.filters = arrayOf<InputFilter>(MaxTextFilter(200))
        // Starts the counter at 0, because afterTextChanged only runs after the first edit.
        mViewDataBinding.tvWordCount.text = String.format(resources.getString(R.string.evaluate_word_count),
            0.toString())
        mViewDataBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Shows s.length after every edit, so the counter follows what is actually in the
            // field.
            override fun afterTextChanged(s: Editable) {
                mViewDataBinding.tvWordCount.text = String.format(resources.getString(R.string.evaluate_word_count),
                    s.length.toString())
            }
        })

        mViewDataBinding.setDoctor(doctorInfo)

        // Shared by the rating listener and the commit click. It holds only the views shown for
        // the current rating.
        val labelViews = ArrayList<TextView>()
        mViewDataBinding.ratingBar.onRatingBarChangeListener =  RatingBar.OnRatingBarChangeListener { bar, rating, fromUser ->
            val key = when {
                rating > 4 -> "140"
                rating > 3 -> "130"
                rating > 2 -> "120"
                rating > 1 -> "110"
                else -> "100"
            }
            mViewDataBinding.tvRateDesc.text = Constants.EVAL_LEVEL_MAP[key]
            mViewDataBinding.tvRateDesc.tag = key

            val filterData = ArrayList<String>()
            Constants.EVAL_LABEL_MAP.keys.forEach {
                // Keeps a key only if its first three characters contain the level key and its
                // fifth character is not '1'.
                if (it.substring(0,3).contains(key) && it[4] != '1') {
                    filterData.add(it)
                }
            }
            val referencedIds = mViewDataBinding.flowLabelList.referencedIds
            // Only as many labels as both the filtered keys and the flow's referenced views allow.
            // Views an earlier rating filled are hidden first.
            referencedIds.forEach { mViewDataBinding.rootLayout.findViewById<View>(it)!!.visibility = View.GONE }
            // If there are 6 matching keys and 4 referenced views, only the first 4 keys are
            // shown.
            val count = min(filterData.size, referencedIds.size)
            labelViews.clear()
            for (i in 0 until count) {
                val labelView = mViewDataBinding.rootLayout.findViewById<View>(referencedIds[i]) as TextView
                labelViews.add(labelView)
                val s = filterData[i]
                labelView.text = Constants.EVAL_LABEL_MAP[s]
                labelView.tag = s
                // Clears any selection left over from a previous rating, because the same views
                // are reused.
                labelView.isSelected = false
                labelView.visibility = View.VISIBLE
                labelView.setOnClickListener {
                    it.isSelected = !it.isSelected
                }
            }
        }
        // The listener is attached first, so changing the rating to 5 runs it. This fills the
        // level text, its tag and the labels before the user acts.
        mViewDataBinding.ratingBar.rating = 5f


        // 提交评价
        mViewDataBinding.tvCommit.setOnClickListener {
            // The loading indicator is dismissed by each of SubmitObserver's callbacks.
            showLoading()
            val postSubmitEvaInfo = PostSubmitEvaInfo()
            postSubmitEvaInfo.serviceId = serviceId
            postSubmitEvaInfo.rightCode = rightCode
            postSubmitEvaInfo.doctorId = doctorInfo?.uid.toString()
            postSubmitEvaInfo.doctorName = doctorInfo?.name
            postSubmitEvaInfo.uid = SharedPreferencesUtil.getUid()
            // 选择的评价等级
            postSubmitEvaInfo.evaLevel = mViewDataBinding.tvRateDesc.tag.toString()
            // 评价Tag集合，逗号分开
            var label = ""
            // Only views shown for the current rating are looked at. Hidden ones from an earlier
            // rating are no longer in the list.
            for (view in labelViews) {
                if (view.isSelected) {
                    label = label + view.tag + ","
                }
            }
            // Drops the trailing comma, so "a,b," becomes "a,b". With no selection the label stays
            // empty.
            if (label.contains(",")) {
                label = label.substring(0, label.lastIndexOf(","))
            }
            postSubmitEvaInfo.evaLabel = label
            // 手写评价
            postSubmitEvaInfo.handWriting = mViewDataBinding.etContent.text.toString()
            chatViewModel?.submitEvaluation(postSubmitEvaInfo, SubmitObserver(this))
        }
    }

    /**
     * Only onSuccess sets RESULT_OK and finishes the activity. Both failure paths keep the screen
     * open so the user can submit again.
     */
    class SubmitObserver(
        private val activity: EvalEditActivity
    ) : BaseObserver<Boolean>() {
        override fun onSuccess(t: BaseResponse<Boolean>?) {
            ToastUtil.show("提交评价成功")
            activity.dismissLoading()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        /**
         * Used when the call returns a response that counts as an error, unlike onFailure, which
         * receives a Throwable.
         */
        override fun onCodeError(t: BaseResponse<Boolean>?) {
            ToastUtil.show("提交评价失败")
            activity.dismissLoading()
        }

        override fun onFailure(e: Throwable?) {
            ToastUtil.show("提交评价失败" + e?.message)
            activity.dismissLoading()
        }
    }
}
