/*
 * Stand-in for LoadSir (com.kingja.loadsir:loadsir 1.3.8), which no registry here serves.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import app.loadsir.ActivityLoadAdapter;
import app.loadsir.LoadAdapter;
import app.loadsir.ViewLoadAdapter;

/**
 * The global set of state callbacks, and register() that wraps an Activity or a View.
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private Builder builder;

    private LoadSir() {
        this.builder = new Builder();
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * No overload that takes a Convertor, which LoadSir offers to pick the state from data.
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        LoadAdapter adapter = null;
        for (LoadAdapter candidate : builder.adapters) {
            if (candidate.equals(target)) {
                adapter = candidate;
                break;
            }
        }
        if (adapter == null) {
            throw new IllegalArgumentException("No LoadAdapter for " + target);
        }
        LoadLayout loadLayout = adapter.wrap(target, onReloadListener);
        for (Callback callback : builder.callbacks) {
            loadLayout.setupCallback(callback);
        }
        LoadService loadService = new LoadService(loadLayout);
        if (builder.defaultCallback != null) {
            loadService.showCallback(builder.defaultCallback);
        } else {
            loadService.showSuccess();
        }
        return loadService;
    }

    /**
     * Lacks LoadSir's build(), which makes a separate LoadSir, and addTargetContext, so only the
     * Activity and View adapters can ever match.
     */
    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private final List<LoadAdapter> adapters = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        Builder() {
            adapters.add(new ActivityLoadAdapter());
            adapters.add(new ViewLoadAdapter());
        }

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            getDefault().builder = this;
        }
    }
}
