/*
 * Binds each WeimobData order to one row of item_rv_weimob_order. It fills the image, time, title,
 * status, price and counts, taking item details from the first itemList entry and the paid total
 * from the order.
 */
package com.jalsatra.home.personal.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalsatra.common.utils.LRUtils
import com.jalsatra.home.R
import com.jalsatra.home.personal.model.weimobInfo.WeimobData
import java.text.SimpleDateFormat
import java.util.Date

class WeimobOrderAdapter : BaseQuickAdapter<WeimobData, BaseViewHolder>(R.layout.item_rv_weimob_order) {
    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseViewHolder, data: WeimobData) {
        data?:return
        // The image comes from the first item's imageUrl, resolved through LRUtils.getFileUrl and
        // loaded by Glide, which is tied to the row view.
        Glide.with(holder.itemView).load(LRUtils.getFileUrl(data.itemList?.get(0)?.imageUrl))
            .into(holder.getView<View>(R.id.iv_order_icon) as ImageView)
        //下单时间
        holder.setText(R.id.tv_order_time,"下单时间：" +SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(data.createTime!!)))
        //订单名
        holder.setText(R.id.tv_product_name,data.itemList?.get(0)?.goodsTitle)
        //售后
        if (data.itemList?.get(0)?.rightsStatus != null) {
            // An after-sales status on the first item takes precedence over the order status;
            // rightsStatus 2, or orderStatus 4 below, sets the health_info_time color.
            holder.setText(R.id.tv_order_status,data.itemList!![0].rightsStatusName)
            if (data.itemList!![0].rightsStatus==2){
                holder.setTextColorRes(R.id.tv_order_status,R.color.health_info_time)
            }
        }else{
            holder.setText(R.id.tv_order_status,data.orderStatusName)
            if (data.orderStatus==4){
                holder.setTextColorRes(R.id.tv_order_status,R.color.health_info_time)
            }
        }

        holder.setText(R.id.tv_unit_price,"¥${data.itemList?.get(0)?.price}")
        holder.setText(R.id.tv_order_count,"x${data.itemList?.get(0)?.skuNum}")
        // The quantity and this total both read the first item's skuNum, while the paid amount
        // uses the order's totalAmount.
        holder.setText(R.id.tv_total_count,"共计${data.itemList?.get(0)?.skuNum}件商品 实付：")
        holder.setText(R.id.tv_actual_payment,"¥${data.totalAmount}")
    }
}
