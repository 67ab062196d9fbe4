/*
 * Binds one RightsBean into its row. setRights stores the bean, raises bit 0x1 and requests a
 * rebind; executeBindings later copies the bean's name into tvRightsName and passes its url to
 * loadFileImage for the icon. Bit 0x2 stands for a full invalidation, so the first pass after
 * construction also binds. The mask is read and cleared under this object's monitor, so a setter
 * that runs during a pass leaves a bit for the next one.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalsatra.common.global.LoginUserInfo;

import com.jalsatra.home.R;

public class ItemRvBuyServiceRightsBindingImpl extends ItemRvBuyServiceRightsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_right_item, 1);
    sViewsWithIds.put(R.id.iv_rights_icon, 2);
    sViewsWithIds.put(R.id.tv_rights_name, 3);
    // The layout's tv_right_count view reaches the tvLeftCount field through slot 4.
    sViewsWithIds.put(R.id.tv_right_count, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRvBuyServiceRightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRvBuyServiceRightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]);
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
  public void setRights(@Nullable LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean rights) {
    this.mRights = rights;
    synchronized (this) {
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers both a new bean (0x1) and invalidateAll (0x2); for example, a pass after only
    // invalidateAll sees 0x2 & 0x3 = 0x2 and still binds.
    if ((dirtyFlags & 0x3L) != 0) {
      // When the bean is null neither view is touched, so both keep their previous text and image;
      // tvLeftCount is never written here.
      if (mRights != null) {
        TextViewBindingAdapter.setText(this.tvRightsName, mRights.getName());
        app.ui.BindingAdapters.loadFileImage(this.ivRightsIcon, mRights.getUrl());
      }
    }
  }
}
