/*
 * Replaces MainApplication for every test: before the app's own onCreate runs, it resets ARouter
 * and StubServer, which are JVM-wide singletons, and takes away the network. Robolectric then
 * calls the lifecycle hooks around each test, and only afterTest does any work. It waits for the
 * server to go quiet, so that late answers are handled before Robolectric clears the main looper
 * for the next test.
 */
package com.jalsatra.nethospital;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

import stubs.server.StubServer;

/**
 * Robolectric runs this in place of the manifest's MainApplication (its name is "Test" + that name)
 * for every test and for the start command: the app's own start, against the stand-in server.
 */
public class TestMainApplication extends MainApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        // ARouter and the stand-in server are JVM-wide singletons: start each test afresh.
        try {
            // destroy throws InitException when ARouter was never started, as in the first test of
            // a run.
            ARouter.getInstance().destroy();
        } catch (InitException ignored) {
            // not started yet
        }
        // Empties ARouter's route tables, so the init in super.onCreate builds them again.
        LogisticsCenter.suspend();
        StubServer.get().reset();
        // Both server calls run before super.onCreate, so the app starts against a freshly reset
        // server.
        StubServer.get().pointConstant();
        // Bugly uploads nothing when there is no network.
        shadowOf((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Runs last, after every reset, so the app's own start sees the prepared state.
        super.onCreate();
    }

    /**
     * Required by TestLifecycleApplication; there is nothing to do before a test.
     */
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** Lets the answers of the test's last requests arrive before Robolectric clears the main looper for the next test. */
    @Override
    public void afterTest(Method method) {
        try {
            // If the wait is interrupted, the interrupt flag is set again so the runner can still
            // see it.
            StubServer.get().awaitQuiet(150, 3000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
