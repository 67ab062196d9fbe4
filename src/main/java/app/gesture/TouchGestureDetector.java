/*
 * Turns raw MotionEvents into drag, fling and scale callbacks on a GestureListener. Each event
 * goes first to a ScaleGestureDetector and then to handleTouchEvent, which follows one active
 * pointer. A drag starts once movement from the last point reaches the system touch slop. From
 * then on, each move reports its delta. On lift, VelocityTracker speed decides whether a fling is
 * reported. The active pointer's index is recomputed after every event so that getActiveX and
 * getActiveY read that pointer.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureDetector {
    private GestureListener listener;
    private VelocityTracker velocityTracker;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Reset only on ACTION_DOWN; once set, it stays true through UP and CANCEL until the next
     * gesture begins.
     */
    private boolean dragging;

    private float lastX;
    private float lastY;

    private final float touchSlop;
    private final float minFlingVelocity;
    /**
     * -1 means no active pointer; the index is refreshed at the end of every handleTouchEvent
     * call.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    public TouchGestureDetector(Context context, GestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                float scaleFactor = scaleGestureDetector.getScaleFactor();

                // Returning false tells ScaleGestureDetector the event was not handled, so it
                // keeps accumulating from the previous span instead of resetting.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                // Negative factors are dropped but still return true; a factor of zero is passed
                // on.
                if (scaleFactor >= 0) {
                    TouchGestureDetector.this.listener.onScale(scaleFactor,
                            scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                // Returning true lets the detector go on with the scale gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            }
        };
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            // The scale detector sees every event first; an IllegalArgumentException from either
            // step is swallowed and the event still counts as consumed.
            scaleDetector.onTouchEvent(motionEvent);
            return handleTouchEvent(motionEvent);
        } catch (IllegalArgumentException ex) {
            return true;
        }
    }

    /**
     * If the stored index is not valid for this event, for example -1 from findPointerIndex, it
     * falls back to the first pointer's coordinate.
     */
    private float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    private boolean handleTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Starts a gesture: a new tracker, the first pointer as active, and a baseline for
                // the slop check.
                activePointerId = motionEvent.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                }
                lastX = getActiveX(motionEvent);
                lastY = getActiveY(motionEvent);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(motionEvent);
                final float y = getActiveY(motionEvent);
                // The deltas are measured from the last reported point. Before the slop is reached
                // lastX/lastY stay at the down point. With a slop of 8 and a move of (6, 8), the
                // distance is 10, so the first onDrag gets (6, 8).
                final float dx = x - lastX, dy = y - lastY;

                if (!dragging) {
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    // The tracker gets move samples only while dragging, besides the DOWN and UP
                    // events.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(motionEvent);
                    }
                }
                break;
            // A cancel drops the tracker without a fling, even when dragging was in progress.
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (dragging) {
                    if (velocityTracker != null) {
                        lastX = getActiveX(motionEvent);
                        lastY = getActiveY(motionEvent);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(motionEvent);
                        // Units of 1000 give pixels per second. With vX = -300 and vY = 20, the
                        // larger magnitude is 300. If that meets minFlingVelocity, onFling
                        // receives 300 and -20, because the signs are flipped.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                        //Check that we have reached the minimum velocity to register as a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            // Check if pointer is up
            case MotionEvent.ACTION_POINTER_UP:
                // When the active pointer lifts, tracking moves to the other of the first two
                // pointers. The baseline is reset to that pointer so the next move does not report
                // a jump.
                final int pointerIndex = GestureUtil.getPointerIndex(motionEvent.getAction());
                final int pointerId = motionEvent.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    int newPointIndex;
                    if (pointerIndex == 0) {
                        newPointIndex = 1;
                    } else {
                        newPointIndex = 0;
                    }
                    activePointerId = motionEvent.getPointerId(newPointIndex);
                    lastX = motionEvent.getX(newPointIndex);
                    lastY = motionEvent.getY(newPointIndex);
                }
                break;
        }
        // With no active pointer it looks up id 0; when the id is absent the result is -1, which
        // getActiveX/Y handle by falling back.
        activePointerIndex = motionEvent.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return true;
    }

}
