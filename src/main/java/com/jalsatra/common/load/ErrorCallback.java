/*
 * LoadSir state for errors, shown from the base_layout_error layout.
 */
package com.jalsatra.common.load;

import com.jalsatra.common.R;

import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.base_layout_error;
    }
}
