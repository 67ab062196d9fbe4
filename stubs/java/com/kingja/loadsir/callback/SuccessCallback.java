/*
 * Stand-in for LoadSir (com.kingja.loadsir:loadsir 1.3.8), which no registry here serves.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * The wrapped content itself, shown in the success state.
 */
public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
