/*
 * Binds MyNewsInfo.ListBean messages to rows. convert skips null items, sets the read indicator,
 * chooses the title and fills the content and update time.
 */
package com.jalsatra.home.personal.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.personal.model.MyNewsInfo;

import app.consult.codes.NewsTypeLookup;

public class MyNewsAdapter
  extends BaseQuickAdapter<MyNewsInfo.ListBean, BaseViewHolder>
{
  public MyNewsAdapter()
  {
    super(R.layout.item_my_news_layout);
  }
  
  @Override
  public void convert(@NonNull BaseViewHolder helper, MyNewsInfo.ListBean item)
  {
    if (item == null)
    {
      UILog.i("MyNewsAdapter", "我的消息数据为null");
      return;
    }
    int read = item.getRead();
    UILog.d("MyNewsAdapter", "read " + read);
    // The type icon is hidden once read is nonzero, so it shows only when read is 0.
    helper.setGone(R.id.iv_personal_news_type, read != 0);
    // A null or empty msgTitle falls back to the text NewsTypeLookup gives for the numeric type.
    if ((item.getMsgTitle() == null) || (item.getMsgTitle().isEmpty()))
    {
      int type = item.getType();
      UILog.i("MyNewsAdapter", "消息类型为 = " + type);
      helper.setText(R.id.tv_personal_news_title, NewsTypeLookup.INSTANCE.codeToMessage(type));
    }
    else
    {
      helper.setText(R.id.tv_personal_news_title, item.getMsgTitle());
    }
    helper.setText(R.id.tv_personal_news_content, item.getMsgContent());
    // The update time is shown as month-day and hour:minute.
    helper.setText(R.id.tv_personal_news_time, DateUtil.getTimeHm(item.getUpdateDt(), "MM-dd HH:mm"));
  }
}
