/*
 * A pull-to-refresh header for SmartRefreshLayout that inflates refresh_head and updates its title
 * and frame animation as the layout reports state changes. The animation starts when pulling
 * begins and stops in onFinish. onFinish also shows success or failure text and has the layout
 * wait 500 ms before collapsing. The label strings are static and not final, so changing one
 * affects every header at its next state change.
 */
package com.jalsatra.common.load;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.common.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class AnimationHeader extends SimpleComponent implements RefreshHeader {
    /**
     * Reassigning these labels changes the text for all instances, but only from their next state
     * change or finish.
     */
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    public static String REFRESH_HEADER_FINISH = "刷新成功";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_PULLING = "下拉刷新";
    public static String REFRESH_HEADER_RELEASE = "松手刷新";

    private AnimationDrawable animationDrawable;
    private TextView mTitleText;

    public AnimationHeader(Context context) {
        this(context, null);
    }

    public AnimationHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root adds the layout as children of the header. The returned view
        // is the header itself, so the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.refresh_head, this);
        mTitleText = view.findViewById(R.id.tv_refresh_title);
        View animationView = view.findViewById(R.id.iv_refresh_animation);
        // The cast requires iv_refresh_animation's background to be an animation-list drawable, or
        // construction throws ClassCastException.
        animationDrawable = (AnimationDrawable) animationView.getBackground();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
            animationDrawable.stop();
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
            animationDrawable.stop();
        }
        super.onFinish(refreshLayout, success);
        // The layout keeps the finish text visible for this many milliseconds before springing
        // back.
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only PullDownToRefresh starts the animation. The later states change only the text, so
        // the drawable runs from the first pull until onFinish stops it, and None leaves
        // everything as it was.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                animationDrawable.start();
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
        }
    }
}
