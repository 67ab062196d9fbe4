/*
 * Builds the binding for the third-party authorization layout: mapBindings fills seven slots with
 * the root LinearLayout, the included toolbar and five views by id, and the constructor casts them
 * into the base class fields. There are no variables or observed fields, so binding only clears
 * the dirty flag and forwards invalidation, rebinding and the lifecycle owner to toolbarBinding.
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

public class ActivityThirdAuthBindingImpl extends ActivityThirdAuthBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slots go to fields by cast position: tv_auth_service at 3 becomes userAgreementText,
    // tv_auth_private at 4 becomes privacyPolicyText, tv_auth_cancel at 5 becomes cancelButton,
    // and bt_auth_sure at 6 becomes authorizeButton.
    sViewsWithIds.put(R.id.checkbox_agreement_auth, 2);
    sViewsWithIds.put(R.id.tv_auth_service, 3);
    sViewsWithIds.put(R.id.tv_auth_private, 4);
    sViewsWithIds.put(R.id.tv_auth_cancel, 5);
    sViewsWithIds.put(R.id.bt_auth_sure, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityThirdAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityThirdAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of its parameter, so the view with id tv_auth_cancel must be a
    // Button in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reads and clears the flags in one locked step, so a change flagged while the toolbar is
    // rebinding stays set for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }
}
