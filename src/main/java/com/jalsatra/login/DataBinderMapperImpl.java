/*
 * Resolves the login module's data-binding layouts in two steps. A static table turns a resource
 * layout id into a small local constant, then a switch checks the root view's tag and builds the
 * matching BindingImpl. Layouts that are not in the table return null, so the caller can try the
 * mappers listed in collectDependencies. getLayoutId runs the lookup in reverse, from tag to
 * layout id, through a separate lazily loaded table.
 */
package com.jalsatra.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.login.databinding.ActivityPhoneLoginBindingImpl;
import com.jalsatra.login.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the login module's data-binding layouts to their binding classes; layouts of other modules
 * give null here so the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYPHONELOGIN = 1;

    private static final int LAYOUT_LAYOUTTOOLBAR = 2;

    /**
     * Holds local constants from 1 up, because SparseIntArray.get returns 0 for an unknown key and
     * 0 must mean "not ours".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.login.R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.login.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The result is 0 for layouts of other modules, which skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The binding code relies on this tag, so a view inflated without binding cannot be
            // mapped.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPHONELOGIN: {
                    // Tags of the form layout/<name>_0 mark the single default variant of each
                    // layout. Any other tag on a known layout is rejected rather than silently
                    // ignored.
                    if ("layout/activity_phone_login_0".equals(tag)) {
                        return new ActivityPhoneLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOOLBAR: {
                    if ("layout/layout_toolbar_0".equals(tag)) {
                        return new LayoutToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Known layouts only have their first view's tag checked. No binding is built for a view
        // array, so the result is always null here.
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
            // A null tag maps to 0, the same as an unknown tag.
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all". Every other id returns null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Base adapters and the common module, whose mappers are consulted for layouts this one
        // returns null for.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jalsatra.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder classes load on first use, so each table is built only when its lookup is
     * first called.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_phone_login_0", com.jalsatra.login.R.layout.activity_phone_login);
            sKeys.put("layout/layout_toolbar_0", com.jalsatra.login.R.layout.layout_toolbar);
        }
    }
}
