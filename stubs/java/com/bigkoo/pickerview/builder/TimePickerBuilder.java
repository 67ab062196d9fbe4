/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, packages
 * com.bigkoo.pickerview), which no registry here serves (see view/TimePickerView.java).
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Only the two button texts; the library's builder also sets the shown fields (setType), a date
 * range and styling.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String cancelText = "取消";
    private String submitText = "确定";

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, cancelText, submitText);
    }
}
