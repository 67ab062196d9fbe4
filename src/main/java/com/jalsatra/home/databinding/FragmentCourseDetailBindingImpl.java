/*
 * Builds the course detail binding. mapBindings fills eight slots and the private constructor
 * casts them into the base fields, with the root LinearLayout in slot 0 and the toolbar include in
 * slot 1. Its static tables are private, unlike the other bindings here. It keeps one dirty-flag
 * word, forwards invalidation, pending checks and lifecycle owner to the toolbar, and executes no
 * expressions of its own.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class FragmentCourseDetailBindingImpl extends FragmentCourseDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot layout: 0 root, 1 toolbar, 2 video_player, 3 btn_back, 4 title, 5 teacher, 6 learn
    // count, 7 web view.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"layout_common_toolbar"}, new int[] {1}, new int[] {R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_player, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.tv_course_title, 4);
    sViewsWithIds.put(R.id.tv_course_teacher, 5);
    sViewsWithIds.put(R.id.tv_course_learn_count, 6);
    sViewsWithIds.put(R.id.wv_course_introduce_content, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order differs from slot order. Slot 3 comes first as btnBack, and slots 6, 5 and 4 feed
    // learn count, teacher and title in that order.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.jalsatra.home.home.videoplayer.VideoPlayerView) bindings[2]
        , (android.webkit.WebView) bindings[7]);
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means pending; 0x2 replaces earlier bits.
      mDirtyFlags = 0x2L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar keeps this binding pending even after its own flags are cleared.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar uses the same lifecycle owner.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared under the lock before the toolbar runs its bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
  }
}
