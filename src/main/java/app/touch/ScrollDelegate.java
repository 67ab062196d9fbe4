package app.touch;

import android.graphics.PointF;
import android.view.View;

import g5.j_2;

import i5.b_2;

/**
 * Uses the delegate for both checks when one is set; otherwise it falls back to b_2 with the last
 * touch point.
 */
public class ScrollDelegate implements j_2 {
    public j_2 delegate;
    public boolean enabled = true;
    public PointF touchPoint;

    @Override
    public boolean a(View scrollView) {
        if (delegate != null) {
            return delegate.a(scrollView);
        }

        return b_2.b(scrollView, touchPoint);
    }

    @Override
    public boolean b(View scrollView) {
        if (delegate != null) {
            return delegate.b(scrollView);
        }

        return b_2.a(scrollView, touchPoint, enabled);
    }
}
