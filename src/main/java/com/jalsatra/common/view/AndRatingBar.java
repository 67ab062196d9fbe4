/*
 * AppCompatRatingBar subclass that adds no behaviour of its own. The three constructors pass
 * straight to super, so it can be created from code, from XML or with a style attribute.
 */
package com.jalsatra.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 评分星级控件
 */
public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
