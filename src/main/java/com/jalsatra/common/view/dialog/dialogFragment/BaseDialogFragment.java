/*
 * Gives dialog fragments a common window setup: subclasses supply the layout and bind its views,
 * and may override the height, the dim and whether a touch outside closes the dialog. onCreateView
 * inflates and binds the layout. onStart, once the dialog window exists, applies full width,
 * height, gravity, dim and a transparent background. show records the instance in a static field
 * so dismissDialog can close it from anywhere.
 */
package com.jalsatra.common.view.dialog.dialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 弹窗基类：子类给出布局与绑定，位置、高度、背景暗度、点外部是否关闭可覆写
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private static final String TAG = "base_dialog_fragment";
    private static final float DEFAULT_DIM = 0.5f;
    /**
     * 当前显示的弹窗，dismissDialog() 关闭它
     */
    private static BaseDialogFragment sShowing;

    public enum Local {
        CENTER(Gravity.CENTER);

        private final int gravity;

        Local(int gravity) {
            this.gravity = gravity;
        }
    }

    private Local mLocal = Local.CENTER;

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    public void setLocal(Local local) {
        mLocal = local;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The title bar is removed here, before the inflated view becomes the dialog's
            // content.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(isCancel());
        }
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Only a positive value is used as a pixel height; the default -1 and also 0 both give
        // WRAP_CONTENT.
        params.height = getHeight() > 0 ? getHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = mLocal.gravity;
        window.setAttributes(params);
        // A transparent window background lets the layout's own background and corners show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public int getHeight() {
        return -1;
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public boolean isCancel() {
        return true;
    }

    public String getFragmentTag() {
        return TAG;
    }

    public void show(FragmentManager fragmentManager) {
        sShowing = this;
        show(fragmentManager, getFragmentTag());
    }

    public static void dismissDialog() {
        if (sShowing != null) {
            sShowing.dismissAllowingStateLoss();
            // Cleared after dismissal, so a second call does nothing.
            sShowing = null;
        }
    }
}
