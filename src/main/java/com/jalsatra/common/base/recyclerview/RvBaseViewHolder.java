/*
 * View holder that caches child-view lookups by id in a SparseArray, so each id is normally
 * searched only once per holder. The typed getters all go through retrieveView and differ only in
 * the type they return.
 */
package com.jalsatra.common.base.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public class RvBaseViewHolder extends RecyclerView.ViewHolder {

    private View mItemView;
    private SparseArray<View> mViews = new SparseArray<>();

    public RvBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        mItemView = itemView;
    }


    public Banner getBanner(@IdRes int res) {
        return retrieveView(res);
    }

    public Button getButton(@IdRes int res) {
        return retrieveView(res);
    }

    public ImageView getImageView(@IdRes int res) {
        return retrieveView(res);
    }

    public RecyclerView getRecyclerview(@IdRes int res) {
        return retrieveView(res);
    }

    public TextView getTextView(@IdRes int res) {
        return retrieveView(res);
    }

    public View getWidget(@IdRes int res) {
        return retrieveView(res);
    }

    public <V extends View> V retrieveView(@IdRes int res) {
        // A null lookup, as for an id missing from the layout, is stored but reads back as a miss,
        // so that id is searched again on every call.
        View view = mViews.get(res);
        if (view == null) {
            view = mItemView.findViewById(res);
            mViews.put(res, view);
        }
        // Unchecked cast: a wrong target type fails with ClassCastException at the caller, not
        // here.
        return (V)view;
    }
}
