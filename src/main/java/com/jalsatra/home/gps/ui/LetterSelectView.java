/*
 * Draws a background bitmap with one bold letter at the vertical position last passed to setText.
 * The constructor decodes the bitmap once, and onDraw reads the stored name and y position. Until
 * setText runs, the text is empty and y is -1.
 */
package com.jalsatra.home.gps.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;

/**
 * 字母表选择弹出自定义弹窗
 */
public class LetterSelectView extends View {

    private static final String TAG = "LetterSelectView";

    private Paint paint = new Paint();
    private String mName = "";
    private float xPos = -1;
    private float yPos = -1;
    private Bitmap mBitmapBg;

    public LetterSelectView(Context context) {
        this(context, (AttributeSet) null);
    }

    public LetterSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBitmapBg = BitmapFactory.decodeResource(getResources(), R.mipmap.letter_bg);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        UILog.d(TAG, "onDraw");
        // 获取当前控件的宽度
        int width = getWidth();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.navi_no_select));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        paint.setTextSize(50);
        UILog.d(TAG, mName + xPos + ", " + yPos);
        // The bitmap's top edge sits 60 px above yPos, which is the text baseline, and its left
        // edge is at x 0.
        canvas.drawBitmap(mBitmapBg, 0, yPos - 60, paint);
        // The offset subtracts half the text size, not the measured text width: with a view width
        // of 200, the text starts at 100 - 25 = 75.
        canvas.drawText(mName, width / 2 - paint.getTextSize() / 2, yPos, paint);
        paint.reset();
    }

    /**
     * 更新位置
     */
    public void setText(String name, float x, float y) {
        mName = name;
        xPos = x;
        yPos = y;
        UILog.d(TAG, "111" + mName + xPos + ", " + yPos);
        // invalidate schedules onDraw so that the new letter and position are drawn.
        invalidate();
    }
}
