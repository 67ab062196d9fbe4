/*
 * Binds each UserServicePage to an illness-record row. convert picks the record-type label from
 * the right code and fills patient, doctor, date and main-complaint text from the nested service,
 * advisory and doctor objects. It also loads the doctor's avatar. Each nested object is read
 * null-safely, so a missing one yields null text or a null image URL rather than an exception.
 */
package com.jalsatra.home.personal.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.personal.model.Advisory;
import com.jalsatra.home.personal.model.Doctor;
import com.jalsatra.home.personal.model.Service;
import com.jalsatra.home.personal.model.UserServicePage;

public final class MyIllnessRecordAdapter
  extends BaseQuickAdapter<UserServicePage, BaseViewHolder>
{
  public static final Companion Companion = new Companion();
  
  public MyIllnessRecordAdapter()
  {
    // A null initial list is passed, so the rows come from data supplied to the adapter later.
    super(R.layout.item_rv_illness_record, null);
  }
  
  @Override
  public void convert(BaseViewHolder holder, UserServicePage item)
  {
    if (item != null)
    {
      String rightCode = item.getRightCode();
      UILog.d("MyIllnessRecordAdapter", "rightCode = " + rightCode);
      // Only the codes 3101 and 3018 set a type label, using the image-text and video string
      // resources; any other code sets none.
      if ("3101".equals(rightCode)) {
        holder.setText(R.id.tv_illness_type, R.string.my_record_image_text);
      } else if ("3018".equals(rightCode)) {
        holder.setText(R.id.tv_illness_type, R.string.my_record_video);
      }
      Service service = item.getService();
      holder.setText(R.id.tv_patient_name, service == null ? null : service.getPatientName());
      Service service2 = item.getService();
      holder.setText(R.id.tv_date, DateUtil.getTimeHm(service2 == null ? null : service2.getCreateDt(), "yyyy-MM-dd HH:mm:ss"));
      Service service3 = item.getService();
      holder.setText(R.id.tv_doctor_name, service3 == null ? null : service3.getDoctorName());
      Advisory advisory = item.getAdvisory();
      holder.setText(R.id.tv_main_ask_content, advisory == null ? null : advisory.getDescription());
      // The evaluate button stays visible only while evaluateState is 0; for example, state 1
      // hides it.
      holder.setGone(R.id.bt_go_to_eval, item.getEvaluateState() != 0);
      Doctor doctor = item.getDoctor();
      // The avatar path goes through LRUtils.getFileUrl, is cropped to a circle and bypasses
      // Glide's memory cache.
      Glide.with(holder.itemView).load(LRUtils.INSTANCE.getFileUrl(doctor == null ? null : doctor.getAvatar())).circleCrop().skipMemoryCache(true).into((ImageView)holder.getView(R.id.iv_doctor_icon));
      Doctor doctor2 = item.getDoctor();
      holder.setText(R.id.tv_doctor_department, doctor2 == null ? null : doctor2.getDept());
    }
  }
  
  public static final class Companion
  {
    public Companion() {}
  }
}
