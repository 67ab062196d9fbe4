/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, packages
 * com.bigkoo.pickerview), which no registry here serves: only the one-column option picker the app
 * builds (OptionsPickerBuilder with cancel/submit texts; setPicker(list), show, dismiss). It shows
 * the platform's NumberPicker over the options' texts in a dialog with the cancel and submit
 * buttons; submit hands the picked index (options2 and options3 are 0) to the
 * OnOptionsSelectListener and closes the dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker picker;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String cancelText, String submitText) {
        picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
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
        content.addView(picker);

        dialog = new Dialog(context);
        dialog.setContentView(content);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionsSelect(picker.getValue(), 0, 0, v);
            }
            dismiss();
        });
    }

    public void setPicker(List<T> options) {
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(options.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, texts.length - 1));
        picker.setDisplayedValues(texts.length == 0 ? null : texts);
        picker.setValue(0);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
