/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, packages
 * com.bigkoo.pickerview), which no registry here serves: only the date picker the app builds
 * (TimePickerBuilder with cancel/submit texts; setDate, show, dismiss). It shows the platform's
 * DatePicker in a dialog with the cancel and submit buttons; submit hands the picked date to the
 * OnTimeSelectListener and closes the dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Date only, unlike the library's picker, which can also show hours, minutes and seconds as
 * setType chooses.
 */
public class TimePickerView {
    private final Dialog dialog;
    private final DatePicker datePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, String cancelText, String submitText) {
        datePicker = new DatePicker(context);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        Button submit = new Button(context);
        submit.setText(submitText);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(cancel);
        buttons.addView(submit);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(buttons);
        content.addView(datePicker);

        dialog = new Dialog(context);
        dialog.setContentView(content);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            if (listener != null) {
                listener.onTimeSelect(picked.getTime(), v);
            }
            dismiss();
        });
    }

    public void setDate(Calendar date) {
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
