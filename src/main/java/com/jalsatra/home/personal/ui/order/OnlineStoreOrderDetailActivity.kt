/*
 * Shows the detail of one online store order. The order number arrives as a long intent extra, the
 * view model is asked to load it, and an observer on the view model's weimobData fills the screen
 * when a result is delivered. Only the first entry of the item list feeds the goods image, title,
 * price, count, subtotal and refund state. Optional sections are hidden when their source field is
 * null: delivery address, order time, payment time, trade id, payment method and receipt time. The
 * order number is kept in a field so the copy button can put it on the clipboard.
 */
package com.jalsatra.home.personal.ui.order

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalsatra.common.base.BaseActivity
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.utils.LRUtils
import com.jalsatra.home.R
import com.jalsatra.home.databinding.ActivityOnlineStoreOrderDetailBinding
import com.jalsatra.home.personal.model.weimobInfo.WeimobData
import com.jalsatra.home.personal.viewmodel.PersonalViewModel

import java.text.SimpleDateFormat
import java.util.Date

class OnlineStoreOrderDetailActivity : BaseActivity<ActivityOnlineStoreOrderDetailBinding>() {

    private lateinit var mViewModel: PersonalViewModel

    private lateinit var mOrderId: String

    override fun getLayoutId(): Int {
        return R.layout.activity_online_store_order_detail
    }

    /**
     * Creates the view model first, because both loadWeimobDetail and observeOrderDetail go
     * through mViewModel.
     */
    override fun initData() {
        mViewModel = ViewModelProvider(this)[PersonalViewModel::class.java]
        mViewDataBinding.toolbarBinding.tvTitle.text = "订单详情"
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // A missing extra yields the 0L default, which is treated as no order, so no load is
        // started, though the observer is still attached below.
        val orderNo = intent.getLongExtra("WEIMOB_ORDER_NO", 0L)
        if(orderNo != 0L){
            mViewModel.loadWeimobDetail(orderNo)
        }
        // The load above only starts the request, and every result, including later ones, is
        // rendered by the observer registered here.
        observeOrderDetail()
        initListener()
    }

    fun initListener(){
        mViewDataBinding.tvCopy.setOnClickListener {
            // Reading a lateinit property before it is assigned throws, so this check is what lets
            // an early tap return quietly.
            if (!::mOrderId.isInitialized) return@setOnClickListener
            val clipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label is only clip metadata, and the copied text is the plain order number
            // string.
            val clipData = ClipData.newPlainText("Label", mOrderId)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showShort("已复制到剪切板")
        }
    }

