/*
 * Sets the window's status and navigation bar colors and icon style for an activity, choosing what
 * to do by API level. applyStatusBar runs only on API 23 and above and always passes false for
 * both icon flags. On API 21 and above, applyStatusBarStyle clears the translucent flags, hands
 * the flag combination to StatusBarHelper.updateSystemUi, and then applies both colors.
 */
package app.statusbar;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class StatusBarUtil {

    /**
     * 仅在 Android 6.0 及以上设置状态栏和导航栏颜色
     */
    public static void applyStatusBar(AppCompatActivity activity, int color, int navColor, boolean isIcoWhite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With both flags false, applyStatusBarStyle always takes its second branch.
            applyStatusBarStyle(activity, false, false, color, navColor, isIcoWhite);
        }

    }

    /**
     * @param isStatusBarIcoWhite 状态栏字体白色
     * @param isNavBarIcoWhite    导航栏字体白色
     */
    public static void applyStatusBarStyle(AppCompatActivity activity, boolean isStatusBarIcoWhite,
                                           boolean isNavBarIcoWhite, int statusColor, int navColor, boolean isIcoWhite) {
        // Any exception is printed and swallowed, so a failure partway through leaves the bars as
        // they were at that point.
        try {
            Window window = activity.getWindow();
            int SDK_INT = android.os.Build.VERSION.SDK_INT;
            // On API 19–20 only the translucent status flag is set, and the color arguments are
            // ignored.
            if (SDK_INT > 18 && SDK_INT < 21) {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else if (SDK_INT >= 21) {
                if (isStatusBarIcoWhite && isNavBarIcoWhite) {
                    // Android ignores setStatusBarColor while FLAG_TRANSLUCENT_STATUS is set or
                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is missing, so each branch clears the
                    // translucent flags and adds the drawing flag before the colors are set.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    // The third argument is true only when statusColor is 0, which is fully
                    // transparent.
                    StatusBarHelper.updateSystemUi(activity, true, true, statusColor == 0, isIcoWhite);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else if (!isStatusBarIcoWhite && !isNavBarIcoWhite) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    StatusBarHelper.updateSystemUi(activity, false, false, statusColor == 0, isIcoWhite);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else if (!isStatusBarIcoWhite) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

                    StatusBarHelper.updateSystemUi(activity, false, true, statusColor == 0, isIcoWhite);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else {
                    // A white status icon with a non-white navigation icon is not handled, so
                    // neither the flags nor the colors change.
                    return;
                }
                window.setStatusBarColor(statusColor);

                window.setNavigationBarColor(navColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
