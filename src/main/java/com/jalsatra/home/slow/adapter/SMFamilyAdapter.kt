/*
 * Binds family-member rows, showing a name, a sex label with a matching default avatar, an age
 * derived from the birthday and a bracketed relation label. While binding, the first row whose
 * phone equals the stored USER_PHONE, with relation 0 and a non-null chronicPatientId, is marked
 * as self. That row becomes the initial selection and gets the stored user avatar.
 * setSelectedPosition moves the selection and rebinds every row, so each row's two markers follow
 * selfPosition and selectedPosition.
 */
package com.jalsatra.home.slow.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalsatra.common.utils.DateUtil
import com.jalsatra.common.utils.SharedPreferencesUtil
import com.jalsatra.common.view.GlideCircleTransform
import com.jalsatra.home.R
import com.jalsatra.home.caldanor.model.PatientListInfo

/**
 *描述：家庭成员适配器
 */
class SMFamilyAdapter(layoutResId: Int) :
    BaseQuickAdapter<PatientListInfo, BaseViewHolder>(layoutResId) {

    /**
     * This is -1 until a self row is found, and after that it is never reset, even if the data
     * changes.
     */
    private var selfPosition = -1
    private var previousPosition = -1
    private var selectedPosition = -1

    fun getSelectedPosition() = selectedPosition

    override fun convert(holder: BaseViewHolder, item: PatientListInfo) {
        holder.setText(R.id.tv_fm_name, item.name)
        // Only sex 1 takes the first branch, and any other value gets the second label and avatar.
        val sex = if (item.sex == 1) {
            holder.getView<ImageView>(R.id.iv_fm_avatar)
                .setBackgroundResource(R.mipmap.default_avatar)
            "男"
        } else {
            holder.getView<ImageView>(R.id.iv_fm_avatar)
                .setBackgroundResource(R.mipmap.default_avatar_women)
            "女"
        }
        holder.setText(R.id.tv_fm_sex_age, "$sex/${DateUtil.birthdayToAge(item.birthday)}")
        // relation indexes the five-entry table, so it must be 0 to 4. For example, relation 2
        // picks the third label.
        val relationStr = relationNames[item.relation]
        holder.setText(R.id.tv_fm_relation, "($relationStr)")
        val position = getItemPosition(item)
        val itemPhone = item.phone
        val userPhonePref = SharedPreferencesUtil.getParam("USER_PHONE", "") as String
        if (itemPhone == userPhonePref
            && item.relation == 0
            && item.chronicPatientId != null
            && selfPosition < 0
        ) {
            selfPosition = position
            selectedPosition = selfPosition
        }
        if (position == selfPosition) {
            val userAvatarPref = SharedPreferencesUtil.getParam("USER_AVATAR", "")
            userAvatarPref as String
            if (userAvatarPref.isNotEmpty()) {
                Glide.with(holder.itemView.context)
                    .load(userAvatarPref)
                    .transform(GlideCircleTransform(holder.itemView.context, 100))
                    .into(holder.getView<ImageView>(R.id.iv_fm_avatar))
            }
        }
        holder.setVisible(R.id.iv_fm_selected_default, position == selfPosition)
        holder.setVisible(R.id.iv_fm_selected_icon, selectedPosition == position)
    }

    fun setSelectedPosition(position: Int) {
        previousPosition = selectedPosition
        selectedPosition = position
        notifyDataSetChanged()
    }

    companion object {
        private val relationNames = arrayOf("本人", "配偶", "子女", "父母", "其他")
    }
}
