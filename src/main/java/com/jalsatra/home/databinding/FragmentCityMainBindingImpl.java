/*
 * Builds the city picker binding from an inflated root. Static tables map slot indexes to view ids
 * and to the included toolbar layout. mapBindings fills an array of eight slots, and the private
 * constructor casts each slot into the matching base-class field. mDirtyFlags is the only mutable
 * state: invalidateAll overwrites it, onFieldChange ORs bits into it, and executeBindings clears
 * it and then runs the toolbar's bindings. Flag reads and writes happen under the object's lock.
 * Calls into the toolbar binding happen outside that lock.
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

public class FragmentCityMainBindingImpl extends FragmentCityMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots: 0 is the root layout, 1 is the included toolbar, and 2 to 7 are the
    // views keyed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include belongs to slot 0 (the root) and is stored in slot 1, inflated from
    // layout_common_toolbar.
    sIncludes.setIncludes(0, new String[] {"layout_common_toolbar"}, new int[] {1}, new int[] {R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primary_text, 2);
    sViewsWithIds.put(R.id.action_button, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.city_list_view, 5);
    sViewsWithIds.put(R.id.letter_bar, 6);
    sViewsWithIds.put(R.id.letter_select_view, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentCityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentCityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers in the static table; for example, slot 3 is action_button
    // and becomes actionButton. Changing the table or this cast list alone breaks the casts.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (com.jalsatra.home.gps.ui.LetterBar) bindings[6]
        , (com.jalsatra.home.gps.ui.LetterSelectView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (LayoutCommonToolbarBinding) bindings[1]);
    // Links the toolbar binding to this one as its containing binding.
    setContainedBinding(this.toolbarBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared here, then setRootTag tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 replaces any earlier bits. hasPendingBindings only checks whether the value
      // is nonzero.
      mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so the next rebind refreshes both bindings.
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
    // This binding stays pending if the toolbar still has work, even when its own flags are zero.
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
    // Passes the same lifecycle owner on to the included toolbar.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only changes reported with the _all id mark a field dirty. Any other id returns false and
    // changes nothing.
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      // Sets one bit per local field. For example, localFieldId 0 after invalidateAll turns 0x2
      // into 0x3.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared before the toolbar pass. A change that arrives during that pass sets
      // a fresh bit and leaves the binding pending.
      mDirtyFlags = 0;
    }
    // This layout binds no expressions of its own, so the only work is running the included
    // toolbar's bindings.
    executeBindingsOn(toolbarBinding);
  }
}
