/*
 * Inflates view_right_more into this layout and spins its text view around its centre without end:
 * triggered() starts the spin, idle() and ready() stop it, and the view starts stopped.
 */
package com.jalsatra.home.home.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalsatra.home.R;

public class RightMoreView extends LinearLayout{

    /**
     * One full turn every 300 ms, repeated without end.
     */
    private static final long ANIMATION_DURATION = 300;
    private TextView tv;
    private RotateAnimation rotateAnimation;

    public RightMoreView(Context context) {
        this(context, null);
    }

    public RightMoreView(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }


    public RightMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the layout as this view's child and returns this view, so the
        // lookup searches those children.
        View view = inflater.inflate(R.layout.view_right_more, this, true);

        tv = (TextView) view.findViewById(R.id.tv_right_more);

        // Pivots at the text view's centre, turning from 0 to 360 degrees.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(ANIMATION_DURATION);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);

        idle();
    }


    public void idle() {
        rotateAnimation.cancel();
    }

    public void ready() {
        rotateAnimation.cancel();
    }

    public void triggered() {
        tv.startAnimation(rotateAnimation);
    }

}
