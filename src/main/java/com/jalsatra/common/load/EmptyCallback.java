/*
 * LoadSir state for empty data, shown from the base_layout_empty layout.
 */
package com.jalsatra.common.load;

import com.jalsatra.common.R;

import com.kingja.loadsir.callback.Callback;

public class EmptyCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.base_layout_empty;
    }

}
