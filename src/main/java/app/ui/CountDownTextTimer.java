/*
 * Countdown timer that writes the remaining time into a TextView on each tick through a format
 * string resource. When it ends, it calls the optional listener and shows a fixed timeout message.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.jalsatra.common.utils.DateUtil;

import java.lang.ref.WeakReference;

public class CountDownTextTimer extends CountDownTimer {

    /**
     * Weak references let the view and context be collected while the timer still runs; ticks
     * after that change nothing.
     */
    public WeakReference<TextView> textViewRef;
    public WeakReference<Context> contextRef;
    public int textRes;
    public OnFinishListener listener;

    public CountDownTextTimer(Context context, TextView textView, long millisInFuture,
                              long countDownInterval, int strRes) {
        super(millisInFuture, countDownInterval);
        this.textViewRef = new WeakReference<>(textView);
        this.textRes = strRes;
        this.contextRef = new WeakReference<>(context);
    }

    public void clearListener() {
        listener = null;
    }

    public void addCountDownTimerListener(OnFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // The listener runs before the timeout text is set, and is skipped once clearListener has
        // run.
        if (listener != null) {
            listener.onFinish();
        }
        TextView textView = textViewRef.get();
        if (textView != null) {
            textView.setText("订单已超时");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        Context context = contextRef.get();
        TextView textView = textViewRef.get();
        if (textViewRef != null && context != null && textView != null) {
            String time = DateUtil.getTimeByMill(millisUntilFinished);
            // The resource needs a %s placeholder. For a resource reading "%s left", the text
            // becomes the DateUtil time string followed by "left".
            String showTime = String.format(context.getResources().getString(textRes), time);
            textView.setText(showTime);
        }
    }

    public interface OnFinishListener {
        /**
         * 倒计时完成后回调
         */
        void onFinish();
    }
}
