/*
 * Shows one health reading from the inflated layout_slow_health_data. The title comes from the
 * dataTitle attribute once at construction; setValue and setStateIconSrc update the value text and
 * the state icon afterwards.
 */
package com.jalsatra.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.jalsatra.common.R;
import com.jalsatra.common.databinding.LayoutSlowHealthDataBinding;

/**
 * 慢病健康数据的一项（layout_slow_health_data）：数值、名称（属性 dataTitle）和偏高/正常/偏低图标
 */
public class SlowHealthDataView extends FrameLayout {

    private final LayoutSlowHealthDataBinding binding;

    public SlowHealthDataView(Context context) {
        this(context, null);
    }

    public SlowHealthDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutSlowHealthDataBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlowHealthDataView);
        binding.tvTitle.setText(array.getString(R.styleable.SlowHealthDataView_dataTitle));
        array.recycle();
        // Shows a dash until setValue supplies a reading, so an empty row never looks blank.
        binding.tvValue.setText("-");
    }

    public void setValue(String value) {
        binding.tvValue.setText(value);
    }

    public void setStateIconSrc(int resId) {
        binding.ivState.setImageResource(resId);
    }

    /**
     * Gives callers the icon view itself for changes beyond setting its image.
     */
    public ImageView getStateIconView() {
        return binding.ivState;
    }
}
