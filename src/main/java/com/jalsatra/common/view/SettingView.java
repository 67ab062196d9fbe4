package com.jalsatra.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.jalsatra.common.R;
import com.jalsatra.common.databinding.ItemSettingBinding;

/**
 * 设置项组合控件（item_setting）：左侧标题（属性 leftText），右侧文字、箭头旁文字和红点
 */
public class SettingView extends FrameLayout {

    private final ItemSettingBinding binding;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ItemSettingBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        binding.tvLefttext.setText(array.getString(R.styleable.SettingView_leftText));
        array.recycle();
    }

    /**
     * 箭头旁的文字
     */
    public void setRightIconText(String text) {
        binding.tvTightTextAndIcon.setVisibility(View.VISIBLE);
        binding.tvTightTextAndIcon.setText(text);
    }

    /**
     * 标题旁的红点
     */
    public void setRedDotVisible(int visibility) {
        binding.ivRedDot.setVisibility(visibility);
    }

    public void setRightText(String text) {
        binding.tvRighttext.setText(text);
    }

    public String getRightText() {
        return binding.tvRighttext.getText().toString();
    }

    /**
     * 整个设置项的点击
     */
    public void setOnSettingItemClick(View.OnClickListener listener) {
        binding.rootLayout.setOnClickListener(listener);
    }
}
