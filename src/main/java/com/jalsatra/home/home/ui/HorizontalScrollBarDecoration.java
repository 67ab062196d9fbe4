/*
 * Draws a small horizontal scroll indicator centred near the bottom of a RecyclerView, on top of
 * its items. Each onDrawOver places a fixed-length track, draws it, then reads the list's
 * horizontal extent, range and offset to slide a shorter thumb along it. One Paint is reused, so
 * its color is set before each line.
 */
package com.jalsatra.home.home.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class HorizontalScrollBarDecoration extends RecyclerView.ItemDecoration {

    public final Paint mPaint;
    public final int strokeWidth;//线的宽度
    public final int trackLength;//轨道的宽度
    public final int thumbLength;//滚动条长度
    public final int bottomMargin;//距离底部距离
    public float rectX;
    public int extent;
    public int range;
    public int offset;
    public int keyBarRight;
    public int keyBarLength;
    public float barRatio;
    public float rectY;
    public float offLength;


    public HorizontalScrollBarDecoration() {

        mPaint = new Paint();
        strokeWidth = SizeUtils.dp2px(3);
        trackLength = SizeUtils.dp2px(30);
        thumbLength = SizeUtils.dp2px(15);
        bottomMargin = SizeUtils.dp2px(6);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Integer division centres the track: a 1080px-wide list with a 90px track (30dp at
        // density 3) gives rectX 495.
        rectX = parent.getWidth() / 2 - trackLength / 2;
        rectY = parent.getHeight() - bottomMargin - strokeWidth;
        mPaint.setAntiAlias(true);
        //画轨道
        mPaint.setColor(Color.parseColor("#F1F3F9"));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(strokeWidth);
        c.drawLine(rectX, rectY, rectX + trackLength, rectY, mPaint);
        //画滚动条
        extent = parent.computeHorizontalScrollExtent();
        range = parent.computeHorizontalScrollRange();
        offset = parent.computeHorizontalScrollOffset();
        keyBarRight = range - extent;
        mPaint.setColor(Color.parseColor("#446EEB"));
        // At density 3, range 3000, extent 1000 and offset 500 give ratio 0.25 over 45px of
        // travel, so the thumb starts 11.25px in; when nothing can scroll, the thumb color covers
        // the whole track.
        if (keyBarRight > 0) {
            barRatio = offset / (float) keyBarRight;
            keyBarLength = trackLength - thumbLength;
            offLength = barRatio * keyBarLength;
            c.drawLine(rectX + offLength, rectY, rectX + thumbLength + offLength, rectY, mPaint);
        } else {
            c.drawLine(rectX, rectY, rectX + trackLength, rectY, mPaint);
        }
    }

}
