/*
 * Maps the six layouts of the register module to their generated binding classes. layoutIds turns
 * a resource id into a local constant. getDataBinder then checks that the root view's tag equals
 * the expected "layout/<name>_0" string before it constructs the binding. getLayoutId does the
 * reverse lookup, from tag to resource id. collectDependencies names the mappers of the base
 * adapters and the common module, so layouts from those modules can also be resolved.
 */
package com.jalsatra.register;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.register.databinding.ActivityRegisterBindingImpl;
import com.jalsatra.register.databinding.FragmentFocusLabelBindingImpl;
import com.jalsatra.register.databinding.FragmentHeightWeightBindingImpl;
import com.jalsatra.register.databinding.FragmentUserInfoWriteBindingImpl;
import com.jalsatra.register.databinding.ItemFocusLabelBindingImpl;
import com.jalsatra.register.databinding.LayoutRegisterToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not in this module.
     */
    private static final int LAYOUT_ACTIVITYREGISTER = 1;
    private static final int LAYOUT_FRAGMENTFOCUSLABEL = 2;
    private static final int LAYOUT_FRAGMENTHEIGHTWEIGHT = 3;
    private static final int LAYOUT_FRAGMENTUSERINFOWRITE = 4;
    private static final int LAYOUT_ITEMFOCUSLABEL = 5;
    private static final int LAYOUT_LAYOUTREGISTERTOOLBAR = 6;

    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        layoutIds.put(R.layout.fragment_focus_label, LAYOUT_FRAGMENTFOCUSLABEL);
        layoutIds.put(R.layout.fragment_height_weight, LAYOUT_FRAGMENTHEIGHTWEIGHT);
        layoutIds.put(R.layout.fragment_user_info_write, LAYOUT_FRAGMENTUSERINFOWRITE);
        layoutIds.put(R.layout.item_focus_label, LAYOUT_ITEMFOCUSLABEL);
        layoutIds.put(R.layout.layout_register_toolbar, LAYOUT_LAYOUTREGISTERTOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module maps to 0, skips the switch and yields null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view has no tag fails hard instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYREGISTER: {
                    // Example: inflating activity_register gives the tag
                    // "layout/activity_register_0" and an ActivityRegisterBindingImpl. A tag
                    // belonging to another layout throws IllegalArgumentException.
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFOCUSLABEL: {
                    if ("layout/fragment_focus_label_0".equals(tag)) {
                        return new FragmentFocusLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_focus_label is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHEIGHTWEIGHT: {
                    if ("layout/fragment_height_weight_0".equals(tag)) {
                        return new FragmentHeightWeightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_height_weight is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTUSERINFOWRITE: {
                    if ("layout/fragment_user_info_write_0".equals(tag)) {
                        return new FragmentUserInfoWriteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_info_write is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFOCUSLABEL: {
                    if ("layout/item_focus_label_0".equals(tag)) {
                        return new ItemFocusLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_focus_label is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTREGISTERTOOLBAR: {
                    if ("layout/layout_register_toolbar_0".equals(tag)) {
                        return new LayoutRegisterToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_register_toolbar is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload serves multi-root views; a null or empty array yields null before any
        // lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so even a known layout with a tagged first view returns null
            // here.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0, which means the layout is not found.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, "_all", is registered; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2, one for each dependent mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jalsatra.common.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that getDataBinder compares against, so the two lookups
         * stay consistent.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/fragment_focus_label_0", R.layout.fragment_focus_label);
            sKeys.put("layout/fragment_height_weight_0", R.layout.fragment_height_weight);
            sKeys.put("layout/fragment_user_info_write_0", R.layout.fragment_user_info_write);
            sKeys.put("layout/item_focus_label_0", R.layout.item_focus_label);
            sKeys.put("layout/layout_register_toolbar_0", R.layout.layout_register_toolbar);
        }
    }
}
