/*
 * Checks that the photo viewer, reached through its router path with a local file URL, shows the
 * image and then closes on a single tap. A small PNG is written to the app cache first, so the
 * image loader has a real file to decode. The router navigation is captured as the next started
 * intent, and that intent is used to build the activity, so its URL extra reaches the screen. A
 * down and up pair then acts as a tap, and the main looper is advanced so delayed tap handling
 * runs before the finishing check.
 */
package com.jalsatra.home.im;

import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.home.R;
import com.jalsatra.home.im.ui.PhotoViewActivity;
import com.jalsatra.home.testing.HomeScreen;
import com.luck.picture.lib.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The photo viewer, opened by its route with the photo's address as chat messages open it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {

    @Test
    public void aPhotoShowsAndATapClosesIt() throws Exception {
        HomeScreen.loggedIn();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // try-with-resources closes the stream before the URL is built, so the PNG is fully
        // written when the viewer starts loading it.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String url = "file://" + photo.getAbsolutePath();

        ARouter.getInstance().build("/home/PhotoViewActivity").withString("IM_PHOTO_URL", url).navigation();
        // The router only records the start; the activity has to be built from this captured
        // intent for the URL extra to reach it.
        Intent opened = nextStarted();
        assertEquals(PhotoViewActivity.class.getName(), opened.getComponent().getClassName());
        PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class, opened).setup().get();
        PhotoView photoView = activity.findViewById(R.id.photo_view);
        // Loading is asynchronous, so the test polls until the view has a drawable instead of
        // checking right after setup.
        waitFor(() -> photoView.getDrawable() != null);
        assertFalse(activity.isFinishing());

        long now = SystemClock.uptimeMillis();
        // Both events share one downTime, so the view sees one gesture; the up comes 50 ms later
        // at the same point, with no movement in between.
        photoView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        photoView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        // Advancing the clock by 500 ms runs tap handling that was posted with a delay; without
        // it, isFinishing would be checked too early.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertTrue(activity.isFinishing());
    }
}
