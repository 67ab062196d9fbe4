/*
 * Clips the image view to an oval outline from a custom outline provider. The view system does the
 * clipping, so the bitmap itself is never changed.
 */
package com.jalsatra.common.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片：按控件较短边裁成圆形显示
 */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The circle is anchored at the top-left, so a 200x100 view gets a 100px circle
                // over its left half.
                int size = Math.min(view.getWidth(), view.getHeight());
                outline.setOval(0, 0, size, size);
            }
        });
        // Without this the outline would only shape shadows, and the image would stay rectangular.
        setClipToOutline(true);
    }
}
