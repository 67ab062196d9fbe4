/*
 * Concrete binding for the welfare layout, built like the toolbar-container binding but with a
 * second included child, the error layout. The dirty-flag word uses bit 0x1 for an error-layout
 * layoutBinding change, 0x2 for the same change on the toolbar, and 0x4 for invalidateAll.
 * Invalidation, pending checks, execution and the lifecycle owner each visit the toolbar first and
 * then the error layout. executeBindings only clears the flags before delegating to both children.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

import com.jalsatra.common.databinding.BaseLayoutErrorBinding;
import com.jalsatra.home.R;

/**
 * 福利Fragment Binding 实现类
 *
 */

public class FragmentWelfareBindingImpl extends FragmentWelfareBinding
{

    /**
     * 控件绑定列表
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * 控件列表ViewIDs
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static
    {
        // Three slots: the root container at 0, the toolbar at 1 and the error layout at 2. The
        // error layout resource comes from the common module's R class.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);    // 注意调整为控件总数
        // 参数依次为：父布局索引、include 标签、绑定索引、布局资源
        sIncludes.setIncludes(0, new String[]{"layout_common_toolbar", "base_layout_error"}, new int[]{1, 2}, new int[]{R.layout.layout_common_toolbar, com.jalsatra.common.R.layout.base_layout_error});
        sViewsWithIds = null;
    }

    /**
     * 每次对变量进行赋值时，会并到一个dirtyFlags里
     */
    public long mDirtyFlags = -1;

    public FragmentWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings returns an array of length 3, and the next constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A local field count of 2 gives onFieldChange ids 0 and 1. The bindings are passed in
        // reverse index order to match the superclass parameters: error 2, toolbar 1, container 0.
        super(bindingComponent, root, 2
                , (BaseLayoutErrorBinding) bindings[2]
                , (LayoutCommonToolbarBinding) bindings[1]
                , (LinearLayout) bindings[0]);
        // 赋值
        this.setContainedBinding(this.layoutError);
        // Both includes become contained bindings, so their rebind requests go through this
        // binding; the container's tag is then cleared after mapping.
        this.setContainedBinding(this.commonToolbar);
        this.welfareContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 是否有待执行的绑定
     * @return 有则返回true，否则为false
     */
    @Override
    public boolean hasPendingBindings()
    {
        // Returns true if this binding or either child has pending work. The children are asked
        // outside the lock, toolbar first.
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings())
        {
            return true;
        }
        if (layoutError.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    /**
     * <设置最新的状态>
     */
    @Override
    public void invalidateAll()
    {
        // Plain assignment drops any pending child bit 0x1 or 0x2 in favour of 0x4.
        synchronized (this)
        {
            // 赋值4
            mDirtyFlags = 0x4L;
        }
        commonToolbar.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    /**
     * 根据数据绑定值变动设置UI控件值
     * @param localFieldId 具体数据标签索引
     * @param object 对象
     * @param fieldId 字段
     * @return 是否变更
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Id 0 is the error layout and id 1 the toolbar; any other id falls through to false.
        switch (localFieldId)
        {
            case 0:
            {
                return onChangeLlError((BaseLayoutErrorBinding) object, fieldId);
            }
            case 1:
            {
                return onChangeCommonToolbar((LayoutCommonToolbarBinding) object, fieldId);
            }
        }
        return false;
    }


    /**
     * 根据实体ViewDataBinding 绑定值 改变控件值
     * @param TAs ToolBar
     * @param fieldId 字段Id
     * @return 是否变更
     */
    public final boolean onChangeCommonToolbar(LayoutCommonToolbarBinding TAs, int fieldId)
    {
        // Example: after a finished bind the flags are 0, and a toolbar layoutBinding change turns
        // them into 0x2 and returns true.
        if (fieldId == BindingVariables.layoutBinding)
        {
            synchronized (this)
            {
                // 按位或
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 根据实体ViewDataBinding 绑定值 改变错误布局值
     * @param TAs 错误布局
     * @param fieldId 字段Id
     * @return 是否变更
     */
    public final boolean onChangeLlError(BaseLayoutErrorBinding TAs, int fieldId)
    {
        // Sets 0x1, the lowest bit, for an error-layout layoutBinding change; any other field id
        // returns false.
        if (fieldId == BindingVariables.layoutBinding)
        {
            synchronized (this)
            {
                // 按位或
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * <执行数据绑定>
     */
    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clearing first means that bits set by a child during the following calls stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn
        ViewDataBinding.executeBindingsOn(commonToolbar);
        // executeBindingsOn
        ViewDataBinding.executeBindingsOn(layoutError);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        // Same order as invalidateAll: the base class first, then the toolbar, then the error
        // layout.
        super.setLifecycleOwner(lifecycleOwner);
        this.commonToolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
    }

}
