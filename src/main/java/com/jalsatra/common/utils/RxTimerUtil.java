/*
 * Runs callbacks on RxJava timers and tracks one static Disposable for them. timer cancels any
 * tracked subscription, then fires right away and repeats every given number of milliseconds.
 * timerDelay fires once after the delay and stores its Disposable without calling cancel first.
 * cancel disposes whatever is currently stored.
 */
package com.jalsatra.common.utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RxTimerUtil {

    private static Disposable mDisposable;

    /**
     * 立即开始，每隔milliseconds毫秒执行一次next操作
     */
    public static void timer(long milliseconds, final IRxNext next) {
        cancel();
        // interval runs on RxJava's computation scheduler, so doNext is called off the main thread
        // with a tick count that starts at 0.
        mDisposable = Observable.interval(0, milliseconds, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) throws Exception {
                        // The null check runs on every tick, so with a null callback the timer
                        // keeps running but does nothing.
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });
    }

    public static void timerDelay(long milliseconds, final IRxNext next) {
        mDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) throws Exception {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });
    }

    /**
     * 取消订阅，释放资源
     */
    public static void cancel() {
        // The field is cleared only after a live subscription is disposed, so repeated calls are
        // harmless.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
