/*
 * Calls a callback once, TIMEOUT_MILLISECONDS (10000 ms) after start(), on the thread that called
 * start(), unless cancel() runs first.
 */
package pl.lordator.android.privacy.internal;

import android.os.Handler;

public class Timeout {
    public static final int TIMEOUT_MILLISECONDS = 10000;

    public TimeoutCallback timeoutCallback;

    public Handler handler;

    public Timeout(TimeoutCallback callback) {
        timeoutCallback = callback;
    }

    /**
     * Clears the callback and removes every pending message, so a timeout already queued does
     * nothing.
     */
    public void cancel() {
        timeoutCallback = null;
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    public void start() {
        // A Handler built without arguments needs the calling thread to have a Looper.
        handler = new Handler();
        handler.postDelayed(() -> {
            if (null != timeoutCallback) {
                timeoutCallback.onTimeout();
            }
        }, TIMEOUT_MILLISECONDS);
    }

    public interface TimeoutCallback {
        void onTimeout();
    }

}
