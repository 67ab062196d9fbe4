/*
 * Provides the chat input bar: a text field, a send button, an expand button and a hidden expand
 * panel with an album entry. Typing swaps the expand button for the send button, and clearing the
 * text swaps them back. Send, album and expand actions go to one OnOperationListener set by the
 * host. Opening the panel first hides the keyboard, then a message posted to ImHandler 50 ms later
 * notifies the listener and shows the panel. The handler is created when inflation finishes and
 * released when the view leaves its window.
 */
package com.jalsatra.home.im.ui.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ChatControlBinding;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;

import java.lang.ref.WeakReference;

public class ChatControlView extends FrameLayout {

    private static final String TAG = "ChatControlView";

    /**
     * The what code ImHandler checks; it is the only message this view posts.
     */
    private static final int MSG_EXPAND = 1;

    private ChatControlBinding mBinding;

    private OnOperationListener mOperationListener;

    private ImHandler mHandler;

    public ChatControlView(@NonNull Context context) {
        this(context, null);
    }

    public ChatControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates without attaching and then adds the root explicitly, so the layout becomes this
        // FrameLayout's single child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_control, this, false);
        addView(mBinding.getRoot());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Wiring happens here rather than in the constructor, so a view built in code and never
        // inflated from XML has no click listeners and a null mHandler.
        initData();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            // Drops any pending expand message so it cannot run after the view is gone; with
            // mHandler null, later expand clicks post nothing.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    private void initData() {
        mHandler = new ImHandler(this);

        mBinding.sendButton.setOnClickListener(v -> {
            if (mOperationListener != null) {
                // The field is cleared only when a listener is set; clearing triggers
                // afterTextChanged, which hides send and shows expand again.
                mOperationListener.sendMsg(mBinding.chatMessageInput.getText().toString());
                mBinding.chatMessageInput.setText("");
            }
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.expandButton.setOnClickListener(v -> {
            // Toggles the panel: when hidden it opens after the delay, and when shown it closes at
            // once without any listener callback.
            if (mBinding.sendExpandLayout.getVisibility() != VISIBLE) {
                // The keyboard is hidden first and the panel is made visible only when the delayed
                // message is handled, 50 ms later.
                hideKeyboard();
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(MSG_EXPAND, 50);
                }
            } else {
                mBinding.sendExpandLayout.setVisibility(GONE);
            }
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.albumCard.setOnClickListener(v -> {
            if (mOperationListener != null) {
                mOperationListener.selectedFunction();
            }
            DSLXflowAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.chatMessageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                UILog.i(TAG, "afterTextChanged s = " + s);
                // Non-empty text shows send and hides expand, and empty or null text does the
                // reverse; each visibility is set only when it differs from the target.
                if (s != null && s.length() > 0) {
                    if (mBinding.sendButton.getVisibility() == GONE) {
                        mBinding.sendButton.setVisibility(VISIBLE);
                    }
                    if (mBinding.expandButton.getVisibility() == VISIBLE) {
                        mBinding.expandButton.setVisibility(GONE);
                    }
                } else {
                    if (mBinding.sendButton.getVisibility() == VISIBLE) {
                        mBinding.sendButton.setVisibility(GONE);
                    }
                    if (mBinding.expandButton.getVisibility() == GONE) {
                        mBinding.expandButton.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the input method to hide the keyboard for the window that holds this bar, using the
        // root view's token.
        imm.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
    }

    public void setOperationListener(OnOperationListener operationListener) {
        mOperationListener = operationListener;
    }

    /**
     * Lets the host close the panel from outside; unlike opening, this makes no listener callback.
     */
    public void hideExpandView() {
        if (mBinding.sendExpandLayout.getVisibility() == VISIBLE) {
            UILog.e(TAG, "getVisibility");
            mBinding.sendExpandLayout.setVisibility(GONE);
        }
    }

    public void setEditTextHint() {
        // Replaces the input hint with a fixed prompt asking the user to describe their symptoms
        // to the doctor, coloured from a resource.
        mBinding.chatMessageInput.setHint("请向医生描述您的症状");
        mBinding.chatMessageInput.setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_A6A6C0));
    }

    /**
     * sendMsg and selectedFunction come from clicks; onControlViewExpand comes from ImHandler just
     * before the panel becomes visible.
     */
    public interface OnOperationListener {
        /**
         * 发送消息
         */
        void sendMsg(String str);

        /**
         * 打开扩展功能
         */
        void selectedFunction();

        /**
         * 控制栏展开（更多显示）
         */
        void onControlViewExpand();
    }

    /**
     * Static with a WeakReference, so a queued message does not keep the view alive; the
     * no-argument Handler constructor binds to the looper of the thread that creates it.
     */
    public static class ImHandler extends Handler {

        private WeakReference<ChatControlView> mWeak;

        public ImHandler(ChatControlView view) {
            super();
            mWeak = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ChatControlView weakView = mWeak.get();
            // If the view has already been collected, the message is ignored.
            if (weakView == null) {
                return;
            }

            if (msg.what == MSG_EXPAND) {
                if (weakView.mOperationListener != null) {
                    // The listener runs before the panel is shown, so it sees the state from just
                    // before the expansion.
                    weakView.mOperationListener.onControlViewExpand();
                }
                weakView.mBinding.sendExpandLayout.setVisibility(VISIBLE);
            }
        }
    }
}
