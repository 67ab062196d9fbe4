/*
 * Binds one doctor row. The constructor finds the row's views by id and marks the row dirty.
 * setDoctor and setClickListener store their value, set one dirty bit and ask for a rebind.
 * executeBindings later reads and clears that bit under the same lock, then copies the doctor's
 * avatar and texts into the views and sets the listener on the root layout. Several setter calls
 * before one frame therefore lead to a single pass.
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

public class ItemRvDoctorInfoBindingImpl extends ItemRvDoctorInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the root
    // layout, so the seven children take slots 1 to 7, and mapBindings is asked for 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_dept, 4);
    sViewsWithIds.put(R.id.tv_hospital, 5);
    sViewsWithIds.put(R.id.tv_skilled_in, 6);
    sViewsWithIds.put(R.id.tv_praise_rate_value, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Only bit 0x1 is ever tested. The all-ones start value is replaced by invalidateAll in the
   * constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRvDoctorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemRvDoctorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    // The root is not in sViewsWithIds and lands in slot 0. Clearing its tag and then calling
    // setRootTag leaves the root tagged with this binding, so DataBindingUtil.bind on the view
    // finds this object.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the row dirty so the first frame runs executeBindings even if no variable is ever set.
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
    boolean variableSet = true;
    // Dispatches on the numeric variable id. A value of the wrong type under a known id throws
    // ClassCastException at the cast. An unknown id returns false.
    if (binding.BindingVariables.doctor == variableId) {
      setDoctor((com.jalsatra.home.caldanor.model.Doctor) variable);
    }
    else if (binding.BindingVariables.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDoctor(@Nullable com.jalsatra.home.caldanor.model.Doctor doctor) {
    this.mDoctor = doctor;
    synchronized (this) {
      // Both setters set the same single bit, so a new doctor also reapplies the listener, and a
      // new listener reapplies the doctor's texts.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
      // Copying and zeroing under the lock means a setter running during this pass sets the bit
      // again and causes another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.jalsatra.home.caldanor.model.Doctor doctor = mDoctor;
      // With a null doctor the views keep what they showed last, so a reused row still shows the
      // previous doctor. tv_praise_rate_value is never written here.
      if (doctor != null) {
        app.ui.BindingAdapters.loadCircleImage(ivAvatar, doctor.getAvatar());
        tvName.setText(doctor.getName());
        tvTitle.setText(doctor.getTitle());
        tvDept.setText(doctor.getDept());
        tvHospital.setText(doctor.getHospital());
        tvSkilledIn.setText(doctor.getSkilledIn());
      }
      // Runs whether or not doctor is null, so a null listener removes the click handler from the
      // whole row.
      mboundView0.setOnClickListener(mClickListener);
    }
  }
}
