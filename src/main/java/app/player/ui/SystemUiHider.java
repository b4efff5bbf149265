/*
 * Each applyVisibility call cancels any pending change and schedules the new flags through a
 * DelayedExecutor, using whatever is left of a one-second window. The constructor registers a
 * SystemUiVisibilityListener, which reads callback. release cancels the pending change and clears
 * view and callback, so a runnable that still fires does nothing.
 */
package app.player.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/**
 * Applies system UI visibility flags to {@link #view}, waiting until at least one second
 * has passed since the previous change.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SystemUiHider implements Releasable {

    public View view;

    public Callback callback;

    public long lastChangeMillis;

    public boolean hideRequested;

    public DelayedExecutor pendingHide;

    public SystemUiHider(View view) {
        this.view = view;

        this.view.setOnSystemUiVisibilityChangeListener(
                new SystemUiVisibilityListener(this)
        );
    }

    public final void applyVisibility(final int visibility) {
        if (pendingHide != null) {
            pendingHide.stop();

            pendingHide = null;
        }

        long now = System.currentTimeMillis();

        long delay = now - lastChangeMillis;

        // For example, a change 300 ms after the previous one waits 700 ms. A change 1500 ms later
        // gets a delay of 0 and applies at once on the caller's thread.
        long safeDelay = delay < 1000 ? 1000 - delay : 0;

        pendingHide = new DelayedExecutor(safeDelay);

        pendingHide.execute(new Runnable() {
            @Override
            public void run() {
                if (view == null) {
                    return;
                }

                view.setSystemUiVisibility(visibility);
            }
        });

        // This stamp is the request time, not the moment the flags are actually applied.
        lastChangeMillis = System.currentTimeMillis();
    }

    @Override
    public void release() {
        if (pendingHide != null) {
            pendingHide.stop();

            pendingHide = null;
        }

        view = null;
        callback = null;
    }

    public static interface Callback {  }
}
