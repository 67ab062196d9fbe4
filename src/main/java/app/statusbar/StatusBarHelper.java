package app.statusbar;

import android.app.Activity;
import android.view.View;

/**
 * 设置状态栏、导航栏图标的深浅色
 */
public class StatusBarHelper {

    /**
     * @param statusIcoWhite    状态栏图标白色
     * @param navIcoWhite       导航栏图标白色
     * @param transparentStatus 状态栏透明时内容延伸到状态栏下
     * @param icoWhite          图标白色
     */
    public static void updateSystemUi(Activity activity, boolean statusIcoWhite, boolean navIcoWhite,
                                      boolean transparentStatus, boolean icoWhite) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (statusIcoWhite || icoWhite) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (navIcoWhite) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        if (transparentStatus) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
    }
}
