/*
 * Concrete binding for the toolbar-plus-container layout: it maps the inflated views, registers
 * the included toolbar binding as a child and tracks pending work in a dirty-flag word. Bit 0x2
 * comes from invalidateAll, and bit 0x1 from a layoutBinding change that the toolbar reports
 * through onFieldChange. executeBindings clears the word and forwards to the toolbar. Pending
 * checks, invalidation and the lifecycle owner are passed on to the child in the same way.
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

import com.jalsatra.home.R;

/**
 * Fragment Binding 实现类（工具栏 + 容器）
 */

public class FragmentWeimobBindingImpl extends FragmentWeimobBinding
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
        // Sized to the same binding count of 2 that the constructor passes to mapBindings, with
        // the root at 0 and the toolbar at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);    // 注意调整为控件总数
        // 参数依次为：父布局索引、include 标签、绑定索引、布局资源
        sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
        sViewsWithIds = null;
    }

    /**
     * 每次对变量进行赋值时，会并到一个dirtyFlags里
     */
    public long mDirtyFlags = -1;

    public FragmentWeimobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the root view and returns a 2-element array, whose entries the next
        // constructor casts to the container and the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentWeimobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A local field count of 1 gives onFieldChange the single id 0, which is used for the
        // toolbar.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (LayoutCommonToolbarBinding) bindings[1]);
        // 赋值
        this.linearContainer.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.commonToolbar);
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
        return false;
    }

    /**
     * <设置最新的状态>
     */
    @Override
    public void invalidateAll()
    {
        // Plain assignment, so a pending 0x1 from the toolbar is replaced by the full-rebind bit
        // 0x2.
        synchronized (this)
        {
            // 赋值2
            mDirtyFlags = 0x2L;
        }
        commonToolbar.invalidateAll();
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
        switch (localFieldId)
        {
            case 0:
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
        // Only layoutBinding marks bit 0x1; any other field id returns false and leaves the flags
        // untouched.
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
            // The flags are zeroed before delegating, so a change the toolbar reports during its
            // own bind leaves bits set for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn
        ViewDataBinding.executeBindingsOn(commonToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        // The base class stores the owner first, then the toolbar is given the same one.
        super.setLifecycleOwner(lifecycleOwner);
        this.commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

}
