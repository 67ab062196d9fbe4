/*
 * Creates the binding for the single-video layout: mapBindings fills eight slots with the root
 * LinearLayout, the included toolbar binding and six views by id, and the constructor casts them
 * into the base class fields. Unlike the other bindings here, it reacts to observable changes:
 * onFieldChange sets the dirty bit of the changed local field when every property is reported
 * changed. Invalidation, pending checks, rebinding and the lifecycle owner are also passed to the
 * toolbar binding.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

import com.jalsatra.home.R;

public class ActivitySingleVideoBindingImpl extends ActivitySingleVideoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"layout_common_toolbar"}, new int[] {1}, new int[] {R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_player, 2);
    sViewsWithIds.put(R.id.iv_video_back, 3);
    sViewsWithIds.put(R.id.tv_video_name, 4);
    sViewsWithIds.put(R.id.tv_teacher, 5);
    sViewsWithIds.put(R.id.tv_play_num, 6);
    sViewsWithIds.put(R.id.web_container, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x2 before any
   * rebind runs.
   */
  private long mDirtyFlags = -1L;

  public ActivitySingleVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySingleVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.jalsatra.home.home.videoplayer.VideoPlayerView) bindings[2]
        , (android.widget.FrameLayout) bindings[7]);
    // Routes the toolbar binding's rebind requests to this binding, which then runs them in
    // executeBindings.
    setContainedBinding(this.commonToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    commonToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (commonToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change counts; a change to a single property id returns false and leaves
    // the flags alone.
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      // Example: localFieldId 0 gives 1L << 0, which sets bit 0x1. The base was built with one
      // local field, so 0 is the only id in range.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonToolbar);
  }
}
