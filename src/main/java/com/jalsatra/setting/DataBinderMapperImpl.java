/*
 * Resolves data-binding classes for the setting layouts. A framework layout id is first mapped to
 * a small local constant. The view's tag must then match the expected "layout/..._0" string before
 * the matching binding class is built. getLayoutId does the reverse lookup from tag to layout id,
 * convertBrIdToString names binding variable ids, and collectDependencies returns the two mappers
 * this one depends on.
 */
package com.jalsatra.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYSETTING = 1;

    private static final int LAYOUT_FRAGMENTABOUTWE = 2;

    private static final int LAYOUT_FRAGMENTSETTINGITEM = 3;

    private static final int LAYOUT_LAYOUTSETTINGTOOLBAR = 4;

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of these.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.rightactive.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.rightactive.R.layout.fragment_about_we, LAYOUT_FRAGMENTABOUTWE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.rightactive.R.layout.fragment_setting_item, LAYOUT_FRAGMENTSETTINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.rightactive.R.layout.layout_setting_toolbar, LAYOUT_LAYOUTSETTINGTOOLBAR);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Any layout id not put in the lookup gives 0, skips the switch and falls through to
        // return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout without a tag cannot be matched, so it raises an exception instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSETTING: {
                    // A known layout with any other tag is rejected, and the tag it received is
                    // included in the message.
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new com.jalsatra.setting.databinding.ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUTWE: {
                    if ("layout/fragment_about_we_0".equals(tag)) {
                        return new com.jalsatra.setting.databinding.FragmentAboutWeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_we is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGITEM: {
                    if ("layout/fragment_setting_item_0".equals(tag)) {
                        return new com.jalsatra.setting.databinding.FragmentSettingItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSETTINGTOOLBAR: {
                    if ("layout/layout_setting_toolbar_0".equals(tag)) {
                        return new com.jalsatra.setting.databinding.LayoutSettingToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_setting_toolbar is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only checks that a known layout carries a tag; every path then returns null, and no
        // binding is built from a view array here.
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
        // Null and unknown tags both map to 0; for example, "layout/activity_setting_0" gives the
        // activity_setting id, while any other string gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all"; any other id gets null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Both dependency mappers are created anew on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jalsatra.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * The map sits in a nested class, so it is built only when that class is first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * This holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that
     * getDataBinder checks.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_setting_0", com.jalsatra.rightactive.R.layout.activity_setting);
            sKeys.put("layout/fragment_about_we_0", com.jalsatra.rightactive.R.layout.fragment_about_we);
            sKeys.put("layout/fragment_setting_item_0", com.jalsatra.rightactive.R.layout.fragment_setting_item);
            sKeys.put("layout/layout_setting_toolbar_0", com.jalsatra.rightactive.R.layout.layout_setting_toolbar);
        }
    }
}
