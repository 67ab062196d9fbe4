/*
 * Binds MyOrderInfo.ListBean orders to order rows. convert fills price, doctor, quantity and date
 * from the first order item and the doctor, and toggles the pay and buy-again buttons by status.
 * For unpaid orders only, it starts a payment countdown in the hint view. One CountDownManager is
 * created lazily on the first unpaid row and then shared by every later row, with each countdown
 * keyed by the order id.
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

import app.ui.CountDownManager;

public final class MyOrderAdapter
  extends BaseQuickAdapter<MyOrderInfo.ListBean, BaseViewHolder>
{
  public CountDownManager countDownHelper;
  
  public MyOrderAdapter()
  {
    super(R.layout.item_rv_my_order, null);
  }
  
  @Override
  public void convert(BaseViewHolder holder, MyOrderInfo.ListBean item)
  {
    // The order must carry at least one order item; only the first one is shown.
    MyOrderInfo.ListBean.OrderItemListBean orderItem = item.getOrderItemList().get(0);
    String productName = orderItem.getProductName();
    String picUrl = orderItem.getProductPic();
    int productQuantity = orderItem.getProductQuantity();
    Double price = orderItem.getProductPrice();
    String priceFormat = getContext().getResources().getString(R.string.order_price);
    // The price is stored in hundredths: 1990 becomes 19.90, which is then placed into the
    // order_price format string.
    String priceText = String.format("%.2f", Arrays.copyOf(new Object[] { Double.valueOf(price.doubleValue() / 100.0D) }, 1));
    holder.setText(R.id.tv_order_price, String.format(priceFormat, Arrays.copyOf(new Object[] { priceText }, 1)));
    Doctor doctor = item.getDocter();
    Glide.with(getContext()).load(LRUtils.INSTANCE.getFileUrl(doctor == null ? null : doctor.getAvatar())).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView)holder.getView(R.id.iv_order_icon));
    holder.setText(R.id.tv_order_count, "x" + productQuantity);
    String createDate = item.getCreateDt().toString();
    holder.setText(R.id.tv_order_time, DateUtil.getDateByString(createDate, "yyyy-MM-dd"));
    // Status 1 shows buy-again, status 0 shows pay, and any other status hides both.
    switch (item.getStatus())
    {
    default: 
      holder.setVisible(R.id.bt_buy_again, false);
      holder.setVisible(R.id.bt_bt_pay, false);
      break;
    case 1: 
      holder.setVisible(R.id.bt_buy_again, true);
      holder.setVisible(R.id.bt_bt_pay, false);
      break;
    case 0: 
      holder.setVisible(R.id.bt_buy_again, false);
      holder.setVisible(R.id.bt_bt_pay, true);
    }
    Doctor doctor2 = item.getDocter();
    holder.setText(R.id.tv_order_doctor_name, (doctor2 == null ? null : doctor2.getName()) + "医生");
    boolean unpaid = item.getStatus() == 0;
    holder.setText(R.id.tv_order_status, unpaid ? "待支付" : "");
    holder.setText(R.id.tv_order_type, productName);
    // The pay button and unpaid hint are shown only for unpaid orders (status 0).
    if (unpaid) {
      holder.setGone(R.id.bt_bt_pay, false);
    }
    holder.setGone(R.id.tv_order_not_pay_hint, !unpaid);
    if (!unpaid) {
      return;
    }
    Date currentTime = item.getCurrentTime();
    long elapsed;
    if (currentTime == null) {
      elapsed = 0L;
    } else {
      // Elapsed time is the full time since creation.
      elapsed = currentTime.getTime() - item.getCreateDt().getTime();
    }
    int autoConfirmDay = item.getAutoConfirmDay();
    int minutes;
    // An autoConfirmDay of 0 means a default window of 15 minutes; any other value is taken as
    // minutes.
    if (autoConfirmDay == 0) {
      minutes = 15;
    } else {
      minutes = autoConfirmDay;
    }
    // With the default 15 minutes and 5 minutes already elapsed, remaining is 900000 - 300000 =
    // 600000 ms. A null server time leaves elapsed at 0, which gives the full window.
    long remaining = minutes * 60 * 1000L - elapsed;
    if (this.countDownHelper == null) {
      this.countDownHelper = new CountDownManager(getContext());
    }
    CountDownManager helper = this.countDownHelper;
    if (helper == null) {
      return;
    }
    Number id = item.getId();
    // The countdown writes into this row's unpaid hint view using the order_not_pay_hint string,
    // keyed by the order id.
    helper.startCountDown(id.longValue(), (TextView)holder.getView(R.id.tv_order_not_pay_hint), remaining, R.string.order_not_pay_hint);
  }
}
