/*
 * Abstract binding for the welfare layout: an included error-layout binding from the common
 * module, an included toolbar binding and a LinearLayout for content. It only stores the three
 * references passed in by its subclass.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.databinding.BaseLayoutErrorBinding;

/**
 * 福利 ViewBinding
 */

public abstract class FragmentWelfareBinding extends ViewDataBinding
{

    /**
     * 错误布局View
     */
    @NonNull
    public final BaseLayoutErrorBinding layoutError;

    /**
     * ToolBar ViewBinding
     */
    @NonNull
    public final LayoutCommonToolbarBinding commonToolbar;

    /**
     * 福利布局
     */
    @NonNull
    public final LinearLayout welfareContainer;


    /**
     * The argument order is error layout, toolbar, container, and the subclass must follow it when
     * casting its bindings array.
     */
    public FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BaseLayoutErrorBinding layoutError,
                                  LayoutCommonToolbarBinding commonToolbar,
                                  LinearLayout welfareContainer)
    {
        super(_bindingComponent, _root, _localFieldCount);
        // 赋值
        this.layoutError = layoutError;
        this.commonToolbar = commonToolbar;
        this.welfareContainer = welfareContainer;
    }

}
