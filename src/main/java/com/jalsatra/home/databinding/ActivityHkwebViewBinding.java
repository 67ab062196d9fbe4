/*
 * Abstract base binding for the web page screen. Its only handle is flContainer, which the
 * implementation fills with the root FrameLayout, and it declares no bound variables.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 网页页面：Fragment 容器
 */
public abstract class ActivityHkwebViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    protected ActivityHkwebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
}
