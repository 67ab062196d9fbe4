/*
 * Base binding for the height and weight form. It holds two RuleView rulers, the text views that
 * show each chosen value, and the next button. The public constructor stores each view once in a
 * final field, and _localFieldCount is passed straight to ViewDataBinding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.jalsatra.common.view.RuleView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of fragment_height_weight: the two rulers, their values and "next".
 */
public abstract class FragmentHeightWeightBinding extends ViewDataBinding {
  @NonNull
  public final RuleView heightRuler;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RuleView weightRuler;

  @NonNull
  public final TextView weightValue;

  /**
   * Parameters are ordered by field name rather than by slot.
   */
  public FragmentHeightWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RuleView heightRuler, TextView heightValue, Button nextButton, RuleView weightRuler, TextView weightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heightRuler = heightRuler;
    this.heightValue = heightValue;
    this.nextButton = nextButton;
    this.weightRuler = weightRuler;
    this.weightValue = weightValue;
  }
}
