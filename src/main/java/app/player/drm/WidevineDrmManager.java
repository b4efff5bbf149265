/*
 * Opens an Android DrmManagerClient for the session and registers the error, event and info
 * listeners on it; release() frees the client.
 */
package app.player.drm;

import android.annotation.TargetApi;
import android.content.Context;
import android.drm.DrmManagerClient;
import android.os.Build;

import app.player.ui.Releasable;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class WidevineDrmManager extends DrmSessionBase implements Releasable {
    public static final String TAG = "PLAYER " + WidevineDrmManager.class.getSimpleName();

    /**
     * Null after release(); any code that uses the client afterwards must check for that.
     */
    public DrmManagerClient drmManager;

    public WidevineDrmManager(Context context, DrmSessionInfo drmSessionInfo) {
        super(drmSessionInfo);

        drmManager = new DrmManagerClient(context);
        drmManager.setOnErrorListener(new DrmErrorListener());
        drmManager.setOnEventListener(new DrmEventListener());
        drmManager.setOnInfoListener(new DrmInfoListener());
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void release() {
        // The null check and the reset below make repeated release() calls harmless.
        if (drmManager != null) {
            drmManager.release();
        }
        drmManager = null;
    }
}
