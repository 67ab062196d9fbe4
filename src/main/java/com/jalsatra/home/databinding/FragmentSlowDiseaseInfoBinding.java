/*
 * Keeps direct references to every view of the questionnaire layout and to the included toolbar's
 * binding, all stored once by the constructor from views a concrete subclass has already located.
 * The view fields are final, so they stay the same for the binding's life. mFragment is the one
 * mutable field, and nothing in this class assigns it.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.home.home.ui.SlowDiseaseInfoFragment;

/**
 * 营养计划问卷（慢病管理页内）：血脂、劳动强度、糖尿病史，女性另填孕期、哺乳和母乳比例
 */
public abstract class FragmentSlowDiseaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btManagerSkip;

  @NonNull
  public final Button btManagerSubmit;

  @NonNull
  public final ImageView btMilkRatioSelector;

  @NonNull
  public final ImageView btSelector;

  @NonNull
  public final ImageView btSelectorLactation;

  @NonNull
  public final ImageView btSelectorPreg;

  @NonNull
  public final ImageView btTnbSelector;

  @NonNull
  public final ConstraintLayout clFemaleInfo;

  /**
   * Both inputs are held as plain EditText; whatever is typed is read and parsed by the code that
   * uses these fields, not by the binding.
   */
  @NonNull
  public final EditText etCholesterol;

  @NonNull
  public final EditText etTriglyceride;

  /**
   * A binding object rather than a view: the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDiseaseChole;

  @NonNull
  public final TextView tvDiseaseSugar;

  @NonNull
  public final TextView tvDiseaseThree;

  @NonNull
  public final TextView tvLactation;

  @NonNull
  public final TextView tvMilkRatioSelector;

  @NonNull
  public final TextView tvPreg;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvSelectLactation;

  @NonNull
  public final TextView tvSelector;

  @NonNull
  public final TextView tvSelectorPreg;

  @NonNull
  public final TextView tvTnbSelector;

  /**
   * Protected and nullable with no assignment here, so any code reading it must allow for null.
   */
  @Nullable
  protected SlowDiseaseInfoFragment mFragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The 24 views and the toolbar binding follow
   * in field declaration order, and since many share a type, swapping two of them would still
   * compile but wire the wrong view.
   */
  protected FragmentSlowDiseaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btManagerSkip,
      Button btManagerSubmit,
      ImageView btMilkRatioSelector,
      ImageView btSelector,
      ImageView btSelectorLactation,
      ImageView btSelectorPreg,
      ImageView btTnbSelector,
      ConstraintLayout clFemaleInfo,
      EditText etCholesterol,
      EditText etTriglyceride,
      LayoutCommonToolbarBinding toolbarBinding,
      TextView textView,
      TextView textView2,
      TextView textView3,
      TextView tvDiseaseChole,
      TextView tvDiseaseSugar,
      TextView tvDiseaseThree,
      TextView tvLactation,
      TextView tvMilkRatioSelector,
      TextView tvPreg,
      TextView tvProportion,
      TextView tvSelectLactation,
      TextView tvSelector,
      TextView tvSelectorPreg,
      TextView tvTnbSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    // Values are stored without checks, so the @NonNull on each field holds only as long as the
    // caller passes non-null views.
    this.btManagerSkip = btManagerSkip;
    this.btManagerSubmit = btManagerSubmit;
    this.btMilkRatioSelector = btMilkRatioSelector;
    this.btSelector = btSelector;
    this.btSelectorLactation = btSelectorLactation;
    this.btSelectorPreg = btSelectorPreg;
    this.btTnbSelector = btTnbSelector;
    this.clFemaleInfo = clFemaleInfo;
    this.etCholesterol = etCholesterol;
    this.etTriglyceride = etTriglyceride;
    this.toolbarBinding = toolbarBinding;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvDiseaseChole = tvDiseaseChole;
    this.tvDiseaseSugar = tvDiseaseSugar;
    this.tvDiseaseThree = tvDiseaseThree;
    this.tvLactation = tvLactation;
    this.tvMilkRatioSelector = tvMilkRatioSelector;
    this.tvPreg = tvPreg;
    this.tvProportion = tvProportion;
    this.tvSelectLactation = tvSelectLactation;
    this.tvSelector = tvSelector;
    this.tvSelectorPreg = tvSelectorPreg;
    this.tvTnbSelector = tvTnbSelector;
  }
}
