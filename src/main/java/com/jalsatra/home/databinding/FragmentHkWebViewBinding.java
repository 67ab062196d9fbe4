/*
 * Base binding for the general web page screen. It holds a frame that hosts the page content and
 * the binding of the included common toolbar, both stored once by the protected constructor.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 通用H5页面：标题栏 + 网页容器
 */
public abstract class FragmentHkWebViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LayoutCommonToolbarBinding toolbar;

    protected FragmentHkWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LayoutCommonToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
}
