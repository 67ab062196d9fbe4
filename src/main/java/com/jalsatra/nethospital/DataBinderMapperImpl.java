/*
 * Maps this module's four data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected tag string before the matching binding is built.
 * InnerLayoutIdLookup gives the reverse path from tag to resource id, and InnerBrLookup turns
 * binding-variable ids into names. collectDependencies lists the mappers of the binding library
 * and the other modules so their layouts can be resolved too.
 */
package com.jalsatra.nethospital;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.nethospital.databinding.ActivityMainBindingImpl;
import com.jalsatra.nethospital.databinding.ActivityWXEntryBindingImpl;
import com.jalsatra.nethospital.databinding.LayoutOnekeyLoginBindingImpl;
import com.jalsatra.nethospital.databinding.LayoutWebviewToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
     * layout is not one of these four.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYWXENTRY = 2;

    private static final int LAYOUT_LAYOUTONEKEYLOGIN = 3;

    private static final int LAYOUT_LAYOUTWEBVIEWTOOLBAR = 4;

    /**
     * Filled once in the static block below with pairs of R.layout id and local id, and the switch
     * in getDataBinder depends on exactly these pairs.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.nethospital.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.nethospital.R.layout.activity_w_x_entry, LAYOUT_ACTIVITYWXENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.nethospital.R.layout.layout_onekey_login, LAYOUT_LAYOUTONEKEYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.nethospital.R.layout.layout_webview_toolbar, LAYOUT_LAYOUTWEBVIEWTOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, activity_main's resource id yields 1 and reaches the first case, while an
        // id not put in the static block yields 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag on a known layout is a hard error rather than a miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // The tag must be exactly the layout/<name>_0 string, and a known layout with
                    // any other tag throws instead of returning null.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWXENTRY: {
                    if ("layout/activity_w_x_entry_0".equals(tag)) {
                        return new ActivityWXEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_w_x_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTONEKEYLOGIN: {
                    if ("layout/layout_onekey_login_0".equals(tag)) {
                        return new LayoutOnekeyLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_onekey_login is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWEBVIEWTOOLBAR: {
                    if ("layout/layout_webview_toolbar_0".equals(tag)) {
                        return new LayoutWebviewToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_webview_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Null means the layout id is not one of this module's four.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Handles layouts with several root views. A null or empty array returns null, and for a
        // known layout only the first view's tag is checked, since no case here builds a binding
        // from several roots.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of the tag check above: layout/activity_main_0 gives R.layout.activity_main,
        // while a null or unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id outside 0 to 15.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below: the binding library's base
        // adapters, then the common, home and login modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jalsatra.common.DataBinderMapperImpl());
        result.add(new com.jalsatra.home.DataBinderMapperImpl());
        result.add(new com.jalsatra.login.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * After _all at 0, ids 1 to 15 follow the alphabetical order of the variable names.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "chatMsg");
            sKeys.put(2, "clickListener");
            sKeys.put(3, "courseDetail");
            sKeys.put(4, "courseListInfo");
            sKeys.put(5, "doctor");
            sKeys.put(6, "evalInfo");
            sKeys.put(7, "healthInfoDetail");
            sKeys.put(8, "menuInfo");
            sKeys.put(9, "onClick");
            sKeys.put(10, "rightInfo");
            sKeys.put(11, "rightItem");
            sKeys.put(12, "serviceInfo");
            sKeys.put(13, "useInfo");
            sKeys.put(14, "userInfo");
            sKeys.put(15, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_main_0", com.jalsatra.nethospital.R.layout.activity_main);
            sKeys.put("layout/activity_w_x_entry_0", com.jalsatra.nethospital.R.layout.activity_w_x_entry);
            sKeys.put("layout/layout_onekey_login_0", com.jalsatra.nethospital.R.layout.layout_onekey_login);
            sKeys.put("layout/layout_webview_toolbar_0", com.jalsatra.nethospital.R.layout.layout_webview_toolbar);
        }
    }
}
