/*
 * Binds the powers layout by mapping five slots: the root, the included toolbar, the LinearLayout,
 * its Button and the list. The private constructor casts those slots into the base fields and
 * registers the toolbar as a child. Every later operation, including invalidation, pending checks,
 * the lifecycle owner and the rebind, handles this binding's single flag first and then forwards
 * to the toolbar.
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

public class FragmentMyPowersBindingImpl extends FragmentMyPowersBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: root 0, toolbar 1, layout 2, button 3, list 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The ids claim slots 2 to 4 in this order. Slot 1 stays free for the toolbar include.
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.button, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMyPowersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMyPowersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, which is not the slot order: button is
    // bindings[3], layout is bindings[2], recyclerView is bindings[4] and toolbarBinding is
    // bindings[1].
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Links the toolbar binding as a child so its rebind requests run through this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only flag this binding uses. The toolbar is invalidated right after it.
      mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar alone is enough to return true.
    if (toolbarBinding.hasPendingBindings()) {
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
    // Keeps the toolbar on the same lifecycle owner as this binding, including when the owner is
    // null.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Clears the flag and then runs the toolbar's pending bindings. This layout has nothing else
    // to set.
    executeBindingsOn(toolbarBinding);
  }
}
