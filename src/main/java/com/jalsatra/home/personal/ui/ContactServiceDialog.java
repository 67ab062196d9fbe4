/*
 * Bottom-anchored dialog offering an online chat button, a call button and a cancel button, each
 * reporting the choice to an optional ContactServiceListener. The layout is inflated through data
 * binding in onCreate, which then sizes the window and wires the buttons, so binding is null until
 * the dialog is first created. The call button works in two stages: the first tap hides the chat
 * button and divider and changes the call button's look and text, and a tap made while the chat
 * button is hidden opens the phone dialer.
 */
package com.jalsatra.home.personal.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.DialogContactServiceBinding;

public class ContactServiceDialog extends Dialog {

    private Context context;
    private DialogContactServiceBinding binding;
    /**
     * May stay null; every click handler checks it before calling.
     */
    private ContactServiceDialog.ContactServiceListener listener;

    public interface ContactServiceListener {
        public void onCallSelected();
        public void onChatSelected();
        public void onCancel();
    }

    public ContactServiceDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call is placed until the
     * user confirms there; it is started through the context passed to the constructor.
     */
    private void dialPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }

    private void bindClickListeners(){
        binding.onlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onChatSelected();
                }
            }
        });
        binding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tap reveals the number, a second tap dials it
                if(binding.onlineButton.getVisibility() == View.GONE) {
                    dialPhone("4000000000");
                }
                // Runs on every tap, so once the first tap has hidden the chat button, later taps
                // reach the dial branch above.
                binding.callButton.setBackgroundResource(R.drawable.shape_call_all);
                binding.onlineButton.setVisibility(View.GONE);
                binding.lineView.setVisibility(View.GONE);
                binding.callButton.setText(R.string.service_call_num);
                if(listener != null) {
                    listener.onCallSelected();
                }
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public ContactServiceDialog setListener(ContactServiceDialog.ContactServiceListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UILog.i("ServiceDialog", "onCreate ");
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_contact_service, null, false);
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        // Full width, content height, pinned to the bottom and lifted 30 pixels from that edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = 30;
        window.setAttributes(lp);
        // Must come after setContentView, since the listeners reach the buttons through binding.
        bindClickListeners();
    }
}
