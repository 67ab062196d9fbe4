/*
 * Classifies views for visual element selection: whether a view counts as visible, whether clicks
 * on it are excluded or supported, and whether its content may be read. Each check is a stateless
 * static test on the view's type, its parent's type or, for text, its selectability and click
 * listeners.
 */
package com.minofen.analytics.android.sdk.visual;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.minofen.analytics.android.sdk.util.ViewUtil;

public class VisualUtil {
    public static int getVisibility(View view) {
        // Spinners are reported GONE whatever their own visibility state.
        if (view instanceof Spinner) {
            return View.GONE;
        }
        return ViewUtil.isViewSelfVisible(view) ? View.VISIBLE : View.GONE;
    }

    public static boolean isForbiddenClick(View view) {
        if (view instanceof WebView || ViewUtil.instanceOfX5WebView(view) || view instanceof AdapterView) {
            return true;
        }

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // A selectable TextView with no click listener counts as forbidden. The API 15 guard
            // is needed because hasOnClickListeners exists only from that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 &&
                    textView.isTextSelectable() &&
                    !textView.hasOnClickListeners()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSupportClick(View view) {
        ViewParent viewParent = view.getParent();
        // Children of list-like parents count as clickable, as do the two slider-style widgets,
        // whatever listeners they have.
        return viewParent instanceof AdapterView
                || ViewUtil.instanceOfRecyclerView(viewParent)
                || view instanceof RatingBar
                || view instanceof SeekBar;
    }

    @SuppressLint("NewApi")
    public static boolean isSupportElementContent(View view) {
        return !(view instanceof SeekBar)
                && !(view instanceof RatingBar)
                && !(view instanceof Switch);
    }
}
