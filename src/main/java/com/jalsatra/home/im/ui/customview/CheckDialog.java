/*
 * Shows a confirmation dialog with one button in the DialogStyle theme, whose body text comes from
 * a string resource. Callers chain setDiaMessage and setDialogClickListener, then call show. The
 * views are looked up in onCreate, which runs during the first show. Pressing the button only
 * reports onSureClick; the dialog never dismisses itself.
 */
package com.jalsatra.home.im.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.home.R$id;
import com.jalsatra.home.R$layout;
import com.jalsatra.home.R$style;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;

public class CheckDialog extends Dialog {

    private OnDialogClickListener mOnDialogClickListener;

    private TextView mTvContain;
    private Button mBtTodo;

    private Context mContext;
    private String mDialogContain;

    public CheckDialog(@NonNull Context context) {
        super(context, R$style.DialogStyle);
        this.mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.dialog_check);
        initView();
        initListener();
    }

    private void initListener() {
        // Without a listener the click is only passed to DSLXflowAutoTrackHelper.
        mBtTodo.setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onSureClick();
            }
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView() {
        mTvContain = findViewById(R$id.tv_doctor_dialog_contain);
        mBtTodo = findViewById(R$id.bt_todo_now);
    }

    public CheckDialog setDiaMessage(int resid) {
        // Resolves the string immediately, so an unknown id throws Resources.NotFoundException
        // here rather than at show.
        mDialogContain = mContext.getResources().getString(resid);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Must follow super.show: before the first show, onCreate has not run and mTvContain is
        // still null.
        refreshView();
    }

    private void refreshView() {
        // An unset or empty message leaves the text view's existing text in place.
        if (!TextUtils.isEmpty(mDialogContain)) {
            mTvContain.setText(mDialogContain);
        }
    }

    public CheckDialog setDialogClickListener(OnDialogClickListener listener) {
        this.mOnDialogClickListener = listener;
        return this;
    }

    /**
     * Implemented by the caller; onSureClick is its only callback.
     */
    public interface OnDialogClickListener {
        void onSureClick();

    }
}
