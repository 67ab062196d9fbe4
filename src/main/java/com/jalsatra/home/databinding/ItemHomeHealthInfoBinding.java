/*
 * Declares the two typed views of the health info home item, a list and a title label. The
 * constructor stores them after passing the local field count to ViewDataBinding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeHealthInfoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvHealthInfo;

    @NonNull
    public final TextView tvTitleHealthInfo;

    protected ItemHomeHealthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvHealthInfo
            , TextView tvTitleHealthInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHealthInfo = rvHealthInfo;
        this.tvTitleHealthInfo = tvTitleHealthInfo;
    }

}
