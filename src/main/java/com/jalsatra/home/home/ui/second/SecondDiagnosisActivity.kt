/*
 * Shows the details of a second-diagnosis appointment taken from an ImContent passed in the
 * launching intent under "ImToSecondDiagnosisData". The patient fields fill the text views, and
 * the extra-material flag picks one of two radio buttons. The JSON in medicalDataPic is parsed
 * with Gson into a MedicalData list, which feeds ImageAdapter on rvImages.
 */
package com.jalsatra.home.home.ui.second

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jalsatra.common.base.BaseActivity
import com.jalsatra.common.utils.LRUtils
import com.jalsatra.home.R
import com.jalsatra.home.databinding.ActivitySecondDiagnosisBinding
import com.jalsatra.home.im.model.ImContent
import com.jalsatra.home.im.model.MedicalData
import com.jalsatra.home.im.model.MedicalDataItem

class SecondDiagnosisActivity : BaseActivity<ActivitySecondDiagnosisBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_second_diagnosis

    override fun initData() {
        // The binding is nullable; when it is null nothing is bound, not even the toolbar title or
        // back button.
        with(mViewDataBinding) {
            this?.let {
                toolbarBinding.tvTitle.text = "二诊预约详情"
                toolbarBinding.ivBack.setOnClickListener {
                    onBackPressed()
                }

                var  immessage = intent.getSerializableExtra("ImToSecondDiagnosisData") as ImContent
                immessage?.let {
                    var  adapter=ImageAdapter()
                    rvImages.adapter=adapter
                    var medicalDataPic=it.medicalDataPic
                  "initData: $medicalDataPic"
                    // setList replaces the adapter's whole data set in one call, and each
                    // MedicalDataItem becomes one image row.
                    adapter.setList(Gson().fromJson<MedicalData>(medicalDataPic, MedicalData::class.java))
                    tvName.text=it.name
                    tvSex.text ="${it.sex}"
                    tvAge.text ="${it.age}"
                    tvIdCard.text=it.idCard
                    tvDiseaseDescription.text=it.diseaseDescription
                    tvMedicalData.text=  it.medicalDataTxt
                    tvPatientDemand.text=it.patientDemand
                    // Only the value 1 checks Yes; null, 0 or any other number checks No, so
                    // extraMaterial 2 shows No.
                    if(it.extraMaterial!=null&& it.extraMaterial==1){
                        rbExtraMaterialYes.isChecked=true
                    }else{
                        rbExtraMaterialNo.isChecked=true
                    }
                }
            }

        }
    }
    /**
     * Each row resolves its item's url through LRUtils.getFileUrl and loads it into iv_img,
     * skipping Glide's memory cache so every bind reloads from disk cache or source.
     */
    class ImageAdapter : BaseQuickAdapter<MedicalDataItem,BaseViewHolder>(R.layout.item_rv_img){
        override fun convert(holder: BaseViewHolder, item: MedicalDataItem) {
            Glide.with(context)
                .load(LRUtils.getFileUrl(item?.url))
                .skipMemoryCache(true)
                .into(holder.getView<ImageView>(R.id.iv_img))

        }
    }


}
