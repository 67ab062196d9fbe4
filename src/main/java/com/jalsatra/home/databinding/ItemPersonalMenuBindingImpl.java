/*
 * Builds the personal menu binding from an inflated view tree: mapBindings collects the root and
 * eleven id-tagged views into a 12-slot array, which the constructor casts and hands to the base
 * class. One dirty bitmask, guarded by this object's monitor, records pending work, with bit 0x1
 * for a new user info and 0x2 for a full invalidation. Setters and invalidateAll raise bits and
 * request a rebind; executeBindings clears the mask without writing to any view.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.home.R;

public class ItemPersonalMenuBindingImpl extends ItemPersonalMenuBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
    // start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_private_protocol, 1);
    sViewsWithIds.put(R.id.cv_personal_user_icon, 2);
    sViewsWithIds.put(R.id.tv_personal_user_name, 3);
    sViewsWithIds.put(R.id.tv_user_account, 4);
    sViewsWithIds.put(R.id.iv_personal_setting, 5);
    sViewsWithIds.put(R.id.cl_person_right, 6);
    sViewsWithIds.put(R.id.iv_my_right_icon, 7);
    sViewsWithIds.put(R.id.tv_vip_title, 8);
    sViewsWithIds.put(R.id.bt_active_right, 9);
    sViewsWithIds.put(R.id.rl_health_welfare, 10);
    sViewsWithIds.put(R.id.rv_menu, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x2 before
   * any binding pass can read it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPersonalMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots, made up of the root plus the 11 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemPersonalMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]);
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view.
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
  public void setUserInfo(@Nullable LoginUserInfo userInfo) {
    this.mUserInfo = userInfo;
    synchronized (this) {
      // ORs in the user info bit so that a pending 0x2 from invalidateAll is kept; for example,
      // 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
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
  }
}
