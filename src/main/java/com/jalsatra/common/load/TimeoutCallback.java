/*
 * LoadSir state for timeouts, shown from the base_layout_timeout layout.
 */
package com.jalsatra.common.load;

import com.jalsatra.common.R;

import com.kingja.loadsir.callback.Callback;

public class TimeoutCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.base_layout_timeout;
    }
}
