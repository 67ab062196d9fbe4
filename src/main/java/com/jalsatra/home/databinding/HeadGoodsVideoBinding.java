/*
 * Abstract binding for a goods-detail course header, holding seven views: a goods ConstraintLayout
 * with its icon, title and price, a course intro RecyclerView, an image and a recommendation
 * title. The static inflate methods build it from R.layout.head_goods_video with no parent. They
 * cast whatever binding ViewDataBinding.inflateInternal returns for that layout.
 */
package com.jalsatra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.common.view.CircleImageView;
import com.jalsatra.home.R;

/**
 * 商品详情-课程 头部 - Layout
 */
public abstract class HeadGoodsVideoBinding extends ViewDataBinding {

    /**
     * 商品信息布局
     */
    @NonNull
    public final ConstraintLayout clGoods;

    /**
     * 课程 线上问诊图片
     */
    @NonNull
    public final ImageView ivCourseToDorviNor;

    /**
     * 商品 ICON
     */
    @NonNull
    public final CircleImageView ivGoods;

    /**
     * 课程 简介列表
     */
    @NonNull
    public final RecyclerView rvCourseIntroduce;

    /**
     * 课程 推荐 title
     */
    @NonNull
    public final TextView tvCourseRecomTitle;

    /**
     * 商品 价格
     */
    @NonNull
    public final TextView tvGoodsPrice;

    /**
     * 商品 名称
     */
    @NonNull
    public final TextView tvGoodsTitle;


    /**
     * localFieldCount goes to ViewDataBinding, and the seven views are stored as given, with no
     * null check.
     */
    public HeadGoodsVideoBinding(Object component, View root, int localFieldCount,
                                    ConstraintLayout clGoods,
                                    ImageView ivCourseToDorviNor,
                                    CircleImageView ivGoods,
                                    RecyclerView rvCourseIntroduce,
                                    TextView tvCourseRecomTitle,
                                    TextView tvGoodsPrice,
                                    TextView tvGoodsTitle
                                    ) {
        super(component, root, localFieldCount);
        // 赋值
        this.clGoods = clGoods;
        this.ivCourseToDorviNor = ivCourseToDorviNor;
        this.ivGoods = ivGoods;
        this.rvCourseIntroduce = rvCourseIntroduce;
        this.tvCourseRecomTitle = tvCourseRecomTitle;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    @NonNull
    public static HeadGoodsVideoBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // set there.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeadGoodsVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // With a null parent and attachToParent false, the header root is returned detached and
        // the caller must add it to a view tree. The cast throws ClassCastException if the
        // layout's binding is of another type.
        return (HeadGoodsVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.head_goods_video, null, false, component);
    }

}
