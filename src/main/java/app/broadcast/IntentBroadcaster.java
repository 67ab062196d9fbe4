/*
 * Builds and sends an in-process broadcast through a LocalBroadcastManager bound to the
 * application context. from() creates it, withAction and withExtras fill it fluently, and send()
 * dispatches. The Intent is created lazily only once a non-empty action exists, so withExtras
 * called before withAction drops its extras.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class IntentBroadcaster {
    public Intent intent;
    public String action;
    public LocalBroadcastManager broadcastManager;

    public static IntentBroadcaster from(Context context) {
        IntentBroadcaster broadcaster = new IntentBroadcaster();
        broadcaster.broadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        return broadcaster;
    }

    public IntentBroadcaster withAction(String action) {
        this.action = action;
        return this;
    }

    public IntentBroadcaster withExtras(Bundle bundle) {
        ensureIntent();
        if (intent == null) {
            return this;
        }
        intent.putExtras(bundle);
        return this;
    }

    public void send() {
        ensureIntent();
        if (intent == null) {
            return;
        }
        if (action == null) {
            return;
        }
        // Reapplies the current action, so a later withAction call overrides the one the Intent
        // was created with.
        intent.setAction(action);
        if (broadcastManager != null) {
            broadcastManager.sendBroadcast(intent);
        }
    }

    public final void ensureIntent() {
        if (intent == null && !TextUtils.isEmpty(action)) {
            intent = new Intent(action);
        }
    }
}
