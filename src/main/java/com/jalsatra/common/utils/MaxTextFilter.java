/*
 * Limits an EditText to mMaxLength characters in total: it trims an insertion to the room that is
 * left and shows a toast whenever input is cut.
 */
package com.jalsatra.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

//EditText输入框字数限制
public class MaxTextFilter implements InputFilter {
    private int mMaxLength;

    public MaxTextFilter(int maxLength) {
        mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end , Spanned dest, int dstart, int dend) {
        // keep is the room left after the replaced span is removed. For example, max 10 with 8
        // characters and 5 typed over nothing gives 2, so only the first 2 are kept.
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        if(keep<end-start){
            ToastUtils.showShort("最多只能输入"+mMaxLength+"个字");
        }
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            return source.subSequence(start, start + keep);
        }
    }
}
