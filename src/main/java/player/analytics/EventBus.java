/*
 * Holds one process-wide Otto bus and posts events to it later through a main-thread executor's
 * handler.
 */
package player.analytics;

import com.squareup.otto.Bus;

import app.player.ui.MainThreadExecutor;

public final class EventBus {

    public static final Bus bus = new Bus();

    public static void sendOnMainThread(Object event) {
        new MainThreadExecutor().handler.post(new Runnable() {
            @Override
            public void run() {
                bus.post(event);
            }
        });
    }
}
