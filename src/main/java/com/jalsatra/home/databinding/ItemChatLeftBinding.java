/*
 * Keeps direct references to every view of the received-message row, one card or group per message
 * kind, together with two data variables: chatMsgInfo and customerServiceInfo. The constructor
 * stores the views once. The variables start null and change only through the abstract setters,
 * which a concrete subclass implements.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.im.model.CustomerServiceInfo;

/**
 * 聊天消息（对方发送）：时间、医生头像、文本、图片、视频通话、服务总结、二诊开药、处方和文章卡片
 */
public abstract class ItemChatLeftBinding extends ViewDataBinding {
  /** 处方详情按钮 */
  @NonNull
  public final Button btPrescriptionDetail;

  /** 文章卡片 */
  @NonNull
  public final CardView cvLeftArticle;

  /** 处方卡片 */
  @NonNull
  public final CardView cvLeftPrescription;

  /** 二诊开药卡片 */
  @NonNull
  public final CardView cvLeftSecond;

  /** 服务总结卡片 */
  @NonNull
  public final CardView cvLeftSummary;

  /** 图片消息 */
  @NonNull
  public final ImageView ivChatImgLeft;

  /** 医生头像 */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImArticleIcon;

  /**
   * Declared as plain View, as are prescriptionLine, secondLine and summaryLine, so only generic
   * View calls such as setVisibility work on them without a cast.
   */
  @NonNull
  public final View line;

  /** 视频通话消息 */
  @NonNull
  public final LinearLayout llChatVideoLeft;

  @NonNull
  public final View prescriptionLine;

  @NonNull
  public final TextView prescriptionMain;

  @NonNull
  public final TextView prescriptionMainContent;

  @NonNull
  public final TextView prescriptionUserInfo;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView secondMainConsult;

  @NonNull
  public final TextView secondMainContent;

  @NonNull
  public final TextView summaryDoctorAdvice;

  @NonNull
  public final TextView summaryDoctorAdviceContent;

  @NonNull
  public final View summaryLine;

  @NonNull
  public final TextView summaryMain;

  @NonNull
  public final TextView summaryMainContent;

  @NonNull
  public final TextView summaryUserInfo;

  /** 文本消息 */
  @NonNull
  public final TextView tvChatLeftMsg;

  /** 时间 */
  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvChatVideoLeftMsg;

  @NonNull
  public final TextView tvImArticleIntroduce;

  @NonNull
  public final TextView tvImArticleTitle;

  @NonNull
  public final TextView tvImArticleType;

  @NonNull
  public final TextView tvPrescriptionTitle;

  @NonNull
  public final TextView tvSecondDetail;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSecondUserInfo;

  @NonNull
  public final TextView tvSummaryTitle;

  /** 聊天信息 */
  @Bindable
  protected ChatMsgInfo chatMsgInfo;

  /** 医生（客服）信息 */
  @Bindable
  protected CustomerServiceInfo customerServiceInfo;

  /**
   * Thirty-four views follow _localFieldCount in field declaration order. 21 of them are
   * TextViews, so a swapped argument still compiles but wires the wrong view.
   */
  protected ItemChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPrescriptionDetail,
      CardView cvLeftArticle,
      CardView cvLeftPrescription,
      CardView cvLeftSecond,
      CardView cvLeftSummary,
      ImageView ivChatImgLeft,
      ImageView ivAvatar,
      ImageView ivImArticleIcon,
      View line,
      LinearLayout llChatVideoLeft,
      View prescriptionLine,
      TextView prescriptionMain,
      TextView prescriptionMainContent,
      TextView prescriptionUserInfo,
      View secondLine,
      TextView secondMainConsult,
      TextView secondMainContent,
      TextView summaryDoctorAdvice,
      TextView summaryDoctorAdviceContent,
      View summaryLine,
      TextView summaryMain,
      TextView summaryMainContent,
      TextView summaryUserInfo,
      TextView tvChatLeftMsg,
      TextView tvChatTime,
      TextView tvChatVideoLeftMsg,
      TextView tvImArticleIntroduce,
      TextView tvImArticleTitle,
      TextView tvImArticleType,
      TextView tvPrescriptionTitle,
      TextView tvSecondDetail,
      TextView tvSecondTitle,
      TextView tvSecondUserInfo,
      TextView tvSummaryTitle) {
    // Only the views are stored; chatMsgInfo and customerServiceInfo are not touched here and stay
    // null until a setter runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrescriptionDetail = btPrescriptionDetail;
    this.cvLeftArticle = cvLeftArticle;
    this.cvLeftPrescription = cvLeftPrescription;
    this.cvLeftSecond = cvLeftSecond;
    this.cvLeftSummary = cvLeftSummary;
    this.ivChatImgLeft = ivChatImgLeft;
    this.ivAvatar = ivAvatar;
    this.ivImArticleIcon = ivImArticleIcon;
    this.line = line;
    this.llChatVideoLeft = llChatVideoLeft;
    this.prescriptionLine = prescriptionLine;
    this.prescriptionMain = prescriptionMain;
    this.prescriptionMainContent = prescriptionMainContent;
    this.prescriptionUserInfo = prescriptionUserInfo;
    this.secondLine = secondLine;
    this.secondMainConsult = secondMainConsult;
    this.secondMainContent = secondMainContent;
    this.summaryDoctorAdvice = summaryDoctorAdvice;
    this.summaryDoctorAdviceContent = summaryDoctorAdviceContent;
    this.summaryLine = summaryLine;
    this.summaryMain = summaryMain;
    this.summaryMainContent = summaryMainContent;
    this.summaryUserInfo = summaryUserInfo;
    this.tvChatLeftMsg = tvChatLeftMsg;
    this.tvChatTime = tvChatTime;
    this.tvChatVideoLeftMsg = tvChatVideoLeftMsg;
    this.tvImArticleIntroduce = tvImArticleIntroduce;
    this.tvImArticleTitle = tvImArticleTitle;
    this.tvImArticleType = tvImArticleType;
    this.tvPrescriptionTitle = tvPrescriptionTitle;
    this.tvSecondDetail = tvSecondDetail;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSecondUserInfo = tvSecondUserInfo;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  public abstract void setChatMsgInfo(@Nullable ChatMsgInfo chatMsgInfo);

  /**
   * Same contract as setChatMsgInfo, for customerServiceInfo; null is allowed.
   */
  public abstract void setCustomerServiceInfo(@Nullable CustomerServiceInfo customerServiceInfo);
}
