/*
 * Abstract binding for a layout made of an included toolbar binding and a LinearLayout container.
 * It stores both references and leaves binding behaviour to ViewDataBinding and its subclass.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Fragment Binding（工具栏 + 容器）
 */
public abstract class FragmentWeimobBinding extends ViewDataBinding
{

    /**
     * 容器控件
     */
    @NonNull
    public final LinearLayout linearContainer;

    /**
     * ToolBar ViewBinding
     */
    @NonNull
    public final LayoutCommonToolbarBinding commonToolbar;

    /**
     * The local field count goes straight to ViewDataBinding, and the two views are stored without
     * any null check.
     */
    public FragmentWeimobBinding(Object _bindingComponent, View _root, int _localFieldCount,LinearLayout linearContainer,
                                 LayoutCommonToolbarBinding commonToolbar)
    {
        super(_bindingComponent, _root, _localFieldCount);
        // 赋值
        this.linearContainer = linearContainer;
        this.commonToolbar = commonToolbar;
    }
}
