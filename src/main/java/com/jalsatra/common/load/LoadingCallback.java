/*
 * IStateObserver shows this page whenever a response arrives in STATE_LOADING, and LoadSir
 * inflates the layout returned below.
 */
package com.jalsatra.common.load;

import com.jalsatra.common.R;

import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state shown while loading; supplies only its layout.
 */
public class LoadingCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.base_layout_loading;
    }
}
