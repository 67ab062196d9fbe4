/*
 * Runs tasks on a shared cached pool and keeps each task's Future keyed by its Runnable.
 * cancelThread finds the Future through the same object that was passed to startThread.
 */
package com.jalsatra.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 后台线程池：执行和取消耗时任务（图片压缩、定位等）
 */
public final class ThreadPoolUtil {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Map<Runnable, Future<?>> TASKS = new ConcurrentHashMap<>();

    private ThreadPoolUtil() {
    }

    public static void startThread(Runnable task) {
        // Submitting the same Runnable again replaces the stored Future, so only the latest run
        // can be cancelled.
        TASKS.put(task, POOL.submit(() -> {
            try {
                task.run();
            } finally {
                // Tasks drop out of the map when they finish or fail.
                TASKS.remove(task);
            }
        }));
    }

    /**
     * 取消未开始或正在执行的任务
     */
    public static void cancelThread(Runnable task) {
        Future<?> future = TASKS.remove(task);
        if (future != null) {
            // Passing true interrupts a running task, which stops only if the task responds to
            // interruption.
            future.cancel(true);
        }
    }
}
