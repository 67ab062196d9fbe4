/*
 * Draws a horizontal four-segment scale for a single reading. The bar splits the view width into
 * quarters. The quarter that holds the current value is painted in the highlight color and the
 * rest in a light color, and a marker circle, a rounded value bubble and a triangle bitmap are
 * placed over the bar at the value's position. init reads the thresholds, sizes, colors and labels
 * from XML attributes and builds the Paint objects, and onSizeChanged stores the size that onDraw
 * lays everything out against. setCurrVal and setTitle store a new value and call invalidate so
 * onDraw runs again. Several Paint objects have their color or stroke changed inside onDraw, and
 * those changes carry into later draws.
 */
package com.jalsatra.home.health.ui.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalsatra.home.R;

public class BmiView extends View {
    private String title;
    private int width;
    private int height;
    private float titleSize;
    /**
     * Radius of the marker circle in pixels; onDraw also uses it as the margin when it clamps the
     * marker x position near either edge.
     */
    private int smallCircleRadius;
    /**
     * Stroke width of the ring drawn around the marker circle. onDraw puts it on mPaintCircle,
     * replacing the lineWidth set in init, and it stays there.
     */
    private int bigStokeWidth = 6;
    private int circleStokeWidth;
    private Paint textPaint;
    private Paint linePaint;
    private Paint mPaintCircle;
    private int leftColor;
    private int lineWidth;
    private  Paint mTextPaint, mBlankPaint, mValuePaint,mValueBgPaint;

    private String mMinValue, mMidValue, mMaxValue,normalText;

    /**
     * Reading placed on the scale; onDraw compares it against value2, value3 and value4 to pick
     * the highlighted quarter and the marker position.
     */
    private float currVal;
    private float normalTextSize;
    /**
     * value2, value3 and value4 are the segment boundaries used in onDraw; with the defaults 51.3,
     * 54.8 and 59.6 the second quarter spans 3.5 units and the third 4.8.
     */
    private double value1, value2, value3, value4, value5;

    /**
     * A value of 0 makes onDraw append a kg suffix to the value and place it from the marker x;
     * any other value, including the default 1, draws the bare number placed from the bubble
     * center.
     */
    private int mViewType;

    /**
     * Every constructor funnels into init, so attributes and paints are ready before the first
     * onDraw; with null attrs each read falls back to its default.
     */
    public BmiView(Context context) {
        super(context);
        init(context,null);
    }

