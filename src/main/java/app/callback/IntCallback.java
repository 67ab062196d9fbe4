/*
 * Single-method callback interface that hands back one int result.
 */
package app.callback;

public interface IntCallback {
    void onResult(int data);
}
