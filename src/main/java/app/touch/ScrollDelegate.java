package app.touch;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Uses the delegate for both checks when one is set; otherwise it falls back to SmartUtil with the last
 * touch point.
 */
public class ScrollDelegate implements ScrollBoundaryDecider {
    public ScrollBoundaryDecider delegate;
    public boolean enabled = true;
    public PointF touchPoint;

    @Override
    public boolean canRefresh(View scrollView) {
        if (delegate != null) {
            return delegate.canRefresh(scrollView);
        }

        return SmartUtil.canRefresh(scrollView, touchPoint);
    }

    @Override
    public boolean canLoadMore(View scrollView) {
        if (delegate != null) {
            return delegate.canLoadMore(scrollView);
        }

        return SmartUtil.canLoadMore(scrollView, touchPoint, enabled);
    }
}
