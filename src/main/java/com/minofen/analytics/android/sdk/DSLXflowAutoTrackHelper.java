/*
 * Builds property objects for automatically tracked $AppClick events and keeps the current page
 * name, title and fragment properties. Instrumented click handlers call trackViewOnClick,
 * trackTabLayoutSelected or trackListView. Each of these builds a JSONObject, starting from
 * getViewProperties where a View is available, and passes it to DSLXflowAPI.track. setNowScreen is
 * the only writer of the page fields, and the getters let other sdk code read them while events
 * are built.
 */
package com.minofen.analytics.android.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.minofen.analytics.android.DSLXflowManager;
import com.minofen.analytics.android.sdk.exposure.ExposureData;
import com.minofen.analytics.android.sdk.util.DSLXflowUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全埋点：点击事件（插桩代码调用）和当前页面信息
 */
public class DSLXflowAutoTrackHelper {
    // 当前页面（activity 或 fragment 的类名）
    private static volatile String nowTempUrl = "";
    /**
     * Volatile like its neighbours, so a page switch written on one thread is seen by event code
     * running on another.
     */
    private static volatile String nowTitle = "";
    // 当前 fragment 的页面属性，当前页面不是 fragment 时为 null
    private static volatile JSONObject nowFragmentTrackProperties = null;

    public static String getNowTempUrl() {
        return nowTempUrl;
    }

    public static JSONObject getNowFragmentTrackProperties() {
        return nowFragmentTrackProperties;
    }

    static String getNowTitle() {
        return nowTitle;
    }

    /**
     * 页面切换，由 DSLXflowAPI 的生命周期回调调用
     */
    static void setNowScreen(String screenName, String title, JSONObject fragmentTrackProperties) {
        nowTempUrl = screenName;
        nowTitle = title;
        nowFragmentTrackProperties = fragmentTrackProperties;
    }

    /**
     * 控件点击
     */
    public static void trackViewOnClick(View view) {
        if (view == null) {
            return;
        }
        try {
            JSONObject properties = getViewProperties(view);
            // DSLXflowManager.addClickAttrs 附带的参数
            ExposureData data = DSLXflowManager.getInstance().viewCustomAttrs.get(view);
            if (data != null) {
                properties.put("$control_section_name", data.getControl_section_name());
                properties.put("$control_sub_section_name", data.getControl_sub_section_name());
                properties.put("$control_type", data.getControl_type());
                properties.put("$control_content", data.getControl_content());
                properties.put("$control_index", data.getControl_index());
            }
            DSLXflowAPI.sharedInstance().track("$AppClick", properties, null);
        } catch (JSONException e) {
            DSLXflowLog.printStackTrace(e);
        }
    }

    /**
     * TabLayout 选中
     */
    public static void trackTabLayoutSelected(Object object, Object tab) {
        if (!(tab instanceof TabLayout.Tab)) {
            return;
        }
        TabLayout.Tab layoutTab = (TabLayout.Tab) tab;
        try {
            JSONObject properties = new JSONObject();
            properties.put("$element_type", TabLayout.class.getName());
            // A null tab text becomes an empty string. The position is sent as text, so tab 2
            // gives "2".
            properties.put("$element_content", layoutTab.getText() == null ? "" : layoutTab.getText().toString());
            properties.put("$element_position", String.valueOf(layoutTab.getPosition()));
            DSLXflowAPI.sharedInstance().track("$AppClick", properties, null);
        } catch (JSONException e) {
            DSLXflowLog.printStackTrace(e);
        }
    }

    /**
     * ListView 等 AdapterView 的条目点击
     */
    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        try {
            // Without an item view there is no element id or content, only type and position.
            JSONObject properties = view == null ? new JSONObject() : getViewProperties(view);
            if (adapterView != null) {
                // Overwrites the item view's class name from getViewProperties with the
                // AdapterView's own class name.
                properties.put("$element_type", adapterView.getClass().getName());
            }
            properties.put("$element_position", String.valueOf(position));
            DSLXflowAPI.sharedInstance().track("$AppClick", properties, null);
        } catch (JSONException e) {
            DSLXflowLog.printStackTrace(e);
        }
    }

    /**
     * 控件的元素属性，加上 DSLXflowAPI.setViewProperties 设置的属性
     */
    static JSONObject getViewProperties(View view) throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$element_id", getViewId(view));
        properties.put("$element_type", view.getClass().getName());
        properties.put("$element_content", getViewContent(view));
        // Merged last, so values from setViewProperties win over the element id, type and content
        // set above.
        DSLXflowUtils.mergeJSONObject(DSLXflowAPI.sharedInstance().getViewProperties(view), properties);
        return properties;
    }

    private static String getViewId(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            // Gives only the entry name, so a view with id btn_ok yields "btn_ok". An id with no
            // resource entry throws and yields "".
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 控件上的文字，ViewGroup 取子控件文字用 - 连接；输入框不取
     */
    private static String getViewContent(View view) {
        // Must stay before the TextView test, because EditText is a TextView and its typed input
        // would otherwise be sent.
        if (view instanceof EditText) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        if (view instanceof ViewGroup) {
            StringBuilder builder = new StringBuilder();
            ViewGroup group = (ViewGroup) view;
            // Walks the children depth-first and skips empty text, so children "Buy", an EditText
            // and "Now" give "Buy-Now".
            for (int i = 0; i < group.getChildCount(); i++) {
                String content = getViewContent(group.getChildAt(i));
                if (!content.isEmpty()) {
                    if (builder.length() > 0) {
                        builder.append("-");
                    }
                    builder.append(content);
                }
            }
            return builder.toString();
        }
        return "";
    }
}
