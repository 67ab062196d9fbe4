/*
 * Abstract data-binding base for the chronic-care member screen. It covers a member pager with
 * previous and next arrows, the member name and edit button, member-management and add actions,
 * record editing, nutrition-plan and equipment entries, and two included child bindings. Unlike
 * the header base, it declares no inflate or bind helpers.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * 慢病管理首页：成员翻页、成员操作、营养方案与设备入口和健康数据
 */
public abstract class SlowManagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btSlowPatientEdit;

  /**
   * Binding of the included item_rv_sm_detail_health_data layout. Views inside it are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ItemRvSmDetailHealthDataBinding includeHealthData;

  @NonNull
  public final ImageView ivPersonAdd;

  @NonNull
  public final ImageView ivSlowEquipManager;

  @NonNull
  public final ImageView ivSlowNutritionPlan;

  @NonNull
  public final ImageView ivSlowPatientNext;

  @NonNull
  public final ImageView ivSlowPatientPre;

  /**
   * The shared toolbar, included rather than declared inline, so its views are reached as
   * titleBar.ivBack, titleBar.tvTitle and so on.
   */
  @NonNull
  public final LayoutCommonToolbarBinding titleBar;

  @NonNull
  public final TextView tvPersonManager;

  @NonNull
  public final TextView tvSlowPatientName;

  @NonNull
  public final TextView tvSlowRecordEdit;

  @NonNull
  public final ViewPager vpSlowPatient;

  protected SlowManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSlowPatientEdit,
      ItemRvSmDetailHealthDataBinding includeHealthData,
      ImageView ivPersonAdd,
      ImageView ivSlowEquipManager,
      ImageView ivSlowNutritionPlan,
      ImageView ivSlowPatientNext,
      ImageView ivSlowPatientPre,
      LayoutCommonToolbarBinding titleBar,
      TextView tvPersonManager,
      TextView tvSlowPatientName,
      TextView tvSlowRecordEdit,
      ViewPager vpSlowPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSlowPatientEdit = btSlowPatientEdit;
    this.includeHealthData = includeHealthData;
    this.ivPersonAdd = ivPersonAdd;
    this.ivSlowEquipManager = ivSlowEquipManager;
    this.ivSlowNutritionPlan = ivSlowNutritionPlan;
    this.ivSlowPatientNext = ivSlowPatientNext;
    this.ivSlowPatientPre = ivSlowPatientPre;
    this.titleBar = titleBar;
    this.tvPersonManager = tvPersonManager;
    this.tvSlowPatientName = tvSlowPatientName;
    this.tvSlowRecordEdit = tvSlowRecordEdit;
    this.vpSlowPatient = vpSlowPatient;
  }
}
