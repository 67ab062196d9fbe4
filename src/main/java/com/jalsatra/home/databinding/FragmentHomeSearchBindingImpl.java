/*
 * Builds the search screen binding from an eighteen-slot array. mapBindings puts the root
 * LinearLayout in slot 0 and the seventeen views with ids in slots 1 to 17, and the private
 * constructor casts each slot and passes it to the base class. Nothing is bound, so the dirty flag
 * only records whether a rebind is pending, and executeBindings clears it.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class FragmentHomeSearchBindingImpl extends FragmentHomeSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 for iv_back to 17 for rv_lenovo. The array size of 18 passed to
    // mapBindings below has to exceed the highest of them.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.search_view, 2);
    sViewsWithIds.put(R.id.layout_history, 3);
    sViewsWithIds.put(R.id.iv_edit_history, 4);
    sViewsWithIds.put(R.id.tv_clear_history, 5);
    sViewsWithIds.put(R.id.tv_edit_done, 6);
    sViewsWithIds.put(R.id.rv_history, 7);
    sViewsWithIds.put(R.id.layout_hot_words, 8);
    sViewsWithIds.put(R.id.rv_hot_words, 9);
    sViewsWithIds.put(R.id.layout_video_result, 10);
    sViewsWithIds.put(R.id.rv_video, 11);
    sViewsWithIds.put(R.id.tv_more_video, 12);
    sViewsWithIds.put(R.id.layout_article_result, 13);
    sViewsWithIds.put(R.id.rv_article, 14);
    sViewsWithIds.put(R.id.tv_more_article, 15);
    sViewsWithIds.put(R.id.layout_empty, 16);
    sViewsWithIds.put(R.id.rv_lenovo, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are reordered to match the base constructor's alphabetical order. For example,
    // slot 13 (layout_article_result) comes third as layoutArticleResult, and slot 2 (search_view)
    // comes thirteenth as searchView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.appcompat.widget.SearchView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]);
    // The root has no id entry, so it is held here only so its tag can be cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 marks a full rebind as pending and is the only flag this binding uses.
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
    // Returns true for any id without storing anything, because the class has no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind, since no view here takes a bound value.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
