/*
 * Draws a vertical A–Z strip and turns touches on it into letter selections. onDraw splits the
 * view height into 26 equal rows and stores the width and row height in fields. dispatchTouchEvent
 * reuses those fields to map a touch's y to a row, keeps that row in choose, redraws, and tells
 * the registered listener about row changes and the lifted finger. Because onDraw fills the
 * fields, touches before the first draw see a width and row height of zero.
 */
package com.jalsatra.home.gps.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalsatra.home.R;

public class LetterBar extends View {


    // 显示的字母表顺序 A->Z
    private String[] characters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    // 选中的索引-1未选中
    private int choose = -1;
    private Paint paint = new Paint();
    private OnTouchLetterChangedListener mOnTouchLetterChangedListener;
    // 外部显示选中字体信息
    public LetterSelectView mSelectView;


    private int width;
    private int singleHeight;

    public LetterBar(Context context) {
        this(context, null);
    }

    public LetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSelectView = new LetterSelectView(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        // 点击的位置索引
        final int index = (int) (y / getHeight() * characters.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
                choose = -1;
                invalidate();
                if (mOnTouchLetterChangedListener != null) {
                    mOnTouchLetterChangedListener.onTouchUp();
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 有效范围内的变化
                if (choose != index && index >= 0 && index < characters.length) {
                    if (mOnTouchLetterChangedListener != null) {
                        // x is measured back from the right edge by half the letter's width; y is
                        // the baseline of that row as onDraw draws it.
                        float xPosition = width - paint.measureText(characters[index]) / 2;
                        int yPosition = singleHeight * index + singleHeight;
                        mOnTouchLetterChangedListener.onLetterChanged(index, characters[index], xPosition, yPosition);
                    }

                    choose = index;
                    invalidate();
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, so MOVE and UP keep arriving after DOWN.
        // ACTION_CANCEL falls to default and leaves choose unchanged.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取当前控件的宽度
        width = getWidth();
        // Integer division: a height of 530 gives 20 px per row, which leaves the last 10 px empty
        // below Z.
        singleHeight = getHeight() / characters.length;
        for (int i = 0; i < characters.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.navi_no_select));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // Text size scales with the width: a 64 px wide bar gives 64*150/320 = 30.
            paint.setTextSize(width * 150.0F / 320.0F);
            if (i == choose) {
                // 选中颜色
                paint.setColor(ContextCompat.getColor(getContext(), R.color.navi_no_select));
                paint.setFakeBoldText(true);// 选中则加粗字体
            }
            float xPosition = width / 2 - paint.measureText(characters[i]) / 2;
            // The baseline sits at the bottom of row i, so row 0 draws with its baseline at
            // singleHeight.
            int yPosition = singleHeight * i + singleHeight;
            canvas.drawText(characters[i], xPosition, yPosition, paint);
            // reset clears the color, typeface and fake bold so that each row starts from default
            // paint settings before they are set again.
            paint.reset();
        }
    }

    public void setOnTouchLitterChangedListener(final OnTouchLetterChangedListener onTouchLetterChangedListener) {
        this.mOnTouchLetterChangedListener = onTouchLetterChangedListener;
    }

    public interface OnTouchLetterChangedListener {
        void onLetterChanged(int index, String str, float x, float y);

        void onTouchUp();
    }
}