    public BmiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);

    }

    public BmiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);

    }

    /**
     * Reads the BMIView attributes into fields, then creates the paints from them. Dimensions come
     * back in pixels, and the numeric defaults here are raw pixel counts, not dp. The TypedArray
     * is recycled once all reads are done, so every attribute read must stay above that call.
     */
    private void init(Context context, AttributeSet attrs){
        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.BMIView);
        String text = array.getString(R.styleable.BMIView_title);
        if(text!=null){
            title = text;
        }else{
            title = "";
        }

        // titleSize and normalTextSize both read the normalTextSize attribute; they differ only
        // when it is unset, giving 30 and 44 pixels.
        titleSize = array.getDimension(R.styleable.BMIView_normalTextSize,30);
        smallCircleRadius =(int) array.getDimension(R.styleable.BMIView_circleRadius,20);
        circleStokeWidth =(int) array.getDimension(R.styleable.BMIView_circleStokeWidth,14);
        mViewType = array.getInteger(R.styleable.BMIView_viewType, 1);
        mMinValue = array.getString(R.styleable.BMIView_minValueBmi);
        mMidValue = array.getString(R.styleable.BMIView_midValueBmi);
        mMaxValue = array.getString(R.styleable.BMIView_maxValueBmi);
        value2= array.getFloat(R.styleable.BMIView_value2,51.3f);
        value3= array.getFloat(R.styleable.BMIView_value3,54.8f);
        value1= array.getFloat(R.styleable.BMIView_value1,0);
        value4= array.getFloat(R.styleable.BMIView_value4,59.6f);
        value5= array.getFloat(R.styleable.BMIView_value5,400f);

        leftColor = array.getColor(R.styleable.BMIView_leftColor, ContextCompat.getColor(getContext(), R.color.color_F1F3F9));
        lineWidth = (int) array.getDimension(R.styleable.BMIView_lineWidths, 24);
        normalTextSize = array.getDimension(R.styleable.BMIView_normalTextSize, 44);

        // Starting reading until setCurrVal is called; the default 52 lies between value2 and
        // value3, so the second quarter is highlighted.
        currVal= array.getFloat(R.styleable.BMIView_currentVal,52);
        array.recycle();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.GRAY);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(titleSize);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(leftColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);

        mPaintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintCircle.setStyle(Paint.Style.STROKE);
        mPaintCircle.setStrokeWidth(lineWidth);
        mPaintCircle.setColor(ContextCompat.getColor(getContext(), R.color.able_login_button_bg_color));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_A6A6C0));
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(titleSize);

        mBlankPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBlankPaint.setColor(ContextCompat.getColor(getContext(), R.color.navi_no_select));
        mBlankPaint.setStyle(Paint.Style.FILL);
        mBlankPaint.setStrokeWidth(lineWidth);

        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color));
        mValuePaint.setTextSize(titleSize);

        mValueBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueBgPaint.setColor(ContextCompat.getColor(getContext(), R.color.able_login_button_bg_color));
        mValueBgPaint.setStyle(Paint.Style.FILL);
    }

    public float getCurrVal() {
        return currVal;
    }

    public String getTitle(){
        return title;
    }

    /**
     * Runs on every invalidate. It draws the title, then picks one of four branches from currVal
     * to color the quarters and place the marker, bubble and triangle, then draws the separators
     * and the category and threshold labels shared by all branches. Before onSizeChanged has run,
     * width and height are 0, so everything collapses toward the left and top edges.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The title sits at a fixed pixel position, independent of the view size.
        canvas.drawText(title,20,100,textPaint);

        // With height 300 the bar runs at y 200 and the value bubble is centered on y 100.
        int offsetHeight = height / 3; //BMI线位于 2 * offsetHeight 处
        int offsetWidth = width/4;
        // The triangle bitmap is decoded again on every draw and scaled into dst below.
        Bitmap bmp= BitmapFactory.decodeResource(getResources(),R.mipmap.bmi_triangle);

       Paint.FontMetrics fontMetrics = mValuePaint.getFontMetrics();
       float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
       // offY shifts a baseline from a box's center so that text in this paint sits vertically
       // centered: half the font's full height minus its descent below the baseline.
       float offY = fontTotalHeight / 2 - fontMetrics.bottom;
       Rect dst;

        // First quarter: the marker moves from 0 to width/4 as currVal goes from 0 to value2, so
        // value1 plays no part in the position.
        if ( currVal < value2) {
            int val = (int)(currVal / value2 * width/4);
            int firstPointX =  (int)val;
            int firstPointY = (offsetHeight + offsetHeight - lineWidth / 2);
            // Keeps the marker clear of the left edge: with radius 20 and stroke 14, any x below
            // 34 jumps to 74.
            firstPointX= (firstPointX < smallCircleRadius + circleStokeWidth) ? (3 * smallCircleRadius + circleStokeWidth) : firstPointX;

            linePaint.setColor(ContextCompat.getColor(getContext(), R.color.able_login_button_bg_color));
            canvas.drawLine(0, (offsetHeight + offsetHeight), 0 + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            linePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_F1F3F9));
            canvas.drawLine(0 + offsetWidth, (offsetHeight + offsetHeight), 0 + offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            canvas.drawLine(0 + 2 * offsetWidth, (offsetHeight + offsetHeight), 0 + 2 * offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            canvas.drawLine(0 + 3 * offsetWidth, (offsetHeight + offsetHeight), 0 + 3 * offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            //绘制实心圆
            mPaintCircle.setColor(ContextCompat.getColor(getContext(), R.color.able_login_button_bg_color));
            mPaintCircle.setStyle(Paint.Style.FILL);
            // firstPointY is the bar line minus half its width, so adding lineWidth/2 back puts
            // the center on the bar; x gets the same half-width shift. The filled circle and the
            // ring share center and radius.
            canvas.drawCircle(firstPointX + lineWidth / 2, firstPointY + lineWidth / 2, smallCircleRadius, mPaintCircle);

            //外层圆环
            mPaintCircle.setStyle(Paint.Style.STROKE);
            mPaintCircle.setStrokeWidth(bigStokeWidth);
            mPaintCircle.setColor(ContextCompat.getColor(getContext(), R.color.text_color));
            canvas.drawCircle(firstPointX + lineWidth / 2, firstPointY + lineWidth / 2, smallCircleRadius, mPaintCircle);

            //数值圆角背景
            RectF oval = new RectF(firstPointX -titleSize*2, offsetHeight -titleSize, firstPointX + titleSize*3, offsetHeight + titleSize);
            // The bubble spans from 2*titleSize left of the marker x to 3*titleSize right of it,
            // and titleSize above and below offsetHeight; with titleSize 30 that is a 150 by 60
            // box.
            canvas.drawRoundRect(oval,50,50,mValueBgPaint);

            // dst is the 12-pixel-tall box under the bubble that the triangle bitmap is stretched
            // into after the branches; each branch must assign it because the draw after the if
            // chain reads it.
            dst = new Rect(firstPointX, offsetHeight + 30, firstPointX + (int)titleSize, offsetHeight + 42);
            float baseLineY = oval.centerY() + offY;
            // With any other view type the text starts at centerX - titleSize, which is half a
            // titleSize left of the marker x, because the bubble sits half a titleSize right of
            // center.
            if(mViewType==0)
                canvas.drawText(String.valueOf(currVal)+"kg", firstPointX-titleSize, baseLineY, mValuePaint);
            else
                canvas.drawText(String.valueOf(currVal), oval.centerX() - titleSize, baseLineY, mValuePaint);
        } else  if ( currVal > value3 && currVal < value4) {
            // Third quarter, for readings strictly between value3 and value4: the position runs
            // from width/2 to 3*width/4. With width 800 and the defaults, 57.2 gives (57.2 - 54.8)
            // / 4.8 = 0.5, times 800 / 4 = 100, so x = 400 + 100 = 500.
            int val = (int)((currVal - value3) / (value4 - value3) * width / 4);
            int firstPointX = width / 4 * 2 + (int)val;
            int firstPointY = (offsetHeight + offsetHeight - lineWidth / 2);
            // Pulls the marker back so that its radius and stroke stay inside the right edge.
            firstPointX= (firstPointX + smallCircleRadius+circleStokeWidth> width) ? (width - smallCircleRadius-circleStokeWidth) : firstPointX;

            linePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_F1F3F9));
            canvas.drawLine(0, (offsetHeight + offsetHeight), 0 + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            canvas.drawLine(0 + offsetWidth, (offsetHeight + offsetHeight), 0 + offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            linePaint.setColor(ContextCompat.getColor(getContext(), R.color.able_login_button_bg_color));
            canvas.drawLine(0 + 2 * offsetWidth, (offsetHeight + offsetHeight), 0 + 2 * offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            linePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_F1F3F9));
            canvas.drawLine(0 + 3 * offsetWidth, (offsetHeight + offsetHeight), 0 + 3 * offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);

            //绘制实心圆
            mPaintCircle.setColor(ContextCompat.getColor(getContext(), R.color.able_login_button_bg_color));
            mPaintCircle.setStyle(Paint.Style.FILL);
            canvas.drawCircle(firstPointX + lineWidth / 2, firstPointY + lineWidth / 2, smallCircleRadius, mPaintCircle);

            //外层圆环
            mPaintCircle.setStyle(Paint.Style.STROKE);
            mPaintCircle.setStrokeWidth(bigStokeWidth);
            mPaintCircle.setColor(ContextCompat.getColor(getContext(), R.color.text_color));
            canvas.drawCircle(firstPointX + lineWidth / 2, firstPointY + lineWidth / 2, smallCircleRadius , mPaintCircle);

            //数值圆角背景
            RectF oval = new RectF(firstPointX -titleSize*2, offsetHeight -titleSize, firstPointX + titleSize*3, offsetHeight + titleSize);
            canvas.drawRoundRect(oval,50,50,mValueBgPaint);

            dst = new Rect(firstPointX , offsetHeight + 30, firstPointX + (int)titleSize, offsetHeight + 42);
            float baseLineY = oval.centerY() + offY;
            if(mViewType==0)
                canvas.drawText(String.valueOf(currVal)+"kg", firstPointX-titleSize, baseLineY, mValuePaint);
            else
                canvas.drawText(String.valueOf(currVal), oval.centerX() - titleSize, baseLineY, mValuePaint);
        }else if (currVal>value4){int val =(int) ((currVal - value4) / (value4 - value3) * (width/4));
            // Fourth quarter, for readings above value4: the offset uses the third quarter's span
            // value4 - value3 as its unit, and the marker is shifted left by its radius. With
            // width 800, a reading of 64.4 gives 4.8 / 4.8 of 200, so x is about 600 + 200 - 20 =
            // 780.
            int firstPointX = width / 4 * 3 + (int) val - smallCircleRadius;
            int firstPointY = (offsetHeight + offsetHeight - lineWidth / 2);
            // Only an x past the right edge is clamped, and it moves to width - 4*radius, which is
            // 720 with width 800 and radius 20; x values up to width itself are kept.
            firstPointX= (firstPointX > width) ? (width - 4*smallCircleRadius) : firstPointX;

            linePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_F1F3F9));
            canvas.drawLine(0, (offsetHeight + offsetHeight), 0 + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            canvas.drawLine(0 + offsetWidth, (offsetHeight + offsetHeight), 0 + offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            canvas.drawLine(0 + 2 * offsetWidth, (offsetHeight + offsetHeight), 0 + 2 * offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            linePaint.setColor(ContextCompat.getColor(getContext(), R.color.able_login_button_bg_color));
            canvas.drawLine(0 + 3 * offsetWidth, (offsetHeight + offsetHeight), 0 + 3 * offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);

            //绘制实心圆
            mPaintCircle.setColor(ContextCompat.getColor(getContext(), R.color.able_login_button_bg_color));
            mPaintCircle.setStyle(Paint.Style.FILL);
            canvas.drawCircle(firstPointX + lineWidth / 2, firstPointY + lineWidth / 2, smallCircleRadius, mPaintCircle);

            //外层圆环
            mPaintCircle.setStyle(Paint.Style.STROKE);
            mPaintCircle.setStrokeWidth(bigStokeWidth);
            mPaintCircle.setColor(ContextCompat.getColor(getContext(), R.color.text_color));
            canvas.drawCircle(firstPointX + lineWidth / 2, firstPointY + lineWidth / 2, smallCircleRadius, mPaintCircle);

            //数值圆角背景
            RectF oval = new RectF(firstPointX -titleSize*2, offsetHeight -titleSize, firstPointX + titleSize*3, offsetHeight + titleSize);
            canvas.drawRoundRect(oval,50,50,mValueBgPaint);

            dst = new Rect(firstPointX , offsetHeight + 30, firstPointX + (int)titleSize, offsetHeight + 42);
            float baseLineY = oval.centerY() + offY;
            if(mViewType==0)
                canvas.drawText(String.valueOf(currVal)+" kg", firstPointX-titleSize, baseLineY, mValuePaint);
            else
                canvas.drawText(String.valueOf(currVal), oval.centerX() - titleSize, baseLineY, mValuePaint);
        }else{int val =(int) ((currVal - value2) / (value3 - value2) * (width/4));
            // Remaining case, reached for readings from value2 through value3, and also for a
            // reading exactly equal to value4, since the earlier tests are strict. With the
            // defaults, width 800 and reading 52, val = 0.7 / 3.5 of 200 = 40 and x = 200 + 40 -
            // 20 = 220. This branch applies no edge clamp.
            int firstPointX = width / 4 + (int) val - smallCircleRadius;
            int firstPointY = (offsetHeight + offsetHeight - lineWidth / 2);

            linePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_F1F3F9));
            canvas.drawLine(0, (offsetHeight + offsetHeight), 0 + offsetWidth, (offsetHeight + offsetHeight), linePaint);

            linePaint.setColor(ContextCompat.getColor(getContext(), R.color.able_login_button_bg_color));
            canvas.drawLine(0 + offsetWidth, (offsetHeight + offsetHeight), 0 + offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            linePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_F1F3F9));
            canvas.drawLine(0 + 2 * offsetWidth, (offsetHeight + offsetHeight), 0 + 2 * offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);
            canvas.drawLine(0 + 3 * offsetWidth, (offsetHeight + offsetHeight), 0 + 3 * offsetWidth + offsetWidth, (offsetHeight + offsetHeight), linePaint);

            //绘制实心圆
            mPaintCircle.setColor(ContextCompat.getColor(getContext(), R.color.able_login_button_bg_color));
            mPaintCircle.setStyle(Paint.Style.FILL);
            canvas.drawCircle(firstPointX + lineWidth / 2, firstPointY + lineWidth / 2, smallCircleRadius, mPaintCircle);

            //外层圆环
            mPaintCircle.setStyle(Paint.Style.STROKE);
            mPaintCircle.setStrokeWidth(bigStokeWidth);
            mPaintCircle.setColor(ContextCompat.getColor(getContext(), R.color.text_color));
            canvas.drawCircle(firstPointX + lineWidth / 2, firstPointY + lineWidth / 2, smallCircleRadius, mPaintCircle);

            //数值圆角背景
            RectF oval = new RectF(firstPointX -titleSize*2, offsetHeight -titleSize, firstPointX + titleSize*3, offsetHeight + titleSize);
            canvas.drawRoundRect(oval,50,50,mValueBgPaint);

            dst = new Rect(firstPointX , offsetHeight + 30, firstPointX + (int)titleSize, offsetHeight + 42);
            float baseLineY = oval.centerY() + offY;
            if(mViewType==0)
                canvas.drawText(String.valueOf(currVal)+"kg", firstPointX-titleSize, baseLineY, mValuePaint);
            else
                canvas.drawText(String.valueOf(currVal), oval.centerX() - titleSize, baseLineY, mValuePaint);
        }
        // A null source rect means the whole bitmap is scaled into dst.
        canvas.drawBitmap(bmp, null, dst, mValuePaint);

        // Short strokes at the three quarter boundaries, lineWidth thick and 2 pixels long, split
        // the bar into visibly separate segments.
        canvas.drawLine(width / 4 - 1, (offsetHeight + offsetHeight), width / 4 + 1, (offsetHeight + offsetHeight), mBlankPaint);
        canvas.drawLine(width / 2 - 1, (offsetHeight + offsetHeight), width / 2 + 1, (offsetHeight + offsetHeight), mBlankPaint);
        canvas.drawLine(width / 4 * 3 - 1, (offsetHeight + offsetHeight), width / 4 * 3 + 1, (offsetHeight + offsetHeight), mBlankPaint);
        // The four category labels sit near the center of each quarter, width/8 steps apart,
        // 4*lineWidth plus half of normalTextSize below the bar.
        canvas.drawText("消瘦", width / 8 - titleSize / 2, (offsetHeight + offsetHeight) + 4 * lineWidth + normalTextSize / 2, mTextPaint);
        canvas.drawText("正常", width / 8 * 3 - titleSize / 2, (offsetHeight + offsetHeight) + 4 * lineWidth + normalTextSize / 2, mTextPaint);
        canvas.drawText("超重", width / 8 * 5 - titleSize / 2, (offsetHeight + offsetHeight) + 4 * lineWidth + normalTextSize / 2, mTextPaint);
        canvas.drawText("肥胖", width / 8 * 7 - titleSize / 2, (offsetHeight + offsetHeight) + 4 * lineWidth + normalTextSize / 2, mTextPaint);
        // This color stays on mTextPaint, so on every draw after the first the category labels
        // above also use it instead of the color set in init.
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.navi_no_select));
        // mMinValue, mMidValue and mMaxValue come straight from XML attributes with no default;
        // a value not set in the layout is drawn as empty text.
        canvas.drawText(mMinValue != null ? mMinValue : "", width / 4 - titleSize / 2, offsetHeight + height / 4, mTextPaint);
        canvas.drawText(mMidValue != null ? mMidValue : "", width / 2 - titleSize / 2, offsetHeight + height / 4, mTextPaint);
        canvas.drawText(mMaxValue != null ? mMaxValue : "", width / 4 * 3 - titleSize / 2, offsetHeight + height / 4, mTextPaint);


    }

    /**
     * Stores the laid-out size that onDraw divides into quarters and thirds; no redraw is
     * requested here.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width =  w;
        height = h;
    }

    /**
     * Stores the reading and requests a redraw, so onDraw picks its branch again from the new
     * value.
     */
    public void setCurrVal(float currVal) {
        this.currVal = currVal;
        invalidate();
    }

    /**
     * Replaces the text drawn at the top left and requests a redraw.
     */
    public void setTitle(String title){
        this.title = title;
        invalidate();
    }
}
