/*
 * Receives DrmManagerClient info callbacks for the client WidevineDrmManager builds; no state
 * changes and no event is posted.
 */
package app.player.drm;

import android.drm.DrmInfoEvent;
import android.drm.DrmManagerClient;

public class DrmInfoListener implements DrmManagerClient.OnInfoListener {
    @Override
    public void onInfo(DrmManagerClient client, DrmInfoEvent event) {
        // event details are read but not reported
        String tag = WidevineDrmManager.TAG;
        event.getType();
        event.getMessage();
    }
}
