/*
 * Declares the data-binding type for the item_setting layout. It exposes seventeen final view
 * fields, and one of them, rootLayout, is the layout's root. The class is abstract, and its fields
 * are filled through the constructor by ItemSettingBindingImpl. The static inflate and bind
 * overloads all pass the R.layout.item_setting id to ViewDataBinding helpers. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.jalsatra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.R;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextRight;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroupYes;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLeftTop;

  @NonNull
  public final TextView tvLefttext;

  @NonNull
  public final TextView tvMainContent;

  @NonNull
  public final TextView tvRighttext;

  @NonNull
  public final TextView tvTightTextAndIcon;

  @NonNull
  public final TextView tvWaring;

  @NonNull
  public final View underline;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * positionally, so a subclass must pass them in exactly this parameter order or fields receive
   * the wrong views.
   */
  public ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextRight, ImageView ivEnter, ImageView ivRedDot, RadioGroup radioGroup2,
      RadioGroup radioGroupYes, RadioButton rbMan, RadioButton rbNo, RadioButton rbWomen,
      RadioButton rbYes, ConstraintLayout rootLayout, TextView tvLeftTop, TextView tvLefttext,
      TextView tvMainContent, TextView tvRighttext, TextView tvTightTextAndIcon, TextView tvWaring,
      View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextRight = editTextRight;
    this.ivEnter = ivEnter;
    this.ivRedDot = ivRedDot;
    this.radioGroup2 = radioGroup2;
    this.radioGroupYes = radioGroupYes;
    this.rbMan = rbMan;
    this.rbNo = rbNo;
    this.rbWomen = rbWomen;
    this.rbYes = rbYes;
    this.rootLayout = rootLayout;
    this.tvLeftTop = tvLeftTop;
    this.tvLefttext = tvLefttext;
    this.tvMainContent = tvMainContent;
    this.tvRighttext = tvRighttext;
    this.tvTightTextAndIcon = tvTightTextAndIcon;
    this.tvWaring = tvWaring;
    this.underline = underline;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns the app-wide component set through
    // DataBindingUtil.setDefaultComponent, or null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates item_setting without a parent, then binds it through
    // DataBindingUtil, which creates the binding class registered for that layout id.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but with a parent for layout params and optional attachment,
    // using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before binding.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind matches the view against the item_setting layout id and
    // returns a generic ViewDataBinding. The cast narrows it to this type.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
