/*
 * Declares a single accessor reporting a download's status as a byte.
 */
package download.dispatch;

public interface DownloadStatus {
    byte getStatus();
}
