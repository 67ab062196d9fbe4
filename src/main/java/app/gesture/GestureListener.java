/*
 * Callbacks through which a touch detector reports drag deltas, fling velocities and pinch scale
 * with its focus.
 */
package app.gesture;

public interface GestureListener {
    /**
     * 拖动手势回调
     */
    void onDrag(float translateX, float translateY);

    /**
     * 快速滑动回调
     */
    void onFling(float startX, float startY, float velocityX,
                 float velocityY);
    void onScale(float scale, float focusX, float focusY);
}
