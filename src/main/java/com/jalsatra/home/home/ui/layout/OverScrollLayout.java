/*
 * A FrameLayout that holds a single OverScrollListener; calling the setter again replaces the
 * previous listener, and passing null clears it.
 */
package com.jalsatra.home.home.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 横向列表的容器：拉过末端时通知 OverScrollListener
 */
public class OverScrollLayout extends FrameLayout {

    private OverScrollListener overScrollListener;

    /**
     * Callbacks for the start of an over-scroll and for its release.
     */
    public interface OverScrollListener {
        void onOverScrollStart();

        void onOverScrollRelease();
    }

    public OverScrollLayout(Context context) {
        super(context);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnOverScrollReleaseListener(OverScrollListener overScrollListener) {
        this.overScrollListener = overScrollListener;
    }
}
