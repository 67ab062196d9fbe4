/*
 * Declares the typed views of the health hall home item: a "more" button, an over-scroll
 * container, a video album list and a title label. The constructor stores what a subclass finds;
 * there are no includes or observed fields here.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.home.home.ui.layout.OverScrollLayout;

public abstract class ItemHomeHealthHallBinding extends ViewDataBinding {

    @NonNull
    public final Button btHealthHallMore;

    @NonNull
    public final OverScrollLayout clVerScrollLayout;

    @NonNull
    public final RecyclerView rvVideoAlbum;

    @NonNull
    public final TextView tvTitleHealthHall;

    protected ItemHomeHealthHallBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btHealthHallMore
            , OverScrollLayout clVerScrollLayout
            , RecyclerView rvVideoAlbum
            , TextView tvTitleHealthHall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btHealthHallMore = btHealthHallMore;
        // clVerScrollLayout is typed as OverScrollLayout, so the layout must use that class for
        // the subclass's cast to succeed.
        this.clVerScrollLayout = clVerScrollLayout;
        this.rvVideoAlbum = rvVideoAlbum;
        this.tvTitleHealthHall = tvTitleHealthHall;
    }

}
