/*
 * Draws one dot per ViewPager page and highlights the page that is currently selected.
 * bindViewPager takes the page count and the current page from the pager and registers
 * pageChangeListener. That listener updates current and redraws on every page selection, and
 * onDraw centres the row of dots in the view.
 */
package com.jalsatra.common.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的圆点指示器：每页一个点，当前页高亮
 */
public class VpIndicateView extends View {
    private static final int COLOR_NORMAL = Color.parseColor("#D8D8D8");
    private static final int COLOR_SELECTED = Color.parseColor("#446EEB");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float space;
    private int count;
    private int current;
    /**
     * The pager currently listened to, kept so that a later bind can detach from it.
     */
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            current = position;
            invalidate();
        }
    };

    public VpIndicateView(Context context) {
        this(context, null);
    }

    public VpIndicateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        space = 8 * density;
    }

    /**
     * 绑定 ViewPager：点数取适配器的页数，之后跟随翻页
     */
    public void bindViewPager(ViewPager pager) {
        if (viewPager != null) {
            // Detaches from the previous pager so its page changes no longer move these dots.
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        // The count is read only here, so pages added to the adapter later appear only after
        // binding again; a pager with no adapter gives 0 dots.
        count = adapter == null ? 0 : adapter.getCount();
        current = pager.getCurrentItem();
        pager.addOnPageChangeListener(pageChangeListener);
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public int getCurrent() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        // Total row width, used to centre the row. With 3 dots, radius 3 and space 8, total is 34,
        // so in a 100 px view the centres fall at 36, 50 and 64.
        float total = count * radius * 2 + (count - 1) * space;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + space;
        }
    }
}
