/*
 * Receives JPush callbacks. Custom messages are logged and handed to DSLXflowManager as a push
 * point, and notification arrivals are only logged. Opened notifications are posted to a Handler,
 * which parses the notification's extras JSON into a JPushKey and uses ARouter to open
 * /home/HomeActivity. That route carries chat details for message types 1 and 2 and the H5 url for
 * any other type. Each callback stores its Context in the context field first.
 */
package com.jalsatra.nethospital.push;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.nethospital.model.JPushKey;
import com.minofen.analytics.android.DSLXflowManager;

import java.lang.ref.WeakReference;

public class JPushReceiver extends JPushMessageReceiver {

    private static final String TAG = "JPushReceiver";

    private Context context;

    private static final int MSG_MESSAGE_OPEN = 1;

    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * creates this receiver, and it holds the receiver only weakly.
     */
    private MessageHandler mHandler = new MessageHandler(this);

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        UILog.d(TAG, "JPush onMessage " + customMessage.message);
        this.context = context;
        DSLXflowManager.getInstance().setPushMsgPoint(customMessage.message);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        this.context = context;
        UILog.d(TAG, "onNotifyMessageArrived ");
    }

    //通知点击
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        UILog.d(TAG, "JPush onNotifyMessageOpened notificationMessage " + notificationMessage);
        this.context = context;
        // Opening a notification is handed off as a MSG_MESSAGE_OPEN message instead of being
        // routed here, so navigation runs when the handler's looper processes it.
        Message message = mHandler.obtainMessage();
        message.what = MSG_MESSAGE_OPEN;
        message.obj = notificationMessage;
        mHandler.sendMessage(message);
    }

    /**
     * Static, with a WeakReference, so a queued message does not keep the receiver reachable.
     */
    public static class MessageHandler extends Handler {

        public WeakReference<JPushReceiver> receiverRef;

        public MessageHandler(JPushReceiver receiver) {
            this.receiverRef = new WeakReference<>(receiver);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            JPushReceiver receiver = receiverRef.get();
            if (msg.what == MSG_MESSAGE_OPEN) {
                NotificationMessage notificationMessage = (NotificationMessage) msg.obj;
                Gson gson = new Gson();
                // Missing or empty extras parse to null and are routed as extras without a type.
                JPushKey jPushKey = gson.fromJson(notificationMessage.notificationExtras,JPushKey.class);
                if (jPushKey == null) {
                    jPushKey = new JPushKey();
                }
                final String url = jPushKey.getUrl();
                UILog.d(TAG, "JPush onNotifyMessageOpened url " + url);
                // A missing type becomes -1 and falls through to the H5 branch; a non-numeric
                // string makes Integer.parseInt throw NumberFormatException out of handleMessage.
                int messageType = jPushKey.getMessageType()!=null?Integer.parseInt(jPushKey.getMessageType()):-1;
                UILog.d(TAG, "JPush onNotifyMessageOpened messageType " + messageType);
                long doctorId = jPushKey.getDoctorId();
                String code = jPushKey.getCode();
                int wbType ;
                // Maps the code to a service type: "3101" gives 2, "3018" gives 3, "3001" gives 1,
                // and anything else, including null, gives -1.
                if ("3101".equals(code)) {
                    wbType = 2;
                } else if ("3018".equals(code)) {
                    wbType = 3;
                } else if ("3001".equals(code)) {
                    wbType = 1;
                } else {
                    wbType = -1;
                }
                // Stays 0 when the extras carry no serviceId; otherwise it is parsed with
                // Long.parseLong, which throws on non-numeric text.
                long serviceId = 0;
                if (jPushKey.getServiceId()!=null){
                    serviceId = Long.parseLong(jPushKey.getServiceId());
                }
                String roomId = jPushKey.getRoomId();
                UILog.d(TAG,"messageType "+messageType+" roomId = " + roomId);
                // Types 1 and 2 send identical doctor, service type, service id and room extras
                // and differ only in the message type value they pass on.
                if (messageType == 1) {
                    ARouter.getInstance()
                            .build("/home/HomeActivity")
                            .withInt("BUNDLE_KEY_J_PUSH_MESSAGE_TYPE",1)
                            .withLong("BUNDLE_KEY_DOCTOR_UID",doctorId)
                            .withInt("BUNDLE_KEY_SERVICE_TYPE",wbType)
                            .withLong("BUNDLE_KEY_IM_SERVICE_ID", serviceId)
                            .withString("BUNDLE_KEY_IM_ROOM_ID",roomId)
                            .navigation();
                } else if (messageType == 2){
                    ARouter.getInstance()
                            .build("/home/HomeActivity")
                            .withInt("BUNDLE_KEY_J_PUSH_MESSAGE_TYPE",2)
                            .withLong("BUNDLE_KEY_DOCTOR_UID",doctorId)
                            .withInt("BUNDLE_KEY_SERVICE_TYPE",wbType)
                            .withLong("BUNDLE_KEY_IM_SERVICE_ID", serviceId)
                            .withString("BUNDLE_KEY_IM_ROOM_ID",roomId)
                            .navigation();
                } else {
                    // For example, extras with messageType "5", or with none, open HomeActivity
                    // with type 0, BUNDLE_KEY_WB_TYPE 12 and the url, which may be null.
                    ARouter.getInstance()
                            .build("/home/HomeActivity")
                            .withInt("BUNDLE_KEY_J_PUSH_MESSAGE_TYPE",0)
                            .withInt("BUNDLE_KEY_WB_TYPE",12)
                            .withString("BUNDLE_KEY_J_PUSH_H5_URL",url)
                            .navigation();
                }
            }
        }
    }
}
