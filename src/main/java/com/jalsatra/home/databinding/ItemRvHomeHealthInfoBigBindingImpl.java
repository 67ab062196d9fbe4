/*
 * Maps the big-image article row's views into the public fields by id and otherwise does nothing.
 * No variables are stored, and executeBindings only clears the dirty flag. Callers fill the title,
 * image, type, read count and time themselves.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class ItemRvHomeHealthInfoBigBindingImpl extends ItemRvHomeHealthInfoBigBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Title takes slot 1 and the image slot 2, so the constructor reorders slots to fit the base
    // class's argument list. With the root in slot 0 the count is 6.
    sViewsWithIds.put(R.id.tv_health_info_title, 1);
    sViewsWithIds.put(R.id.iv_home_info_image, 2);
    sViewsWithIds.put(R.id.bt_health_info_type, 3);
    sViewsWithIds.put(R.id.tv_home_info_read_count, 4);
    sViewsWithIds.put(R.id.tv_home_info_time, 5);
  }

  /**
   * -1L has all bits set, the same value the other rows write as 0xffffffffffffffffL. The
   * constructor's invalidateAll replaces it with 0x1L.
   */
  private long mDirtyFlags = -1L;

  public ItemRvHomeHealthInfoBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRvHomeHealthInfoBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    // The root view is clArticleItem itself, so no separate root field is kept. Its tag is cleared
    // before setRootTag tags it with this binding.
    this.clArticleItem.setTag(null);
    setRootTag(root);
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
    // Returns true for every id and value but stores nothing, as the class has no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass, so hasPendingBindings turns false and no view
      // changes.
      mDirtyFlags = 0;
    }
  }
}