    /**
     * Renders each non-null WeimobData into the bindings, one screen section at a time, with
     * optional rows hidden when their field is missing.
     */
    fun observeOrderDetail(){
        mViewModel.weimobData.observe(
            this,
            object : IStateObserver<WeimobData?>(null) {
                @SuppressLint("SetTextI18n", "SimpleDateFormat")
                override fun onDataChanged(data: WeimobData?) {
                    // A null update leaves whatever the screen currently shows untouched.
                    if(data == null){
                        return
                    }
                    // SimpleDateFormat uses the device default time zone, so the same timestamp
                    // can show different clock times on devices set to different zones.
                    val sDataFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    //加载图片
                    Glide.with(baseContext)
                        .load(LRUtils.getFileUrl(data.itemList?.getOrNull(0)?.imageUrl))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mViewDataBinding.ivGoods)
                    //设置商品名称
                        mViewDataBinding.tvGoodsTitle.text = data.itemList?.getOrNull(0)?.goodsTitle
                    //商品价格
                        mViewDataBinding.tvGoodsPrice.text = "¥${data.itemList?.getOrNull(0)?.price}"
                    //商品数量
                        mViewDataBinding.tvGoodsCount.text = "x${data.itemList?.getOrNull(0)?.skuNum}"
                    //订单退款状态
                    if(data.itemList?.getOrNull(0)?.rightsStatus != null){
                        // When the first item has any rights status, its name takes the place of
                        // the order status text.
                        mViewDataBinding.tvState.text = data.itemList?.getOrNull(0)?.rightsStatusName
                        // Only rights status 2 switches the label to the health_info_time color,
                        // and other values keep the color the label already has.
                        if(data.itemList?.getOrNull(0)?.rightsStatus == 2){
                            mViewDataBinding.tvState.setTextColor(resources.getColor(R.color.health_info_time))
                        }

                    }else{
                        mViewDataBinding.tvState.text = data.orderStatusName
                        // Same rule as above: only order status 4 recolors the label.
                        if(data.orderStatus == 4){
                            mViewDataBinding.tvState.setTextColor(resources.getColor(R.color.health_info_time))
                        }
                    }
                    //商品收货信息
                    if(data.deliveryDetail?.logisticsDeliveryDetail?.receiverProvince != null){
                        // The delivery block, freight caption, freight value and divider are shown
                        // only when the receiver province is present, and the same four views are
                        // toggled together in both branches.
                        mViewDataBinding.llDelivery.visibility = View.VISIBLE
                        mViewDataBinding.tvFreight.visibility = View.VISIBLE
                        mViewDataBinding.tvFreightContent.visibility = View.VISIBLE
                        mViewDataBinding.vDeliveryLine.visibility = View.VISIBLE
                        //联系方式
                        mViewDataBinding.tvConsigneeContent.text = "${data.deliveryDetail?.logisticsDeliveryDetail?.receiverName} ${data.deliveryDetail?.logisticsDeliveryDetail?.receiverMobile}"
                        //地址
                        mViewDataBinding.tvAddressContent.text = "${data.deliveryDetail?.logisticsDeliveryDetail?.receiverProvince}" + "${data.deliveryDetail?.logisticsDeliveryDetail?.receiverCity}" +
                                "${data.deliveryDetail?.logisticsDeliveryDetail?.receiverArea}" + "${data.deliveryDetail?.logisticsDeliveryDetail?.receiverAddress}"
                        //运费
                        mViewDataBinding.tvFreightContent.text = "¥${data.shouldDeliveryAmount}"
                    }else{
                        mViewDataBinding.llDelivery.visibility = View.GONE
                        mViewDataBinding.tvFreight.visibility = View.GONE
                        mViewDataBinding.tvFreightContent.visibility = View.GONE
                        mViewDataBinding.vDeliveryLine.visibility = View.GONE
                    }
                    //商品总金额
                    val firstItem = data.itemList?.getOrNull(0)
                    val itemPrice = firstItem?.price
                    val itemNum = firstItem?.skuNum
                    // The subtotal is the unit price times the quantity of the first item only, so
                    // price 12 and skuNum 3 give ¥36, and if either is null the field is blank.
                    mViewDataBinding.tvAmountContent.text = if (itemPrice != null && itemNum != null) "¥${itemPrice * itemNum}" else ""
                    //合计
                    mViewDataBinding.tvPaidContent.text = "¥${data.totalAmount}"
                    //订单编号
                    mViewDataBinding.tvOrderNoContent.text = "${data.orderNo}"
                    // mOrderId is lateinit and only assigned here, so a tap on the copy button
                    // before the first non-null detail arrives copies nothing.
                    mOrderId = "${data.orderNo}"
                    mViewDataBinding.tvServiceStoreContent.text = data.processStoreTitle
                    //时间格式转换
                    //下单时间
                    if(data.createTime != null){
                        // createTime is converted with toLong and passed to Date, so it is taken
                        // as milliseconds since the epoch.
                        val createTime = Date(data.createTime!!.toLong())
                        mViewDataBinding.tvOrderTimeContent.text = sDataFormat.format(createTime)
                    }else{
                        // Both the caption and its value are hidden so no empty row remains, and
                        // the same pattern is used for each optional field below.
                        mViewDataBinding.tvOrderTime.visibility = View.GONE
                        mViewDataBinding.tvOrderTimeContent.visibility = View.GONE
                    }
                    //付款时间
                    if(data.paymentInfo?.paymentTime != null){
                        // The !! calls follow the safe-call check above, which already rejected a
                        // null paymentInfo or paymentTime, and the value is again read as epoch
                        // milliseconds.
                        val payTime = Date(data.paymentInfo!!.paymentTime!!.toLong())
                        mViewDataBinding.tvPaymentTimeContent.text = sDataFormat.format(payTime)
                    }else{
                        mViewDataBinding.tvPaymentTime.visibility = View.GONE
                        mViewDataBinding.tvPaymentTimeContent.visibility = View.GONE
                    }
                    //交易号
                    if(data.paymentInfo?.tradeId != null){
                        mViewDataBinding.tvTransactionNumberContent.text = data.paymentInfo!!.tradeId
                    }else{
                        mViewDataBinding.tvTransactionNumber.visibility = View.GONE
                        mViewDataBinding.tvTransactionNumberContent.visibility = View.GONE
                    }
                    //支付方式
                    if(data.paymentInfo?.paymentMethodName != null){
                        mViewDataBinding.tvPaymentMethodContent.text = data.paymentInfo!!.paymentMethodName
                    }else{
                        mViewDataBinding.tvPaymentMethod.visibility = View.GONE
                        mViewDataBinding.tvPaymentMethodContent.visibility = View.GONE
                    }
                    //确认收货时间
                    if(data.confirmReceivedTime != null){
                        // Receipt time uses the same millisecond conversion and shares the
                        // formatter created at the top of this update.
                        val confirmReceivedTime = Date(data.confirmReceivedTime!!.toLong())
                        mViewDataBinding.tvReceiptTimeContent.text = sDataFormat.format(confirmReceivedTime)
                    }else{
                        mViewDataBinding.tvReceiptTime.visibility = View.GONE
                        mViewDataBinding.tvReceiptTimeContent.visibility = View.GONE
                    }

                }

                // Left empty, so this observer adds no reload behaviour for the view passed in.
                override fun onReload(view: View?) {
                }

            })

    }
}
