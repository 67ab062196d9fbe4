/*
 * Wraps a Context and hides the soft keyboard of the Activity behind it. Each getInstances call
 * makes a new instance.
 */
package com.jalsatra.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 软键盘工具：getInstances(context).hideKeyboard() 收起 context 所在 Activity 的软键盘
 */
public class KeyboardTool {

    private final Context context;

    private KeyboardTool(Context context) {
        this.context = context;
    }

    public static KeyboardTool getInstances(Context context) {
        return new KeyboardTool(context);
    }

    public void hideKeyboard() {
        Context c = context;
        // Unwraps ContextWrapper layers until an Activity appears. An application context unwraps
        // to a non-Activity, and the call then does nothing.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            KeyboardUtils.hideSoftInput((Activity) c);
        }
    }
}
