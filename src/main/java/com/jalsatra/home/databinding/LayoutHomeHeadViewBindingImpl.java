/*
 * Concrete home-header binding. It maps 21 view ids to slots, hands the views to the base
 * constructor and keeps a one-bit dirty flag. There are no variables or observable fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear that flag around
 * the runtime's rebind scheduling.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class LayoutHomeHeadViewBindingImpl extends LayoutHomeHeadViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order, and slot 0 is the root LinearLayout. Several ids differ from the
    // field names they fill: tv_location becomes tvCity, cl_search becomes layoutSearch, and
    // home_banner becomes banner.
    sViewsWithIds.put(R.id.tv_location, 1);
    sViewsWithIds.put(R.id.cl_search, 2);
    sViewsWithIds.put(R.id.home_banner, 3);
    // Slot 4 (iv_banner_video) is passed as ivHealthLecture.
    sViewsWithIds.put(R.id.iv_banner_video, 4);
    sViewsWithIds.put(R.id.lt_quick_consult, 5);
    sViewsWithIds.put(R.id.lt_specialist_consult, 6);
    sViewsWithIds.put(R.id.ll_nutrition_plan, 7);
    sViewsWithIds.put(R.id.ll_health_record, 8);
    // ll_health_equipment fills layoutHealthDevice, and ll_health_treasure (slot 10) fills
    // layoutHealthWisdom.
    sViewsWithIds.put(R.id.ll_health_equipment, 9);
    sViewsWithIds.put(R.id.ll_health_treasure, 10);
    sViewsWithIds.put(R.id.tv_special_service_title, 11);
    sViewsWithIds.put(R.id.rv_special_service, 12);
    sViewsWithIds.put(R.id.iv_banner_left, 13);
    sViewsWithIds.put(R.id.iv_banner_middle, 14);
    sViewsWithIds.put(R.id.iv_banner_right, 15);
    sViewsWithIds.put(R.id.tv_title_health_hall, 16);
    sViewsWithIds.put(R.id.tv_album_more, 17);
    // epl_video_album (slot 18) is passed as pullLayout, and right_more_view (slot 20) as
    // pullFooter.
    sViewsWithIds.put(R.id.epl_video_album, 18);
    sViewsWithIds.put(R.id.rv_video_album, 19);
    sViewsWithIds.put(R.id.right_more_view, 20);
    sViewsWithIds.put(R.id.tv_title_health_info, 21);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set means the binding is pending until it first executes.
   */
  private long mDirtyFlags = -1L;

  public LayoutHomeHeadViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 slots: the root plus the 21 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private LayoutHomeHeadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the XML. If a view type changes there without a
    // matching change here, construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (com.jalsatra.home.home.ui.layout.RightMoreView) bindings[20]
        , (com.jalsatra.home.home.ui.layout.EasyPullLayoutJ) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[21]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a new binding reports pending bindings
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions are bound, so clearing the flag is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
