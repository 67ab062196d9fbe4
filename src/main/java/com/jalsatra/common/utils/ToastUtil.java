/*
 * Builds a new Toast with the toast_layout view for each message, using the application context
 * from AppGlobals, and centres it on screen.
 */
package com.jalsatra.common.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.jalsatra.common.databinding.ToastLayoutBinding;
import com.jalsatra.common.global.AppGlobals;

/**
 * 居中显示的自定义 Toast（toast_layout）
 */
public class ToastUtil {
    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // Null or empty messages are dropped silently, so callers can pass optional text straight
        // in.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Inflated with the application context, so no Activity is needed.
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(AppGlobals.getApplication()));
        binding.tvToastTitle.setText(msg);
        Toast toast = new Toast(AppGlobals.getApplication());
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
