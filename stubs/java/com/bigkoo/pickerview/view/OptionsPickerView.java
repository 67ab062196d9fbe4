/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, packages
 * com.bigkoo.pickerview), which no registry here serves: only the option pickers the app builds
 * (OptionsPickerBuilder with cancel/submit texts; setPicker(list) with one column, or
 * setPicker(list, list2, list3) with three linked columns; show, dismiss). It shows the platform's
 * NumberPickers over the options' texts in a dialog with the cancel and submit buttons; a change
 * in one column refills the columns after it from the linked lists; submit hands the picked
 * indexes (0 for a column not used) to the OnOptionsSelectListener and closes the dialog.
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

/**
 * Platform NumberPickers in a plain Dialog, where the library draws its own WheelView columns.
 */
public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker picker;
    private final NumberPicker picker2;
    private final NumberPicker picker3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String cancelText, String submitText) {
        picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        picker2 = new NumberPicker(context);
        picker2.setVisibility(android.view.View.GONE);
        picker3 = new NumberPicker(context);
        picker3.setVisibility(android.view.View.GONE);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> fillSecond());
        picker2.setOnValueChangedListener((p, oldValue, newValue) -> fillThird());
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
        LinearLayout columns = new LinearLayout(context);
        columns.addView(picker);
        columns.addView(picker2);
        columns.addView(picker3);
        content.addView(columns);

        dialog = new Dialog(context);
        dialog.setContentView(content);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionsSelect(picker.getValue(),
                        options2 == null ? 0 : picker2.getValue(),
                        options3 == null ? 0 : picker3.getValue(), v);
            }
            dismiss();
        });
    }

    public void setPicker(List<T> options) {
        fill(picker, options);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        // Both linked columns become visible even when options3 is null, whereas the library hides
        // a wheel whose list is null.
        picker2.setVisibility(android.view.View.VISIBLE);
        picker3.setVisibility(android.view.View.VISIBLE);
        fill(picker, options1);
        fillSecond();
    }

    private void fillSecond() {
        if (options2 != null && picker.getValue() < options2.size()) {
            fill(picker2, options2.get(picker.getValue()));
            fillThird();
        }
    }

    private void fillThird() {
        if (options3 != null && picker.getValue() < options3.size()
                && picker2.getValue() < options3.get(picker.getValue()).size()) {
            fill(picker3, options3.get(picker.getValue()).get(picker2.getValue()));
        }
    }

    private static <E> void fill(NumberPicker column, List<E> options) {
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            // Shows String.valueOf of each item, whereas the library shows getPickerViewText for
            // items that implement IPickerViewData.
            texts[i] = String.valueOf(options.get(i));
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(Math.max(0, texts.length - 1));
        column.setDisplayedValues(texts.length == 0 ? null : texts);
        column.setValue(0);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
