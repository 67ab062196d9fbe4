/*
 * Stand-in for LoadSir (com.kingja.loadsir:loadsir 1.3.8), which no registry here serves.
 * Only the members the app calls, written from its callers.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One state of a LoadLayout: a layout (onCreateView) that replaces the wrapped content.
 * A tap on the state view asks the OnReloadListener to load again.
 */
public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
        // Every tap reloads, whereas LoadSir first asks onReloadEvent, which can consume the tap;
        // this stub has no such hook.
        rootView.setOnClickListener(v -> {
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        return rootView;
    }

    protected abstract int onCreateView();

    public interface OnReloadListener {
        void onReload(View v);
    }
}
