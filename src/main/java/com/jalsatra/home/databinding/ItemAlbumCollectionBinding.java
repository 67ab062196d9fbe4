/*
 * Minimal ViewBinding whose getRoot returns the mutable rootLayout field as currently assigned.
 * This class never sets that field itself.
 */
package com.jalsatra.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Album_collection- ViewBinding
 */
public final class ItemAlbumCollectionBinding implements ViewBinding
{
    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootLayout;
    }
}
