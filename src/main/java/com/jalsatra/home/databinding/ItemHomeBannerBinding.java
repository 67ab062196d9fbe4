/*
 * Declares the typed views of the home banner item: a search button, a banner carousel, two
 * location icons, a title label and a location label. It has no included layouts; the constructor
 * just keeps the views a subclass finds and passes the local field count to ViewDataBinding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {

    @NonNull
    public final Button btHomeSearchView;

    @NonNull
    public final Banner homeBanner;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivLocationEnter;

    @NonNull
    public final TextView tvHomeTitle;

    @NonNull
    public final TextView tvLocation;

    protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btHomeSearchView
            , Banner homeBanner
            , ImageView ivLocation
            , ImageView ivLocationEnter
            , TextView tvHomeTitle
            , TextView tvLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set once here, so the views stay the same for this binding's
        // lifetime.
        this.btHomeSearchView = btHomeSearchView;
        this.homeBanner = homeBanner;
        this.ivLocation = ivLocation;
        this.ivLocationEnter = ivLocationEnter;
        this.tvHomeTitle = tvHomeTitle;
        this.tvLocation = tvLocation;
    }

}
