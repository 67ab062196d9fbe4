/*
 * Registers the app's two notification channels when constructed: a general message channel and a
 * call channel with ringtone sound and a vibration pattern. The constructor fetches the
 * NotificationManager and returns early if it is null; createChannel also checks it and does
 * nothing below API 26, where channels do not exist. Both channels use high importance, vibration
 * and red lights.
 */
package device.info;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;

import com.jalsatra.lruikit.R;

public class NotificationChannelHelper {
    public Context context;
    public Class<?> callActivityClass;
    public Class<?> chatActivityClass;

    public Handler handler = new Handler();

    public NotificationManager notificationManager;

    public NotificationChannelHelper(Context context, Class<?> callActivityClass, Class<?> chatActivityClass) {
        this.context = context;
        this.callActivityClass = callActivityClass;
        this.chatActivityClass = chatActivityClass;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null) {
            return;
        }

        //普通通知通道
        createChannel(false);
        //通话通知通道
        createChannel(true);
    }

    public final void createChannel(boolean call) {
        if (notificationManager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel;

            if (call) {
                // Channel ids are fixed strings, so notifications posted elsewhere must use these
                // same ids to land in these channels.
                channel = new NotificationChannel("tuikit_call_msg", context.getString(R.string.call_notification), NotificationManager.IMPORTANCE_HIGH);
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), null);
                channel.setDescription(context.getString(R.string.background_tip));
                // Android reads this as alternating off and on durations in ms: no delay, vibrate
                // 1s, pause 1s, vibrate 1s, pause 1s.
                channel.setVibrationPattern(new long[]{0, 1000, 1000, 1000, 1000});
            } else {
                channel = new NotificationChannel("tuikit_common_msg", context.getString(R.string.new_msg_notification),  NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(context.getString(R.string.background_tip));
            }

            channel.enableVibration(true);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(channel);

        }
    }
}
