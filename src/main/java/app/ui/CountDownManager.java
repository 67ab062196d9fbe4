/*
 * Keeps one running CountDownTextTimer per caller-chosen id and stops every timer it holds when
 * cancelAll is called. Starting an id that already has a timer cancels and replaces that timer.
 */
package app.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 倒计时管理器
 */
public final class CountDownManager {
    public final Context context;
    public final Map<Long, CountDownTextTimer> timers = new LinkedHashMap();

    public CountDownManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * 开启倒计时
     * @param id        自定义id
     * @param textView  显示剩余时间的控件
     * @param time      毫秒
     * @param countDownTextRes  包含显示时间的文字资源，%s为时间占位
     */
    public final void startCountDown(long id, TextView textView, long time, int countDownTextRes) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // The old timer's listener is cleared and the timer cancelled, so it stops updating the
        // shared TextView and cannot report a finish.
        if (timers.containsKey(Long.valueOf(id))) {
            CountDownTextTimer it = timers.get(Long.valueOf(id));
            if (it != null) {
                it.clearListener();
                it.cancel();
            }
        }
        // The 1000 ms interval redraws the text once per second; the map keeps only the newest
        // timer for each id.
        CountDownTextTimer timer = new CountDownTextTimer(context, textView, time, 1000, countDownTextRes);
        timer.start();
        timers.put(Long.valueOf(id), timer);
    }

    /**
     * 关闭倒计时
     */
    public final void cancelAll() {
        for (Map.Entry<Long, CountDownTextTimer> entry : timers.entrySet()) {
            CountDownTextTimer timer = entry.getValue();
            timer.clearListener();
            timer.cancel();
        }
        timers.clear();
    }
}
