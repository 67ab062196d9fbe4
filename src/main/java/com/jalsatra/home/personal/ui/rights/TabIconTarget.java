/*
 * A Glide target that sets a loaded drawable as the icon of one TabLayout tab; failed or cleared
 * loads are not overridden, so the tab keeps whatever icon it had.
 */
package com.jalsatra.home.personal.ui.rights;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class TabIconTarget extends SimpleTarget<Drawable> {

    private final TabLayout.Tab tab;

    public TabIconTarget(TabLayout.Tab tab) {
        super();
        this.tab = tab;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        tab.setIcon(resource);
    }
}
