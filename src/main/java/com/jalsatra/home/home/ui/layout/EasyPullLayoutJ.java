/*
 * Reveals a hidden edge view by sliding all children left when the user keeps dragging past the
 * end of the content. onLayout parks the last child beyond the right edge, and
 * onInterceptTouchEvent decides when a drag becomes a pull and takes over the gesture.
 * onTouchEvent then turns finger travel into offset, percent and listener callbacks, and setOffset
 * moves the children. The pulling and full flags carry state between touch events, and stop()
 * clears both.
 */
package com.jalsatra.home.home.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 右边缘拉出的容器：第一个子 View 是内容（横向列表），最后一个子 View 是右边缘的提示 View，放在内容右侧屏幕外。
 * 内容已滑到最右端时继续向左拉，内容和提示 View 一起左移；拉出的距离达到提示 View 的宽度（百分比为 1）
 * 和退回该距离以下时各回调一次 onPullChanged（overPull 为 true），松手时已拉满则回调 onPullTriggered，
 * 否则回弹。stop() 回弹到初始位置。
 */
public class EasyPullLayoutJ extends FrameLayout {

    public static final int TYPE_EDGE_LEFT = 0;
    public static final int TYPE_EDGE_TOP = 1;
    public static final int TYPE_EDGE_RIGHT = 2;
    public static final int TYPE_EDGE_BOTTOM = 3;

    /**
     * 拉动回调，按需重写
     */
    public static class PullListenerAdapter {
        /**
         * @param type     拉动的边缘，TYPE_EDGE_*
         * @param percent  拉出距离与触发距离之比，最大为 1
         * @param overPull 本次是否越过了触发距离（拉满或从拉满退回）
         */
        public void onPullChanged(int type, float percent, boolean overPull) {
        }

        public void onPullTriggered(int type) {
        }
    }

    private final List<PullListenerAdapter> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Leftward shift in pixels applied to every child: 0 at rest and at most 1.5 times the trigger
     * distance.
     */
    private float offset;
    private boolean pulling;
    /**
     * Records whether the previous move ended at percent 1; comparing it with the new state makes
     * overPull true only on the move that crosses the threshold, in either direction.
     */
    private boolean full;

    public EasyPullLayoutJ(Context context) {
        this(context, null);
    }

    public EasyPullLayoutJ(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addOnPullListenerAdapter(PullListenerAdapter listener) {
        listeners.add(listener);
    }

    /**
     * 回弹到初始位置
     */
    public void stop() {
        pulling = false;
        full = false;
        setOffset(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View edge = getChildAt(getChildCount() - 1);
            int width = right - left;
            // Keeps the vertical placement FrameLayout gave the edge view but moves it to start
            // exactly at the right edge, so it stays out of sight until the children are
            // translated left.
            edge.layout(width, edge.getTop(), width + edge.getMeasuredWidth(), edge.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // A pull starts only on a leftward move past touchSlop that is more horizontal
                // than vertical, when an edge view exists and the first child can no longer scroll
                // toward its right end.
                if (dx < -touchSlop && Math.abs(dx) > Math.abs(dy) && getChildCount() > 1
                        && !getChildAt(0).canScrollHorizontally(1)) {
                    pulling = true;
                    // Re-anchoring here makes the offset start from 0 at this point instead of
                    // jumping by the slop distance, and the parent is told not to take the rest of
                    // the gesture.
                    downX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture is delivered to onTouchEvent.
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float trigger = triggerDistance();
                // Example: an edge view 200 px wide and a slop of 16 give a trigger of 200. A
                // finger 250 px left of the anchor gives an offset of 250, a finger 400 px left is
                // capped at 300, and moving right of the anchor gives 0.
                setOffset(Math.max(0, Math.min(downX - event.getX(), trigger * 1.5f)));
                // With a trigger of 200, an offset of 100 gives 0.5, while an offset of 250 gives
                // 1.25, which is clamped to 1 and counts as full.
                float percent = Math.min(1f, offset / trigger);
                boolean nowFull = percent == 1f;
                boolean overPull = nowFull != full;
                full = nowFull;
                for (PullListenerAdapter listener : listeners) {
                    listener.onPullChanged(TYPE_EDGE_RIGHT, percent, overPull);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (full) {
                    for (PullListenerAdapter listener : listeners) {
                        listener.onPullTriggered(TYPE_EDGE_RIGHT);
                    }
                }
                // Runs on every release or cancel, so a pull that was not full springs back and
                // the next gesture starts with cleared flags.
                stop();
                return true;
            default:
                return true;
        }
    }

    private float triggerDistance() {
        View edge = getChildAt(getChildCount() - 1);
        // touchSlop is the floor, which also covers an edge view that is still 0 px wide before
        // layout.
        return Math.max(edge.getWidth(), touchSlop);
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            // Translation leaves layout positions alone, so the content and the parked edge view
            // move together without a new layout.
            getChildAt(i).setTranslationX(-offset);
        }
    }
}
