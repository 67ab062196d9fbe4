/*
 * Declares the typed view fields of the reserve video chat screen: a next button, the included
 * toolbar binding, a scroll view, a date list, a refresh layout and a tips label. A subclass
 * supplies every view through the constructor, which only stores them.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReserveVideoChatBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LayoutCommonToolbarBinding toolbarBinding;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final RecyclerView rvReserveDate;

    @NonNull
    public final SmartRefreshLayout srAppointTime;

    @NonNull
    public final TextView tvTips;

    protected FragmentReserveVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnNext
            , LayoutCommonToolbarBinding layoutCommonToolbar
            , NestedScrollView nsvContent
            , RecyclerView rvReserveDate
            , SmartRefreshLayout srAppointTime
            , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.toolbarBinding = layoutCommonToolbar;
        // Marks this binding as the toolbar's container, so the included toolbar binding is linked
        // back to this one.
        setContainedBinding(this.toolbarBinding);
        this.nsvContent = nsvContent;
        this.rvReserveDate = rvReserveDate;
        this.srAppointTime = srAppointTime;
        this.tvTips = tvTips;
    }

}
