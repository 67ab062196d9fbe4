/*
 * Listens to global layouts of the content view's first child and, whenever the visible window
 * height changes, sets that child's height to follow it. The listener it registers keeps the
 * helper alive, so assistActivity needs no returned handle. It must run after setContentView so
 * that the child exists.
 */
package com.jalsatra.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 网页输入框被软键盘遮挡的处理：软键盘弹出时把页面内容高度调整为可见区域高度
 */
public class WebViewKeyboardUtils {

    private final View childOfContent;
    /**
     * Starts at 0, so the first layout pass always runs the resize check.
     */
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(Activity activity) {
        new WebViewKeyboardUtils(activity);
    }

    private WebViewKeyboardUtils(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            // The root view height stands for the full height without the keyboard.
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: a 2000px root with 1200px visible gives a difference of 800, which is over
            // the quarter of 500, so the height becomes 1200. A 100px status bar alone stays under
            // the threshold.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 软键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 软键盘收起
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // This visible frame height shrinks when the keyboard covers the window.
        return r.bottom - r.top;
    }
}
