/*
 * Turns any DrmManagerClient error into a LICENSE_FAILED Kropka event on the event bus;
 * WidevineDrmManager installs it on the client it creates.
 */
package app.player.drm;

import android.drm.DrmErrorEvent;
import android.drm.DrmManagerClient;

import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;

import player.analytics.EventBus;

public class DrmErrorListener implements DrmManagerClient.OnErrorListener {
    @Override
    public void onError(DrmManagerClient client, DrmErrorEvent event) {
        // The error type is not checked, so every kind of error reports the same license failure.
        EventBus.sendOnMainThread(new KropkaEvent(KropkaEvent.Type.LICENSE_FAILED));

        // event details are read but not reported
        String tag = WidevineDrmManager.TAG;
        event.getType();
        event.getMessage();
    }
}
