/*
 * Declares the view fields of a screen with three images, a button and a shared toolbar include. A
 * subclass hands them in once at construction.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySecondIntroBinding extends ViewDataBinding {
    @NonNull
    public final Button btSecondUse;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivThree;
    @NonNull
    public final ImageView ivTwo;
    @NonNull
    public final LayoutCommonToolbarBinding toolbarBinding;

    /**
     * The three ImageViews are assigned in parameter order to ivOne, ivTwo and ivThree, and the
     * int is ViewDataBinding's local-field count.
     */
    public ActivitySecondIntroBinding(Object obj, View view, int i, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, LayoutCommonToolbarBinding layoutCommonToolbarBinding) {
        super(obj, view, i);
        this.btSecondUse = button;
        this.ivOne = imageView;
        this.ivTwo = imageView2;
        this.ivThree = imageView3;
        this.toolbarBinding = layoutCommonToolbarBinding;
    }
}
