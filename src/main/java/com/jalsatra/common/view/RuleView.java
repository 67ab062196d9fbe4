/*
 * Draws a horizontal ruler that the user drags to pick a number on a fixed grid. setValue stores
 * the range and step and snaps the value through clamp. onTouchEvent turns finger travel since
 * ACTION_DOWN into whole ticks and reports each changed value to the listener. onDraw paints only
 * the ticks that fit around the fixed centre line. Tick index i always counts steps from minValue,
 * so the grid, the long ticks and the labels stay anchored to minValue rather than to the current
 * value.
 */
package com.jalsatra.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 刻度尺选择器：左右拖动刻度选值，中间的竖线指示当前值。
 * setValue(当前值, 最小值, 最大值, 步长)，每格一个步长，每 10 格一个长刻度并标出数值。
 */
public class RuleView extends View {
    /** 每格宽度（dp） */
    private static final float TICK_SPACE_DP = 10;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel width of one step, fixed at construction from the screen density; with density 2 it is
     * 20 px.
     */
    private final float tickSpace;

    private double value;
    private double minValue;
    private double maxValue = 100;
    private double step = 1;
    /** 按下时的值与位置，拖动时据此换算新值 */
    private double downValue;
    private float downX;
    private OnValueChangeListener listener;

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RuleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        tickSpace = TICK_SPACE_DP * density;
        tickPaint.setColor(Color.parseColor("#FFA6A6C0"));
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#FF333333"));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(Color.parseColor("#FF446EEB"));
        indicatorPaint.setStrokeWidth(3 * density);
    }

    public void setValue(double value, double minValue, double maxValue, double step) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        // Clamped only after the range and step are stored, because clamp reads those fields.
        this.value = clamp(value);
        invalidate();
    }

    public double getValue() {
        return value;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the horizontal drag; returning true on
                // DOWN is what makes the later MOVE and UP events arrive here.
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = event.getX();
                downValue = value;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // 向左拖动刻度值变大
                long ticks = Math.round((downX - event.getX()) / tickSpace);
                double newValue = clamp(downValue + ticks * step);
                // The listener fires only when the snapped value actually changes, not for every
                // pixel moved.
                if (newValue != value) {
                    value = newValue;
                    invalidate();
                    if (listener != null) {
                        listener.onValueChange(value);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private double clamp(double v) {
        // Snaps to the nearest grid point counted from minValue, then limits the result to the
        // range. With min 0, max 100 and step 5, 23 gives 4.6, which rounds to 25; 103 gives 105,
        // which is limited to 100.
        double stepped = minValue + Math.round((v - minValue) / step) * step;
        return Math.max(minValue, Math.min(maxValue, stepped));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float height = getHeight();
        // First and last tick indices whose x lies within half the view width of the centre,
        // measured in ticks from minValue.
        long first = (long) Math.floor((value - minValue) / step - centerX / tickSpace);
        long last = (long) Math.ceil((value - minValue) / step + centerX / tickSpace);
        // Starts at index 0 at the lowest, so nothing below minValue is drawn, and the loop stops
        // once a tick passes maxValue.
        for (long i = Math.max(0, first); i <= last; i++) {
            double tickValue = minValue + i * step;
            if (tickValue > maxValue) {
                break;
            }
            // Places the current value at centerX; a tick one step above it sits one tickSpace to
            // the right.
            float x = (float) (centerX + ((tickValue - value) / step) * tickSpace);
            // Every tenth index from minValue is long and labelled. The label is cast to long, so
            // with minValue 0 and step 0.25, index 10 is 2.5 and is labelled 2.
            boolean isLong = i % 10 == 0;
            canvas.drawLine(x, 0, x, height * (isLong ? 0.5f : 0.3f), tickPaint);
            if (isLong) {
                canvas.drawText(String.valueOf((long) tickValue), x, height * 0.85f, textPaint);
            }
        }
        // The indicator is drawn last so it sits on top of the ticks.
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, indicatorPaint);
    }

    public interface OnValueChangeListener {
        void onValueChange(double value);
    }
}
