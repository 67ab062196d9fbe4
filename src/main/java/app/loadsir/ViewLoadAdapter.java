/*
 * Wraps any view in a LoadLayout at the same position in its parent, with the view as the success
 * content.
 */
package app.loadsir;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadLayout;

public class ViewLoadAdapter implements LoadAdapter {
    @Override
    public LoadLayout wrap(Object target, Callback.OnReloadListener onReloadListener) {
        View oldContent = (View) target;
        ViewGroup contentParent = (ViewGroup) oldContent.getParent();
        // Finds the view's index among its siblings so the wrapper returns to the same slot; a
        // view third in its parent gives index 2, and a view without a parent keeps index 0.
        int childCount = contentParent == null ? 0 : contentParent.getChildCount();
        int index = 0;
        for (int i = 0; i < childCount; i++) {
            if (contentParent.getChildAt(i) == oldContent) {
                index = i;
                break;
            }
        }
        if (contentParent != null) {
            contentParent.removeView(oldContent);
        }
        // The params are read from the view itself and passed to the wrapper when it is added.
        ViewGroup.LayoutParams oldLayoutParams = oldContent.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(oldContent.getContext(), onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, oldContent.getContext(), onReloadListener));
        // A detached view is still wrapped, but the LoadLayout is returned without being attached
        // anywhere.
        if (contentParent != null) {
            contentParent.addView(loadLayout, index, oldLayoutParams);
        }

        return loadLayout;
    }

    @Override
    public boolean equals(Object target) {
        // A type check that selects this adapter for View targets, not an equality test.
        return target instanceof View;
    }
}
