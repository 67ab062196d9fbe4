/*
 * Makes a text span that hands clicks to a listener and always draws in one fixed color with no
 * underline.
 */
package com.jalsatra.common.view.textview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 可点击的文字
 */
public class TextClickSpan extends ClickableSpan {
    private final OnTextClickListener listener;

    public TextClickSpan(OnTextClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The listener is called without a null check, so the constructor must receive a non-null
        // one.
        listener.onTextClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Setting these on the paint replaces the default link color and the underline that
        // ClickableSpan would otherwise draw.
        ds.setColor(0xFF446EEB);
        ds.setUnderlineText(false);
    }

    public interface OnTextClickListener {
        void onTextClick(View view);
    }
}
