/*
 * Stand-in for JCore, which no registry here serves (see JPushInterface.java): the service the
 * push core binds to; here it does nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
