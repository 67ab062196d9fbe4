/*
 * Contract for wrapping a target in a LoadLayout; equals reports which targets an adapter accepts.
 */
package app.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadLayout;

public interface LoadAdapter {
    LoadLayout wrap(Object target, Callback.OnReloadListener onReloadListener);

    @Override
    boolean equals(Object object);
}
