/*
 * Tracks registered views and dialogs and reports each one once every time it comes into view,
 * checking them all from one shared background timer. Registration builds an identity key from the
 * ExposureData fields, then either updates an existing entry or replaces one and appends a new
 * entry to copy-on-write lists held by a lazily created singleton. The timer task starts two
 * seconds after the class loads and repeats at the SDK's exposure interval. It skips work while
 * paused, marks an entry shown and sends its properties the first time it turns visible, and
 * clears that mark once it is hidden, so a later return reports again. Activity resume, pause and
 * destroy callbacks must be forwarded here so the task knows the top activity, can pause, and can
 * drop the views registered against a destroyed activity.
 */
package com.minofen.analytics.android.sdk.exposure;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import com.minofen.analytics.android.sdk.DSLXflowAPI;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowLog;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ExposureManager {

    /**
     * Set by the pause callback and cleared by the resume callback; while it is true, each timer
     * tick logs and returns, so nothing is checked or reported.
     */
    private static boolean isPause;
    /**
     * Created in the static initializer below; the single task runs on this Timer's own background
     * thread, not on the UI thread.
     */
    public static Timer timer;
    public static TimerTask task;
    /**
     * Registered views, created on the first view registration; copy-on-write lets the timer
     * iterate a snapshot while registration, replacement and activity teardown change the list.
     */
    private CopyOnWriteArrayList<ExposureViews> adViewsList;
    /**
     * Registered dialogs, created on the first dialog registration; an entry leaves this list when
     * findDialog replaces it with one of the same identity.
     */
    private CopyOnWriteArrayList<ExposureDialog> adDialogList;
    private static final String TAG = "ExposureManager";
    /**
     * Simple class name plus identity hash of the last resumed activity. While it is still null,
     * every view that has a context fails the visibility check, because no context key can equal
     * null.
     */
    private String topActivityInfo;

    /**
     * Holds the two lists and the top activity key; the pause flag, the timer and the task are
     * static and do not depend on this object.
     */
    private static ExposureManager instance;

    static {
        // Runs once when the class is first loaded, so polling starts on the first use of any
        // static member, such as a registration or a lifecycle callback.
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                DSLXflowLog.i("曝光isPause>>>>>", isPause + ", 曝光轮询间隔时间: " + DSLXflowAPI.sharedInstance().getExposureInterval() + "ms");
                if (isPause) {
                    return;
                }

                try {
                    // The null check covers ticks that run before anything has been registered.
                    if (getInstance().adViewsList != null) {
                        for (ExposureViews adViews : getInstance().adViewsList) {
                            // Entries whose soft reference has been cleared are skipped but stay
                            // in the list until the destroy callback for their activity removes
                            // them.
                            if (adViews != null && adViews.adView != null && adViews.adView.get() != null) {
                                DSLXflowLog.i("曝光isShow>>>>>" + getInstance().adViewsList.size(), adViews.isShow + "===" + isViewShow(adViews.adView.get()) + "==" + adViews.viewIdentity);
                                if (isViewShow(adViews.adView.get())) {//是否进入可视区域
                                    // Only the hidden-to-visible transition reports, so a view
                                    // that stays visible across many ticks is sent once.
                                    if (!adViews.isShow) {
                                        // The flag is set before the properties are built and
                                        // sent, so a failure during either step still counts as
                                        // reported and is not retried on later ticks.
                                        adViews.isShow = true;
                                        JSONObject properties = new JSONObject();
                                        try {
                                            if (adViews.mExposureInfo != null) {
                                                // The exposure id carries the same value as the
                                                // control content.
                                                properties.put("$exposure_id", adViews.mExposureInfo.getControl_content());
                                                properties.put("$control_section_name", adViews.mExposureInfo.getControl_section_name());
                                                properties.put("$control_sub_section_name", adViews.mExposureInfo.getControl_sub_section_name());
                                                properties.put("$control_type", adViews.mExposureInfo.getControl_type());
                                                properties.put("$control_content", adViews.mExposureInfo.getControl_content());
                                                properties.put("$control_index", adViews.mExposureInfo.getControl_index());
                                            }
                                            // The current screen name is added only when the
                                            // helper returns non-empty text.
                                            if (!TextUtils.isEmpty(DSLXflowAutoTrackHelper.getNowTempUrl())) {
                                                try {
                                                    properties.put("$screen_name", DSLXflowAutoTrackHelper.getNowTempUrl());
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // Any exception from building or tracking is printed
                                            // and swallowed, and the entry stays marked as shown.
                                            DSLXflowAPI.sharedInstance().trackViewExposure(adViews.adView.get(), properties);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Visibility is computed a second time, and when it is now false
                                // the flag is reset so that the next return to view reports again.
                                if (!isViewShow(adViews.adView.get())) {//移动到不可视区域
                                    if (adViews.isShow) {
                                        adViews.isShow = false;
                                    }
                                }
                            }
                        }
                    }

                    // Dialogs follow the same transition rule, but Dialog.isShowing takes the
                    // place of the area check, so neither the top activity nor the visible
                    // fraction matters for them.
                    if (getInstance().adDialogList != null) {
                        for (ExposureDialog adDialog : getInstance().adDialogList) {
                            if (adDialog != null && adDialog.adDialog != null && adDialog.adDialog.get() != null) {
                                DSLXflowLog.i("Dialog曝光isShow>>>>>" + getInstance().adDialogList.size(), adDialog.isShow + "===" + adDialog.adDialog.get().isShowing() + "==" + adDialog.viewIdentity);
                                if (adDialog.adDialog.get().isShowing()) {//是否正在显示
                                    if (!adDialog.isShow) {
                                        adDialog.isShow = true;
                                        JSONObject properties = new JSONObject();
                                        try {
                                            if (adDialog.mExposureInfo != null) {
                                                properties.put("$exposure_id", adDialog.mExposureInfo.getControl_content());
                                                properties.put("$control_section_name", adDialog.mExposureInfo.getControl_section_name());
                                                properties.put("$control_sub_section_name", adDialog.mExposureInfo.getControl_sub_section_name());
                                                properties.put("$control_type", adDialog.mExposureInfo.getControl_type());
                                                properties.put("$control_content", adDialog.mExposureInfo.getControl_content());
                                                properties.put("$control_index", adDialog.mExposureInfo.getControl_index());
                                            }
                                            if (!TextUtils.isEmpty(DSLXflowAutoTrackHelper.getNowTempUrl())) {
                                                try {
                                                    properties.put("$screen_name", DSLXflowAutoTrackHelper.getNowTempUrl());
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // Reported through the dialog-specific tracking call
                                            // instead of the view one.
                                            DSLXflowAPI.sharedInstance().trackDialogExposure(adDialog.adDialog.get(), properties);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                if (!adDialog.adDialog.get().isShowing()) {//已不再显示
                                    if (adDialog.isShow) {
                                        adDialog.isShow = false;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Catching here keeps an exception from escaping run, which would cancel the
                    // Timer and stop every later tick.
                    e.printStackTrace();
                }
            }
        };
        // Fixed-delay repetition at the interval read once at this point; a later change to the
        // configured interval does not reschedule the task.
        timer.schedule(task, 2000, DSLXflowAPI.sharedInstance().getExposureInterval());// 2s后启动任务，按曝光轮询间隔执行
    }

    /**
     * One registered view: a soft reference so this list alone does not keep the view alive, the
     * owning context's key used at teardown, the exposure data, and the shown flag that the timer
     * toggles.
     */
    public static class ExposureViews {
        public SoftReference<View> adView;
        /**
         * Built the same way as topActivityInfo and the destroy-callback key, simple class name
         * followed by hashCode, so for example MainActivity with hash 12345678 gives
         * MainActivity12345678, and all three can be compared as plain strings.
         */
        private String attachActivityName;
        private ExposureData mExposureInfo;
        /**
         * A value of -1 means not currently shown; otherwise it holds the wall-clock time recorded
         * by setShow.
         */
        private long startTime = -1;
        private boolean isShow = false;
        public String viewIdentity = "";

        /**
         * Each null argument throws NullPointerException with its message, and a view without a
         * context throws IllegalStateException.
         */
        public ExposureViews(@NonNull View view, @NonNull String viewIdentity, @NonNull ExposureData mExposureInfo) {
            this.adView = new SoftReference<>(Preconditions.checkNotNull(view, "目标控件不能为空"));
            this.mExposureInfo = Preconditions.checkNotNull(mExposureInfo, "监测属性不能为空");
            this.viewIdentity = Preconditions.checkNotNull(viewIdentity, "监测控件唯一性不能为空");
            if (view.getContext() != null) {
                this.attachActivityName = view.getContext().getClass().getSimpleName() + view.getContext().hashCode();
            } else {
                throw new IllegalStateException("注册的曝光View必须已经加载到上下文中");
            }
        }

        /**
         * Keeps the earliest start time: true at 1000 ms and then true again at 5000 ms keeps
         * 1000, while false resets it to -1.
         */
        public void setShow(boolean show) {
            if (show) {
                if (startTime == -1) {
                    startTime = System.currentTimeMillis();
                }
            } else {
                startTime = -1;
            }
            isShow = show;
        }

        @NonNull
        @Override
        public String toString() {
            return "AdViews{" +
                    "adView=" + adView +
                    ", attachActivityName='" + attachActivityName + '\'' +
                    ", exposureInfo='" + mExposureInfo + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", isShow=" + isShow +
                    ", viewIdentity=" + viewIdentity +
                    '}';
        }
    }


    /**
     * Dialog counterpart of ExposureViews with the same fields, checks and timestamp rule; its
     * context key comes from the dialog's context.
     */
    public static class ExposureDialog {
        public SoftReference<Dialog> adDialog;
        private String attachActivityName;
        private ExposureData mExposureInfo;
        private long startTime = -1;
        private boolean isShow = false;
        public String viewIdentity = "";

        public ExposureDialog(@NonNull Dialog adDialog, @NonNull String viewIdentity, @NonNull ExposureData mExposureInfo) {
            this.adDialog = new SoftReference<>(Preconditions.checkNotNull(adDialog, "目标控件不能为空"));
            this.mExposureInfo = Preconditions.checkNotNull(mExposureInfo, "监测属性不能为空");
            this.viewIdentity = Preconditions.checkNotNull(viewIdentity, "监测控件唯一性不能为空");
            if (adDialog.getContext() != null) {
                this.attachActivityName = adDialog.getContext().getClass().getSimpleName() + adDialog.getContext().hashCode();
            } else {
                throw new IllegalStateException("注册的曝光View必须已经加载到上下文中");
            }
        }

        public void setShow(boolean show) {
            if (show) {
                if (startTime == -1) {
                    startTime = System.currentTimeMillis();
                }
            } else {
                startTime = -1;
            }
            isShow = show;
        }

        @NonNull
        @Override
        public String toString() {
            return "AdDialogs{" +
                    "adDialog=" + adDialog +
                    ", attachActivityName='" + attachActivityName + '\'' +
                    ", exposureInfo='" + mExposureInfo + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", isShow=" + isShow +
                    ", viewIdentity=" + viewIdentity +
                    '}';
        }
    }

    /**
     * Creates the manager on the first call and returns that same instance afterward; both the
     * timer thread and the registration and lifecycle calls reach the shared state through it.
     */
    public static ExposureManager getInstance() {
        if (instance == null) {
            instance = new ExposureManager();
        }
        return instance;
    }

    /**
     * Returns false for a null view, for a view whose context is not the top activity, for zero
     * width or height, or for a view that is not shown or is fully clipped. Otherwise at least
     * half of the view's area must lie inside its local visible rect. Any exception also yields
     * false.
     */
    private static boolean isViewShow(View contentView) {
        if (contentView == null) {
            return false;
        }
        try {
            // A view without a context skips the top-activity check entirely.
            if (contentView.getContext() != null) {
                String contentViewActivityInfo = contentView.getContext().getClass().getSimpleName() + contentView.getContext().hashCode();
                if (!contentViewActivityInfo.equals(getInstance().topActivityInfo)) {
                    return false;
                }
            }
            boolean localVisibleRect = false;
            int width = contentView.getWidth();
            int height = contentView.getHeight();
            if (width == 0 || height == 0) {
                return false;
            }
            Rect rect = new Rect();
            localVisibleRect = contentView.isShown() && contentView.getLocalVisibleRect(rect);
            if (!localVisibleRect) {
                return false;
            }
            // Compares areas without division: a 100 by 200 view has area 20000; a visible rect of
            // 100 by 100 gives 10000, doubled by the shift to 20000, so it passes, while 100 by 99
            // gives 19800 doubled to 39600 against 20000...
            return ((height * width) <= ((rect.right - rect.left) * (rect.bottom - rect.top)) << 1);//可见面积不少于一半
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Must run on each activity resume: it clears the pause flag and records that activity as the
     * only one whose views can count as visible.
     */
    public static void onActivityResumedExposureView(Activity activity) {
        DSLXflowLog.i("曝光>>>>>>", "onActivityResumedExposureView");
        isPause = false;
        getInstance().topActivityInfo = activity.getClass().getSimpleName() + activity.hashCode();
    }

    /**
     * Whichever activity pauses, the flag stops checks for all views and dialogs until the next
     * resume.
     */
    public static void onActivityPausedExposureView(Activity activity) {
        DSLXflowLog.i("曝光>>>>>>", "onActivityPausedExposureView");
        isPause = true;
    }

    /**
     * Removes the views whose recorded context key matches the destroyed activity; the dialog list
     * is not touched here.
     */
    public static void onActivityDestroyedExposureView(Activity activity) {
        List<ExposureViews> tempViews = foundActivityAdViews(activity);
        if (tempViews.size() > 0) {
            if (getInstance().adViewsList != null) {
                DSLXflowLog.i("曝光>>>>>>>页面关闭清除控件前个数", getInstance().adViewsList.size() + "");
                getInstance().adViewsList.removeAll(tempViews);
                DSLXflowLog.i("曝光>>>>>>>页面关闭清除控件后个数", getInstance().adViewsList.size() + "");
            }
        }
    }

    /**
     * 返回对应activity的所有曝光
     */
    private static List<ExposureViews> foundActivityAdViews(Activity activity) {
        // Matching on the simple-name-plus-hash key keeps two live instances of the same activity
        // class apart; the result is empty when nothing is registered.
        List<ExposureViews> tempViews = new ArrayList<>();
        if (getInstance().adViewsList != null && getInstance().adViewsList.size() != 0) {
            String key = activity.getClass().getSimpleName() + activity.hashCode();
            for (ExposureViews exposureViews : getInstance().adViewsList) {
                if (exposureViews.attachActivityName.equals(key)) {
                    tempViews.add(exposureViews);
                }
            }
        }
        return tempViews;
    }

    /**
     * Returns the entry that already holds this exact view, so the caller can update it in place.
     * If instead an entry with a live view has the same identity, that entry is removed and null
     * is returned, so the caller adds a fresh one. Scanning stops at the first match of either
     * kind, in list order.
     */
    private static ExposureViews findView(@NonNull View newView, String newViewIdentity) {
        Preconditions.checkNotNull(newView, "请传入有效的目标View");
        if (getInstance().adViewsList != null && getInstance().adViewsList.size() != 0) {
            for (ExposureViews exposureViews : getInstance().adViewsList) {
                // Entries whose view has been reclaimed take part in neither comparison.
                if (exposureViews.adView.get() != null) {
                    if (newView.equals(exposureViews.adView.get())) {
                        DSLXflowLog.i("曝光>>>>>>>view相同", newViewIdentity);
                        return exposureViews;
                    }
                    // 若属性相同 新view不同，移除之前view
                    if (exposureViews.viewIdentity.equals(newViewIdentity)) {
                        DSLXflowLog.i("曝光>>>>>>>view不同内容相同删除的控件", newViewIdentity);
                        // Removing inside the for-each is allowed because the copy-on-write
                        // iterator walks a snapshot.
                        getInstance().adViewsList.remove(exposureViews);
                        return null;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Applies the same lookup-or-replace rule as findView, but to dialogs.
     */
    private static ExposureDialog findDialog(@NonNull Dialog newDialog, String newViewIdentity) {
        Preconditions.checkNotNull(newDialog, "请传入有效的目标Dialog");
        if (getInstance().adDialogList != null && getInstance().adDialogList.size() != 0) {
            for (ExposureDialog exposureDialog : getInstance().adDialogList) {
                if (exposureDialog.adDialog.get() != null) {
                    if (newDialog.equals(exposureDialog.adDialog.get())) {
                        DSLXflowLog.i("曝光>>>>>>>dialog相同", newViewIdentity);
                        return exposureDialog;
                    }
                    // 若属性相同 新dialog不同，移除之前dialog
                    if (exposureDialog.viewIdentity.equals(newViewIdentity)) {
                        DSLXflowLog.i("曝光>>>>>>>dialog不同内容相同删除的控件", newViewIdentity);
                        getInstance().adDialogList.remove(exposureDialog);
                        return null;
                    }
                }
            }
        }
        return null;
    }


    /**
     * 注册需要曝光监测的View
     */
    public static void registExposureView(View view, ExposureData mExposureInfo) {
        // Null input, or a view without a context, is ignored without error, so the constructor's
        // IllegalStateException is never reached from this path.
        if (view == null || view.getContext() == null || mExposureInfo == null) {
            return;
        }
        // Each value from the SDK's view properties is appended as #value in key iteration order,
        // so two views with equal exposure data but different view properties get different
        // identities.
        String params = "";
        try {
            JSONObject properties = DSLXflowAPI.sharedInstance().getViewProperties(view);
            if (properties != null) {
                Iterator<?> keys = properties.keys();
                while (keys.hasNext()) {
                    Object next = keys.next();
                    params += ("#" + properties.getString(next.toString()));
                }
            }
        } catch (JSONException e) {
            // A JSONException leaves params holding whatever had been appended before the failure.
            e.printStackTrace();
        }
        // For example, section home, sub-section banner, content ad1, index 0, type image and one
        // view property x give home##banner##ad1##0##image#x.
        String viewIdentity = mExposureInfo.getControl_section_name() + "##" + mExposureInfo.getControl_sub_section_name() + "##" + mExposureInfo.getControl_content() + "##" + mExposureInfo.getControl_index() + "##" + mExposureInfo.getControl_type() + params;

        // Matches on the same view first and on the identity second; a match on identity alone has
        // already removed the old entry.
        ExposureViews findView = findView(view, viewIdentity);// 判断之前是否已加入控件
        if (findView != null) {
            // After setShow, isShow equals the current visibility, so a view already visible when
            // it is registered is not reported until it leaves view and returns.
            findView.isShow = false;
            findView.viewIdentity = viewIdentity;
            findView.mExposureInfo = mExposureInfo;
            findView.setShow(isViewShow(view));
        } else {
            if (getInstance().adViewsList == null) {
                // The list is created on the first registration, and new entries go to its end.
                getInstance().adViewsList = new CopyOnWriteArrayList<>();
            }
            ExposureViews newExposureViews = new ExposureViews(view, viewIdentity, mExposureInfo);
            // A brand-new entry gets the same starting state, so a view visible at registration is
            // not reported right away.
            newExposureViews.setShow(isViewShow(view));
            getInstance().adViewsList.add(newExposureViews);
        }
    }

    /**
     * 注册需要曝光监测的Dialog
     */
    public static void registExposureDialog(Dialog dialog, ExposureData mExposureInfo) {
        if (dialog == null || dialog.getContext() == null || mExposureInfo == null) {
            return;
        }
        // The dialog identity uses only the five exposure fields, without view properties, for
        // example home##popup##promo##0##dialog.
        String viewIdentity = mExposureInfo.getControl_section_name() + "##" + mExposureInfo.getControl_sub_section_name() + "##" + mExposureInfo.getControl_content() + "##" + mExposureInfo.getControl_index() + "##" + mExposureInfo.getControl_type();

        ExposureDialog findDialog = findDialog(dialog, viewIdentity);// 判断之前是否已加入控件
        if (findDialog != null) {
            findDialog.isShow = false;
            findDialog.viewIdentity = viewIdentity;
            findDialog.mExposureInfo = mExposureInfo;
            // An existing dialog entry takes its current isShowing state, so a dialog that is
            // already showing is not reported again.
            findDialog.setShow(dialog.isShowing());
        } else {
            if (getInstance().adDialogList == null) {
                getInstance().adDialogList = new CopyOnWriteArrayList<>();
            }
            // A new dialog entry starts with isShow false, so if the dialog is already showing,
            // the next tick reports it.
            ExposureDialog newExposureDialog = new ExposureDialog(dialog, viewIdentity, mExposureInfo);
            getInstance().adDialogList.add(newExposureDialog);
        }
    }

    /**
     * Cuts text longer than 20 characters down to its first 9 and last 11 characters around an
     * ellipsis, so a 30-character string becomes 9 + 3 + 11 = 23 characters. Null, empty strings
     * and strings of 20 characters or fewer come back unchanged.
     */
    private static String shortStr(String longStr) {
        if (TextUtils.isEmpty(longStr)) {
            return longStr;
        }
        int limit = 20;
        if (longStr.length() > limit) {
            return longStr.substring(0, 9) + "..." + longStr.substring(longStr.length() - 11);
        }
        return longStr;
    }

}
