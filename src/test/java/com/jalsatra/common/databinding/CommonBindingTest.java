/*
 * Inflates the setting-item layout through DataBindingUtil under Robolectric and checks that the
 * generated implementation class comes back with its root and named child views bound. A null
 * parent with attachToParent false makes the binding's root the layout's own top view, which the
 * test compares with the rootLayout field.
 */
package com.jalsatra.common.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.jalsatra.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A common data-binding layout inflates through the app's binder mapper with its views bound. */
@RunWith(RobolectricTestRunner.class)
public class CommonBindingTest {
    @Test
    public void settingItemBindsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ItemSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_setting, null, false);

        assertTrue(binding instanceof ItemSettingBindingImpl);
        assertEquals(binding.getRoot(), binding.rootLayout);
        assertNotNull(binding.tvLefttext);
        assertNotNull(binding.rbMan);
        assertNotNull(binding.editTextRight);
        assertNotNull(binding.underline);
    }
}
