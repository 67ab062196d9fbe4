/*
 * Gives typed access to the home sub-banner layout: two ConstraintLayout areas plus the images and
 * texts shown in them. The class only stores these nine view references, which its constructor
 * sets once and a subclass built on the layout supplies.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 首页子 banner：在线门诊和快速问诊两个入口
 */
public abstract class ItemHomeSubBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOnlineVisit;

  @NonNull
  public final ConstraintLayout clQuickAsk;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivOnlineRegister;

  @NonNull
  public final ImageView ivOnlineVisit;

  @NonNull
  public final TextView tvOnlineRegisterSubTitle;

  @NonNull
  public final TextView tvOnlineVisitSubTitle;

  @NonNull
  public final TextView tvOnlineVisitTitle;

  @NonNull
  public final TextView tvQuickAsk;

  protected ItemHomeSubBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOnlineVisit, ConstraintLayout clQuickAsk, ImageView ivFree, ImageView ivOnlineRegister, ImageView ivOnlineVisit, TextView tvOnlineRegisterSubTitle, TextView tvOnlineVisitSubTitle, TextView tvOnlineVisitTitle, TextView tvQuickAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOnlineVisit = clOnlineVisit;
    this.clQuickAsk = clQuickAsk;
    this.ivFree = ivFree;
    this.ivOnlineRegister = ivOnlineRegister;
    this.ivOnlineVisit = ivOnlineVisit;
    this.tvOnlineRegisterSubTitle = tvOnlineRegisterSubTitle;
    this.tvOnlineVisitSubTitle = tvOnlineVisitSubTitle;
    this.tvOnlineVisitTitle = tvOnlineVisitTitle;
    this.tvQuickAsk = tvQuickAsk;
  }
}
