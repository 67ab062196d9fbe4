/*
 * Robolectric tests of the first start, launched the way the system would launch the app through
 * the manifest's launch intent. The consent dialog is found through ShadowDialog, and its buttons
 * and agreement links are clicked. Its outcome is read back from
 * SharedPreferencesUtil.getPrivateProtocolState and the launcher's views. The agreement links are
 * checked through RouteRecorder, which logs the ARouter route each link asks for.
 */
package com.jalsatra.nethospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.nethospital.testing.RouteRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** From the manifest's Application and launcher: privacy consent once, then the login choices. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Resolves the launcher from the manifest, sets it up and idles, so the consent dialog has
     * been shown before this returns.
     */
    private static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Takes the most recent dialog to be the consent dialog, and returns null unless it is still
     * showing.
     */
    private static Dialog consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void consentIsAskedOnceThenTheLoginChoicesShow() throws Exception {
        Activity first = launch();
        assertTrue(first instanceof MainActivity);
        // The manifest must declare a provider whose authority is the package name plus
        // ".utilcode.fileprovider".
        assertNotNull(first.getPackageManager().resolveContentProvider(first.getPackageName() + ".utilcode.fileprovider", 0));
        Dialog dialog = consent();
        assertNotNull(dialog);
        // While consent is pending, the launcher's login layout is not shown.
        assertNull(first.findViewById(R.id.tv_welcome_login));

        dialog.findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(consent());
        // Accepting stores false, the value the other tests set in advance to skip the dialog.
        assertFalse(SharedPreferencesUtil.getPrivateProtocolState());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_welcome_login).getVisibility());
        assertNotNull(first.findViewById(R.id.iv_wx_login));

        // Clears the first launch's dialog so that consent() only sees dialogs from the second
        // launch.
        ShadowDialog.reset();
        Activity second = launch();
        assertNull(consent());
        // The saved state outlasts the first activity, so the second launch goes straight to the
        // login choices.
        assertNotNull(second.findViewById(R.id.bt_login_other));
    }

    @Test
    public void eachAgreementNamedInTheConsentOpensItsPage() throws Exception {
        launch();
        TextView content = consent().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);

        // Each of the four links, when clicked, routes to HKWebViewActivity with a title equal to
        // the linked text without its 《 》 marks.
        assertEquals(4, spans.length);
        for (ClickableSpan span : spans) {
            span.onClick(content);
            // last returns the newest postcard, so each round sees the route of the span it just
            // clicked.
            String title = RouteRecorder.last("/home/ui/HKWebViewActivity").getExtras().getString("BUNDLE_KEY_WB_TITLE");
            assertEquals("《" + title + "》", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
    }

    @Test
    public void refusingConsentLeavesTheApp() throws Exception {
        Activity activity = launch();
        consent().findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        // Refusing stores true, the opposite of accepting.
        assertTrue(SharedPreferencesUtil.getPrivateProtocolState());
    }
}
