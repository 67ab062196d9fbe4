/*
 * Binds MyOrderInfo.ListBean orders to rows whose labels, colors and buttons follow the order
 * status, then the nested service status, then the first item's refund status. Each later check
 * overrides text set by an earlier one. Unpaid orders start a payment countdown on a
 * CountDownManager that is created lazily and shared by all rows, and cancelCountDown stops all of
 * these countdowns. setStatusText and setStatusColor write the status label.
 */
package com.jalsatra.home.personal.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.personal.model.Doctor;
import com.jalsatra.home.personal.model.MyOrderInfo;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.ui.CountDownManager;

public final class OrderAdapter
  extends BaseQuickAdapter<MyOrderInfo.ListBean, BaseViewHolder>
{
  public CountDownManager countDownHelper;
  
  public OrderAdapter()
  {
    super(R.layout.item_rv_my_order, null);
  }
  
  /**
   * Calls cancelAll on the shared manager. Before any unpaid row has been bound, no manager exists
   * and nothing happens.
   */
  public final void cancelCountDown()
  {
    CountDownManager localCountDownManager = this.countDownHelper;
    if (localCountDownManager != null) {
      localCountDownManager.cancelAll();
    }
  }
  
  public final void setStatusColor(BaseViewHolder holder, int colorRes)
  {
    holder.setTextColorRes(R.id.tv_order_status, colorRes);
  }
  
  public final void setStatusText(BaseViewHolder holder, String statusText)
  {
    holder.setText(R.id.tv_order_status, statusText);
  }
  
  @Override
  public void convert(BaseViewHolder holder, MyOrderInfo.ListBean data)
  {
    if (data == null) {
      return;
    }
    int serviceType = data.getServiceType();
    List<MyOrderInfo.ListBean.OrderItemListBean> orderItemList = data.getOrderItemList();
    MyOrderInfo.ListBean.OrderItemListBean orderItem;
    // getOrNull yields null for an empty list, so a row without items skips price, name, icon and
    // count but still gets its date and status.
    if (orderItemList != null) {
      orderItem = CollectionsKt.getOrNull(orderItemList, 0);
    } else {
      orderItem = null;
    }
    if (orderItem != null)
    {
      String productName = orderItem.getProductName();
      String picUrl = orderItem.getProductPic();
      int productQuantity = orderItem.getProductQuantity();
      Double price = orderItem.getProductPrice();
      String priceFormat = getContext().getResources().getString(R.string.order_price);
      // The price is in hundredths: 2500 formats as 25.00 before it goes into the order_price
      // string.
      String priceText = String.format("%.2f", Arrays.copyOf(new Object[] { Double.valueOf(price.doubleValue() / 100.0D) }, 1));
      holder.setText(R.id.tv_order_price, String.format(priceFormat, Arrays.copyOf(new Object[] { priceText }, 1)));
      Doctor doctor = data.getDocter();
      // Without a doctor, the product name fills the doctor-name slot, the type text is cleared,
      // and the product picture replaces the avatar.
      if (doctor == null)
      {
        holder.setText(R.id.tv_order_doctor_name, productName);
        holder.setText(R.id.tv_order_type, "");
        Glide.with(getContext()).load(LRUtils.INSTANCE.getFileUrl(orderItem.getProductPic())).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView)holder.getView(R.id.iv_order_icon));
      }
      else
      {
        holder.setText(R.id.tv_order_doctor_name, doctor.getName() + "医生");
        Glide.with(getContext()).load(LRUtils.INSTANCE.getFileUrl(doctor.getAvatar())).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView)holder.getView(R.id.iv_order_icon));
        holder.setText(R.id.tv_order_type, productName);
      }
      holder.setText(R.id.tv_order_count, "x" + productQuantity);
    }
    String createDate = DateUtil.dateToString(data.getCreateDt(), "yyyy-MM-dd");
    holder.setText(R.id.tv_order_time, createDate);
    switch (data.getStatus())
    {
    // Closed orders (status 2) hide every button and the unpaid hint, and color the label with
    // health_info_time.
    case 2: 
      setStatusText(holder, "已关闭");
      holder.setGone(R.id.tv_order_not_pay_hint, true);
      setStatusColor(holder, R.color.health_info_time);
      holder.setGone(R.id.bt_bt_pay, true);
      holder.setGone(R.id.bt_buy_again, true);
      holder.setGone(R.id.bt_bt_visit, true);
      return;
    // Paid orders (status 1) start as completed with every action hidden; the service status and
    // refund status below may then replace that text and color.
    case 1: 
      holder.setGone(R.id.bt_bt_pay, true);
      setStatusText(holder, "已完成");
      holder.setGone(R.id.tv_order_not_pay_hint, true);
      holder.setTextColorRes(R.id.tv_order_status, R.color.color_3486FF);
      holder.setGone(R.id.bt_buy_again, true);
      holder.setGone(R.id.bt_bt_visit, true);
      // Without services or a service, the completed label stays.
      if ((data.getServices() != null) && (data.getServices().getService() != null)) {
        switch (data.getServices().getService().getStatus())
        {
        case 2: 
        case 3: 
        case 4: 
          setStatusText(holder, "已完成");
          holder.setGone(R.id.bt_bt_visit, true);
          setStatusColor(holder, R.color.color_3486FF);
          holder.setGone(R.id.bt_buy_again, true);
          break;
        case 1: 
          holder.setGone(R.id.bt_buy_again, true);
          setStatusText(holder, "接诊中");
          // The visit button appears only for service types 1 and 2; for example, type 3 keeps it
          // gone.
          if ((serviceType == 1) || (serviceType == 2)) {
            holder.setGone(R.id.bt_bt_visit, false);
          } else {
            holder.setGone(R.id.bt_bt_visit, true);
          }
          setStatusColor(holder, R.color.color_E23D1A);
          break;
        case 0: 
          holder.setGone(R.id.bt_buy_again, true);
          setStatusText(holder, "待接诊");
          if ((serviceType == 1) || (serviceType == 2)) {
            holder.setGone(R.id.bt_bt_visit, false);
          } else {
            holder.setGone(R.id.bt_bt_visit, true);
          }
          setStatusColor(holder, R.color.color_E23D1A);
        }
      }
      // The refund status is checked last so that it overrides the service label. 0 shows
      // refunding, 1 shows refunded with the health_info_time color and no actions, and 2 shows
      // refund failed. Other values and null keep the earlier label, and for 0 and 2 the color set
      // above is kept.
      if (orderItem != null)
      {
        Integer refundStatus = orderItem.getRefundStatus();
        if (refundStatus != null)
        {
          int refund = refundStatus.intValue();
          if (refund == 0)
          {
            setStatusText(holder, "退款中");
            return;
          }
          if (refund == 1)
          {
            setStatusText(holder, "已退款");
            setStatusColor(holder, R.color.health_info_time);
            holder.setGone(R.id.bt_buy_again, true);
            holder.setGone(R.id.bt_bt_visit, true);
            return;
          }
          if (refund == 2) {
            setStatusText(holder, "退款失败");
          }
        }
      }
      return;
    // Unpaid orders (status 0) show the pay button and the countdown hint, with the label in
    // color_E23D1A. A status outside 0 to 2 matches no case and changes no status views.
    case 0: 
      setStatusText(holder, "待支付");
      holder.setGone(R.id.bt_buy_again, true);
      holder.setGone(R.id.bt_bt_pay, false);
      holder.setGone(R.id.tv_order_not_pay_hint, false);
      holder.setGone(R.id.bt_bt_visit, true);
      holder.setTextColorRes(R.id.tv_order_status, R.color.color_E23D1A);
      Date currentTime = data.getCurrentTime();
      long elapsed;
      if (currentTime == null) {
        elapsed = 0L;
      } else {
        elapsed = currentTime.getTime() - data.getCreateDt().getTime();
      }
      int autoConfirmDay = data.getAutoConfirmDay();
      int minutes;
      // An autoConfirmDay of 0 gives a 15-minute window; any other value counts as minutes.
      if (autoConfirmDay == 0) {
        minutes = 15;
      } else {
        minutes = autoConfirmDay;
      }
      // For example, a 30-minute window with 10 minutes elapsed leaves 1800000 - 600000 = 1200000
      // ms. A null currentTime leaves elapsed at 0 and gives the full window.
      long remaining = minutes * 60 * 1000L - elapsed;
      if (this.countDownHelper == null) {
        this.countDownHelper = new CountDownManager(getContext());
      }
      CountDownManager helper = this.countDownHelper;
      if (helper == null) {
        return;
      }
      Number id = data.getId();
      // Each countdown is keyed by the order id and writes into this row's hint view with the
      // order_not_pay_hint string.
      helper.startCountDown(id.longValue(), (TextView)holder.getView(R.id.tv_order_not_pay_hint), remaining, R.string.order_not_pay_hint);
      return;
    }
  }
}
