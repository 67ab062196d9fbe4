/*
 * Binds the search and department screen layout to typed fields. A static table gives each view id
 * a slot in the array that mapBindings fills, and the private constructor casts those slots into
 * the base class fields. The included toolbar binding is attached as a child. The layout declares
 * no variables, so a binding pass only clears the dirty bit and runs the toolbar's pending work.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own state first and then forward to titleBar.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.home.R;

public class ActivityCaldaNorBindingImpl extends ActivityCaldaNorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: the root at 0, the toolbar include at 1, and the ten id'd views at 2 through
    // 11. This count must equal the size passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The toolbar include sits inside the view in slot 0, the root, and its binding goes into slot
    // 1.
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search_bar, 2);
    sViewsWithIds.put(R.id.search_doctor_view, 3);
    sViewsWithIds.put(R.id.search_cancel, 4);
    sViewsWithIds.put(R.id.fl_content, 5);
    sViewsWithIds.put(R.id.ll_department, 6);
    sViewsWithIds.put(R.id.department_tabs, 7);
    sViewsWithIds.put(R.id.department_pager, 8);
    sViewsWithIds.put(R.id.refreshLayout, 9);
    sViewsWithIds.put(R.id.search_result_list, 10);
    sViewsWithIds.put(R.id.search_list_view, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, the only
   * flag this binding uses.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCaldaNorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityCaldaNorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order. The 1 is the local field count, and
    // because onFieldChange always returns false, no observed field ever marks this binding dirty.
    super(bindingComponent, root, 1
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.SearchView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ListView) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings has already used the root's layout tag to find it, so the tag is cleared here.
    this.mboundView0.setTag(null);
    // Makes the toolbar binding send its rebind requests through this binding, so this binding's
    // executeBindings drives it.
    setContainedBinding(this.titleBar);
    // Stores this binding on the root view, so later bind or getBinding calls on that view return
    // this instance instead of building another.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Also invalidates the toolbar, so a full refresh reaches its views as well.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same lifecycle owner as this binding, so both observe under one
    // lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings synchronously inside this pass.
    executeBindingsOn(titleBar);
  }
}
