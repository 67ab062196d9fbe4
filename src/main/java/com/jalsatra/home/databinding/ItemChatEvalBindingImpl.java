/*
 * Concrete binding for the chat evaluation item. It maps six views by id plus the root, accepts
 * the two variables through setVariable and stores them. It keeps a dirty-flag word that
 * invalidateAll sets to 0x4. executeBindings only clears that word, so neither variable is written
 * to any view here. The setters record the value without setting a flag or requesting a rebind.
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

import binding.BindingVariables;

import com.jalsatra.common.view.AndRatingBar;
import com.jalsatra.home.R;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.im.model.CustomerServiceInfo;

/**
 * 聊天评价框 - 实现类
 */
public class ItemChatEvalBindingImpl extends ItemChatEvalBinding {

    // Includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // ViewsWithIds
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // The ids fill indices 1 to 6 in layout order, and index 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        // 设置 控件及相关ID实例
        sViewsWithIds.put(R.id.cl_service_end, 1);
        sViewsWithIds.put(R.id.tv_service_end, 2);
        sViewsWithIds.put(R.id.cl_eval_info, 3);
        sViewsWithIds.put(R.id.tv_service_eval, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.tv_service_eval_action, 6);
    }

    /**
     * 每次对变量进行赋值时，会并到一个dirtyFlags里
     */
    public long mDirtyFlags = -1;



    public ItemChatEvalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 7 covers the root at index 0 and the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemChatEvalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The root is at index 0 and is passed second. For example, the rating bar is index 5 and
        // the action text index 6.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (AndRatingBar) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]);
        // 赋值
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Clears the root's tag, links the binding to the root view, and sets 0x4 so that a first
        // pass is pending.
        invalidateAll();
    }


    /**
     *  消息
     */
    public void setChatMsgInfo(@Nullable ChatMsgInfo chatMsgInfo) {
        // Only the field changes: no dirty bit is set, so hasPendingBindings is not affected by
        // this call.
        this.chatMsgInfo = chatMsgInfo;
    }

    /**
     * 服务人员
     */
    public void setCustomerServiceInfo(@Nullable CustomerServiceInfo customerServiceInfo) {
        // As with setChatMsgInfo, the value is stored and nothing else happens.
        this.customerServiceInfo = customerServiceInfo;
    }

    /**
     * <执行数据绑定>
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    /**
     * 是否有待执行的绑定
     *
     * @return 有则返回true，否则为false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * <设置最新的状态>
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 赋值4
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true when the id matches one of the two variables and false for any other id. The
     * casts throw ClassCastException for a value of the wrong type, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR chatMsgInfo
        if (BindingVariables.chatMsgInfo == variableId)
        {
            setChatMsgInfo((ChatMsgInfo) variable);
        }
        // BR customerServiceInfo
        else if(BindingVariables.customerServiceInfo == variableId)
        {
            setCustomerServiceInfo((CustomerServiceInfo) variable);
        }
        else
        {
            return false;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
