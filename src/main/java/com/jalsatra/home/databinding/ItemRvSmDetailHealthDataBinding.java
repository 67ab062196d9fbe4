/*
 * Abstract holder for the chronic-disease health-data section: a TextView for "more", the root
 * ConstraintLayout and seven SlowHealthDataView fields, one per value, with no data variables.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.common.view.SlowHealthDataView;

/**
 * 慢病健康数据分区：更多和七项数据（身高、体重、BMI、血压、血糖）
 */
public abstract class ItemRvSmDetailHealthDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSlowHealthDataMore;

  /**
   * This is the section's root view, not a child of it.
   */
  @NonNull
  public final ConstraintLayout clSmHealthData;

  @NonNull
  public final SlowHealthDataView dataBmi;

  @NonNull
  public final SlowHealthDataView dataDiastolic;

  @NonNull
  public final SlowHealthDataView dataFastingGlucose;

  @NonNull
  public final SlowHealthDataView dataHeight;

  @NonNull
  public final SlowHealthDataView dataPostMealGlucose;

  @NonNull
  public final SlowHealthDataView dataSystolic;

  @NonNull
  public final SlowHealthDataView dataWeight;

  /**
   * Parameters are in alphabetical order, which differs from the slot order in the subclass. For
   * example, dataHeight is the fourth SlowHealthDataView parameter but comes from slot 5, so a new
   * value view must be added in both lists.
   */
  protected ItemRvSmDetailHealthDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSlowHealthDataMore,
      ConstraintLayout clSmHealthData,
      SlowHealthDataView dataBmi,
      SlowHealthDataView dataDiastolic,
      SlowHealthDataView dataFastingGlucose,
      SlowHealthDataView dataHeight,
      SlowHealthDataView dataPostMealGlucose,
      SlowHealthDataView dataSystolic,
      SlowHealthDataView dataWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSlowHealthDataMore = btSlowHealthDataMore;
    this.clSmHealthData = clSmHealthData;
    this.dataBmi = dataBmi;
    this.dataDiastolic = dataDiastolic;
    this.dataFastingGlucose = dataFastingGlucose;
    this.dataHeight = dataHeight;
    this.dataPostMealGlucose = dataPostMealGlucose;
    this.dataSystolic = dataSystolic;
    this.dataWeight = dataWeight;
  }
}
