package com.minofen.analytics.android.sdk.exceptions;

/**
 * Signals that there was something wrong with the server while attempting to handle
 * a request.
 */
public class ConnectErrorException extends Exception {
    /**
     * Construct a ConnectErrorException with the given message.
     * @param message User-readable message describing the exception.
     */
    public ConnectErrorException(String message) {
        super(message);
        // Without a Retry-After header the delay defaults to 30 * 1000, that is 30000 and so
        // presumably milliseconds.
        mRetryAfter = 30 * 1000;
    }

    /**
     * The retry delay, either parsed from the given value or the default.
     */
    public int getRetryAfter() {
        return mRetryAfter;
    }

    public ConnectErrorException(String message, String retryAfterHeader) {
        super(message);
        try {
            // The header value is used as parsed, with no unit conversion; a non-numeric or null
            // header gives a delay of 0.
            mRetryAfter = Integer.parseInt(retryAfterHeader);
        } catch (NumberFormatException e) {
            mRetryAfter = 0;
        }
    }

    public ConnectErrorException(Throwable cause) {
        // Only this constructor leaves mRetryAfter at 0 rather than the 30000 default.
        super(cause);
    }

    private int mRetryAfter;
}
