/*
 * Concrete binding for the load-more header. It maps the root ConstraintLayout at index 0 and the
 * text view at index 1 once, and a dirty-flag word tracks pending work. invalidateAll sets 0x1 and
 * requests a rebind. executeBindings only resets the word to 0, because the layout has no
 * variables or observed fields.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

/**
 * 聊天 -加载更多 ViewBinding实现
 */
public class ItemChatHeadLoadMoreBindingImpl extends ItemChatHeadLoadMoreBinding
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // ViewsWithIds
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 设置 控件及相关ID实例
        sViewsWithIds.put(R.id.tv_im_load_more, 1);

    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1;


    public ItemChatHeadLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // An array of 2: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemChatHeadLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A local field count of 0 means no observable slots, and onFieldChange below returns
        // false for any id.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        // 赋值
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * <执行数据绑定>
     */
    @Override
    public void executeBindings()
    {
        // No view depends on data, so a pass only marks the binding clean.
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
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
        return false;
    }

    /**
     * <设置最新的状态>
     */
    @Override
    public void invalidateAll()
    {
        // Plain assignment to 0x1, followed by a request to schedule executeBindings.
        synchronized (this)
        {
            // 赋值1
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

}
