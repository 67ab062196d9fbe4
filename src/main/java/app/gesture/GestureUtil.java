package app.gesture;

import android.view.MotionEvent;

public class GestureUtil {

    /**
     * 从 action 中取出抬起手指的索引
     */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
