/*
 * Concrete binding for the course header layout. It has no variables and no included layouts, so
 * it only maps the eight views and keeps a dirty-flag word. invalidateAll sets 0x1 and requests a
 * rebind, executeBindings clears the word without touching any view, and hasPendingBindings
 * reports whether the word is non-zero.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.common.view.CircleImageView;
import com.jalsatra.home.R;

/**
 * 商品详情-课程 头部 - Layout 实现类
 */
public class HeadGoodsVideoBindingImpl extends HeadGoodsVideoBinding
{

    // Includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // ViewsWithIds
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // The ids map to bindings indices 1 to 7. Index 0 is the root, which has no id entry here.
        sViewsWithIds = new SparseIntArray();
        // 设置 控件及相关ID实例
        sViewsWithIds.put(R.id.rv_course_introduce, 1);
        sViewsWithIds.put(R.id.iv_course_to_private_doctor, 2);
        sViewsWithIds.put(R.id.tv_course_recom_title, 3);
        sViewsWithIds.put(R.id.cl_goods, 4);
        sViewsWithIds.put(R.id.iv_goods, 5);
        sViewsWithIds.put(R.id.tv_goods_title, 6);
        sViewsWithIds.put(R.id.tv_goods_price, 7);
    }

    /**
     * 根布局
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 每次对变量进行赋值时，会并到一个dirtyFlags里
     */
    public long mDirtyFlags = -1;

    public HeadGoodsVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 8 is the root plus the seven id-mapped views, so the array covers the largest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public HeadGoodsVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The indices are reordered to the superclass parameter order, for example clGoods is
        // index 4 and tvGoodsTitle index 6. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[2]
                , (CircleImageView) bindings[5]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]);
        // 赋值
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root comes from index 0; its tag is cleared, and setRootTag then associates this
        // binding with the root view.
        this.rootLayout.setTag(null);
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
        return false;
    }

    /**
     * <设置最新的状态>
     */
    @Override
    public void invalidateAll()
    {
        // The flag word starts at -1 and becomes 0x1 here, so hasPendingBindings stays true until
        // the first executeBindings.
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
        // No observables are registered, so every change report gets false.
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
            mDirtyFlags = 0;
        }
    }

}
