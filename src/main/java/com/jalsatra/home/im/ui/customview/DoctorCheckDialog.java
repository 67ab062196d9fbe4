/*
 * Shows a confirmation dialog with a confirm button and a back button in the DialogStyle theme,
 * with body text taken from a string resource. Callers chain setDiaMessage and
 * setDialogClickListener before show. The views are found in onCreate, which runs within the first
 * show, so the text is applied after super.show. The confirm button reports onSureClick and the
 * back button reports onBack; neither closes the dialog, so dismissal is left to the listener.
 */
package com.jalsatra.home.im.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.home.R;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;

public class DoctorCheckDialog extends Dialog {

    private OnDialogClickListener mOnDialogClickListener;

    private TextView mTvContain;
    private Button mBtTodo;
    private Button mBtBack;

    private Context mContext;
    private String mDialogContain;

    public DoctorCheckDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_doctor_check);
        initView();
        initListener();
    }

    private void initListener() {
        mBtTodo.setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onSureClick();
            }
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });
        // As with confirm, a missing listener means the click only reaches
        // DSLXflowAutoTrackHelper.
        mBtBack.setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onBack();
            }
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView() {
        mTvContain = findViewById(R.id.tv_doctor_dialog_contain);
        mBtTodo = findViewById(R.id.bt_todo_now);
        mBtBack = findViewById(R.id.bt_back);
    }

    public DoctorCheckDialog setDiaMessage(int resid) {
        // Reads the string at once; calling this while the dialog is already visible does not
        // change the shown text until show runs again.
        mDialogContain = mContext.getResources().getString(resid);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Ordering matters: before the first show, onCreate has not run, so mTvContain is still
        // null.
        refreshView();
    }

    private void refreshView() {
        // An unset or empty message keeps whatever text the view already holds.
        if (!TextUtils.isEmpty(mDialogContain)) {
            mTvContain.setText(mDialogContain);
        }
    }

    public DoctorCheckDialog setDialogClickListener(OnDialogClickListener listener) {
        this.mOnDialogClickListener = listener;
        return this;
    }

    /**
     * bt_todo_now raises onSureClick and bt_back raises onBack; the host handles both, including
     * closing the dialog.
     */
    public interface OnDialogClickListener {
        void onSureClick();

        void onBack();
    }
}
