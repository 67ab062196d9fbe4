/*
 * Callback receiving a non-null exception when an operation fails.
 */
package support.state;

import androidx.annotation.NonNull;

public interface ErrorCallback {
    void onError(@NonNull Exception error);
}
