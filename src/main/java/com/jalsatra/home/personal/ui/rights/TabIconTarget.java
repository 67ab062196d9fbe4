package com.jalsatra.home.personal.ui.rights;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import w.h_2;

import x.b_2;

/**
 * Glide target that puts a loaded drawable on a TabLayout tab as its icon.
 */
public final class TabIconTarget extends h_2<Drawable> {

    private final TabLayout.Tab tab;

    public TabIconTarget(TabLayout.Tab tab) {
        super();
        this.tab = tab;
    }

    @Override
    public void c(@NonNull Drawable resource, @Nullable b_2<? super Drawable> transition) {
        tab.setIcon(resource);
    }
}
