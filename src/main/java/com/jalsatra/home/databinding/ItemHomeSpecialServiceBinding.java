/*
 * Declares the special service item's two typed views, a list and its title label. The constructor
 * keeps them after passing the local field count to ViewDataBinding, with no includes to link.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeSpecialServiceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSpecialService;

    @NonNull
    public final TextView tvSpecialServiceTitle;

    protected ItemHomeSpecialServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvSpecialService
            , TextView tvSpecialServiceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSpecialService = rvSpecialService;
        this.tvSpecialServiceTitle = tvSpecialServiceTitle;
    }

}
