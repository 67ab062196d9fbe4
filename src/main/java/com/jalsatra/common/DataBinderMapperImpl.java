/*
 * Resolves a layout resource id and an inflated root view to the generated binding for the five
 * layouts of this module. A resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * id, and that id picks a switch branch. The root's tag then confirms the layout before the
 * binding is built. getLayoutId works the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. collectDependencies chains in the base adapters mapper.
 */
package com.jalsatra.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.databinding.BaseLayoutErrorBindingImpl;
import com.jalsatra.common.databinding.ItemSettingBindingImpl;
import com.jalsatra.common.databinding.LayoutFootViewBindingImpl;
import com.jalsatra.common.databinding.LayoutSlowHealthDataBindingImpl;
import com.jalsatra.common.databinding.LayoutWebviewToolbarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the common module's data-binding layouts to their binding classes; layouts of other modules
 * give null here so the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
     * "not one of ours".
     */
    private static final int LAYOUT_BASELAYOUTERROR = 1;

    private static final int LAYOUT_ITEMSETTING = 2;

    private static final int LAYOUT_LAYOUTFOOTVIEW = 3;

    private static final int LAYOUT_LAYOUTSLOWHEALTHDATA = 4;

    private static final int LAYOUT_LAYOUTWEBVIEWTOOLBARMAIN = 5;

    /**
     * Maps a resource id to a local id, sized for the five entries added below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.common.R.layout.base_layout_error, LAYOUT_BASELAYOUTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.common.R.layout.item_setting, LAYOUT_ITEMSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.common.R.layout.layout_foot_view, LAYOUT_LAYOUTFOOTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.common.R.layout.layout_slow_health_data, LAYOUT_LAYOUTSLOWHEALTHDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.common.R.layout.layout_webview_toolbar_main, LAYOUT_LAYOUTWEBVIEWTOOLBARMAIN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout outside the five misses the table and gives 0, so the method falls through to
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root's tag must be "layout/NAME_0" for the layout that was inflated.
            final Object tag = view.getTag();
            // A missing tag does not count as a miss: this throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BASELAYOUTERROR: {
                    // Only the _0 tag is accepted, so a root tagged for another layout throws
                    // below instead of getting the wrong binding.
                    if ("layout/base_layout_error_0".equals(tag)) {
                        return new BaseLayoutErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_layout_error is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSETTING: {
                    if ("layout/item_setting_0".equals(tag)) {
                        return new ItemSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFOOTVIEW: {
                    if ("layout/layout_foot_view_0".equals(tag)) {
                        return new LayoutFootViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_foot_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSLOWHEALTHDATA: {
                    if ("layout/layout_slow_health_data_0".equals(tag)) {
                        return new LayoutSlowHealthDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_slow_health_data is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWEBVIEWTOOLBARMAIN: {
                    if ("layout/layout_webview_toolbar_main_0".equals(tag)) {
                        return new LayoutWebviewToolbarMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_webview_toolbar_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * None of these layouts has several roots, so after the tag check this returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns before views[0] is read, so it cannot cause an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known id, the only effect is the null-tag check; the result stays null.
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
        // A null tag gives 0, the same value as a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the resource id; an unknown tag such as "layout/other_0" gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The common layouts declare no variables, so only id 0 ("_all") is known.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // SparseArray.get returns null for any id other than 0.
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is returned as a dependency, so ids this mapper does not know
        // can be resolved there.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class: its table is built the first time convertBrIdToString reads it, not when the
     * outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps a tag string to a resource id, the inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by root
     * tag; it is built on the first getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            // Keys must match the tags checked in getDataBinder exactly, or getLayoutId and
            // getDataBinder disagree about a layout.
            sKeys.put("layout/base_layout_error_0", com.jalsatra.common.R.layout.base_layout_error);
            sKeys.put("layout/item_setting_0", com.jalsatra.common.R.layout.item_setting);
            sKeys.put("layout/layout_foot_view_0", com.jalsatra.common.R.layout.layout_foot_view);
            sKeys.put("layout/layout_slow_health_data_0", com.jalsatra.common.R.layout.layout_slow_health_data);
            sKeys.put("layout/layout_webview_toolbar_main_0", com.jalsatra.common.R.layout.layout_webview_toolbar_main);
        }
    }
}
