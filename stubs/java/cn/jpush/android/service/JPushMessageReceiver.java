/*
 * Stand-in for JPush, which no registry here serves (see JPushInterface.java). The push service
 * delivers each callback to the app's receiver as one broadcast (action
 * cn.jpush.android.intent.RECEIVER_MESSAGE) whose extras say what arrived.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Only three callbacks, unlike JPush's receiver, which also reports registration, connection and
 * alias or tag results.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_OPENED = "notification_opened";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_EXTRAS = "extras";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_MESSAGE.equals(type)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            onMessage(context, message);
            return;
        }
        NotificationMessage notification = new NotificationMessage();
        notification.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
        if (TYPE_NOTIFICATION_ARRIVED.equals(type)) {
            onNotifyMessageArrived(context, notification);
        } else if (TYPE_NOTIFICATION_OPENED.equals(type)) {
            onNotifyMessageOpened(context, notification);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }
}
