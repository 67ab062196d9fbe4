/*
 * Abstract binding for a chat evaluation item: a root ConstraintLayout with a service-end block
 * and an evaluation block, which holds a rating bar and text views. It also exposes two @Bindable
 * variables, the chat message and the customer service info, which subclasses set through their
 * own setters. This class only stores the views it receives.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.view.AndRatingBar;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.im.model.CustomerServiceInfo;

/**
 * 聊天评价框 ViewBinding
 */
public abstract class ItemChatEvalBinding extends ViewDataBinding {


    /**
     *  服务评价框
     */
    @NonNull
    public final ConstraintLayout clEvalInfo;

    /**
     * 评价框-跟布局
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 服务结束框
     */
    @NonNull
    public final ConstraintLayout clServiceEnd;

    /**
     * 评分
     */
    @NonNull
    public final AndRatingBar ratingBar;

    /**
     * 对话结束
     */
    @NonNull
    public final TextView tvServiceEnd;

    /**
     * 评价 TV
     */
    @NonNull
    public final TextView tvServiceEval;

    /**
     * 点我评价 TV
     */
    @NonNull
    public final TextView tvServiceEvalAction;


    /**
     * 聊天信息
     */
    @Bindable
    public ChatMsgInfo chatMsgInfo;
    /**
     * 服务信息
     */
    @Bindable
    public CustomerServiceInfo customerServiceInfo;



    /**
     * The parameter order is evaluation block, root, service-end block, rating bar, then the end,
     * evaluation and action texts. The subclass must pass its bindings entries in exactly this
     * order.
     */
    public ItemChatEvalBinding(Object bindingComponent, View root,
                                  int localFieldCount,
                                  ConstraintLayout clEvalInfo,
                                  ConstraintLayout rootLayout,
                                  ConstraintLayout clServiceEnd,
                                  AndRatingBar ratingBar,
                                  TextView tvServiceEnd,
                                  TextView tvServiceEval,
                                  TextView tvServiceEvalAction) {
        // The base class keeps the component, root and local field count, and the views are
        // assigned after it returns.
        super(bindingComponent, root, localFieldCount);
        // 赋值
        this.clEvalInfo = clEvalInfo;
        this.rootLayout = rootLayout;
        this.clServiceEnd = clServiceEnd;
        this.ratingBar = ratingBar;
        this.tvServiceEnd = tvServiceEnd;
        this.tvServiceEval = tvServiceEval;
        this.tvServiceEvalAction = tvServiceEvalAction;
    }
}
