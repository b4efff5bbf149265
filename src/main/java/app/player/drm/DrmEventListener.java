/*
 * Receives general DrmManagerClient events for the client WidevineDrmManager builds; nothing is
 * posted or changed in response.
 */
package app.player.drm;

import android.drm.DrmEvent;
import android.drm.DrmManagerClient;

public class DrmEventListener implements DrmManagerClient.OnEventListener {
    @Override
    public void onEvent(DrmManagerClient client, DrmEvent event) {
        // event details are read but not reported
        String tag = WidevineDrmManager.TAG;
        event.getType();
        event.getMessage();
    }
}
