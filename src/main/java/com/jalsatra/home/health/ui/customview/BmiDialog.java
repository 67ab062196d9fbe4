/*
 * A dialog with a title, a message and one acknowledge button, styled by DialogStyle. Callers
 * chain setDiaTitle, setDiaMessage and setDialogClickListener, then call show(). The strings are
 * resolved at once but written to the views only in show(), after onCreate has bound them. An
 * empty title or message leaves the layout's own text in place.
 */
package com.jalsatra.home.health.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.home.R;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

public class BmiDialog extends Dialog {


    private static final String TAG = "BmiDialog";

    /**
     * Used only to resolve string resource ids in the setters.
     */
    private Context mContext;

    private String mDialogTitle, mDialogContain;

    /**
     * May stay null; a click then does nothing but record tracking.
     */
    private OnDialogClickListener mOnDialogClickListener;


    private TextView mTvContain, mTvTitle;

    private Button mBtIKnown;


    public BmiDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
    }

    private void initListener() {
        // The click never dismisses the dialog itself; the listener must do so.
        mBtIKnown.setOnClickListener(new View.OnClickListener() {
            @DSLXflowInstrumented
            @Override
            public void onClick(View v) {
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onSureClick();
                }
                DSLXflowAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        mTvContain = findViewById(R.id.tv_dialog_contain);
        mTvTitle = findViewById(R.id.tv_dialog_title);
        mBtIKnown = findViewById(R.id.bt_i_known);
    }

    /**
     * Empty or null strings are skipped rather than clearing the view's text.
     */
    private void refreshView() {

        if (!TextUtils.isEmpty(mDialogTitle)) {
            mTvTitle.setText(mDialogTitle);
        }
        if (!TextUtils.isEmpty(mDialogContain)) {
            mTvContain.setText(mDialogContain);
        }
    }


    /**
     * Runs on the first show, before refreshView, so the views are bound by the time text is
     * applied.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bmi);
        initView();
        initListener();

    }


    /**
     * An invalid id throws Resources.NotFoundException here, not at show time.
     */
    public BmiDialog setDiaMessage(int id) {

        this.mDialogContain = mContext.getResources().getString(id);

        return this;
    }

    public BmiDialog setDiaTitle(int id) {

        mDialogTitle = mContext.getResources().getString(id);
        return this;
    }

    /**
     * The listener is read on each click, so it can be replaced even after show.
     */
    public BmiDialog setDialogClickListener(OnDialogClickListener listener) {
        this.mOnDialogClickListener = listener;

        return this;
    }

    @Override
    public void show() {
        // Must come before refreshView: super.show triggers onCreate, which binds the TextViews.
        // Each show re-applies the current strings.
        super.show();

        refreshView();
    }

    public interface OnDialogClickListener {
        void onSureClick();
    }
}
