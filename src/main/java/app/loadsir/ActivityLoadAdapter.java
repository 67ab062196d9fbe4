/*
 * Replaces an activity's content view with a LoadLayout that keeps the original view as its
 * success state, in the original's slot and with its layout params.
 */
package app.loadsir;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadLayout;

public class ActivityLoadAdapter implements LoadAdapter {
    @Override
    public LoadLayout wrap(Object target, Callback.OnReloadListener onReloadListener) {
        final Activity activity = (Activity) target;
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only the first child of the content frame is wrapped, so setContentView must already
        // have run; otherwise oldContent is null.
        View oldContent = contentParent.getChildAt(0);
        contentParent.removeView(oldContent);
        ViewGroup.LayoutParams params = oldContent.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(activity, onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, activity, onReloadListener));
        // Index 0 and the old params place the LoadLayout exactly where the content was.
        contentParent.addView(loadLayout, 0, params);
        return loadLayout;
    }

    @Override
    public boolean equals(Object target) {
        // Overridden to test whether this adapter handles the target's type, not to compare
        // objects.
        return target instanceof Activity;
    }
}
