/*
 * Polls a banner view once per second on its message queue and sends one tracking event when the
 * banner is visible and this tracker's object is not the last one recorded for its area. start()
 * posts checkRunnable, which reposts itself while active; stop() sets the cancel flag and removes
 * any pending callback.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.tracking.TrackingService;

public class VisibilityTracker {

    public final int INTERVAL = 1000;
    public SponsoringBannerView sponsoringBannerView;
    public final TrackingService trackingService;
    public final Object trackingObject;
    public final String area;
    public boolean cancel;

    public VisibilityTracker(SponsoringBannerView sponsoringBannerView, TrackingService trackingService, Object trackingObject, String area) {
        this.sponsoringBannerView = sponsoringBannerView;
        this.trackingService = trackingService;
        this.trackingObject = trackingObject;
        this.area = area;
    }

    /**
     * Shared by every tracker and keyed by area, so trackers with the same area and the same
     * object send only once; objects are compared by identity.
     */
    public static Map<String, Object> lastTrackedObjects = new HashMap<>();

    public boolean isStarted() {
        return started;
    }

    public boolean started;

    public void start() {
        this.cancel = false;
        this.started = true;
        sponsoringBannerView.postDelayed(checkRunnable, INTERVAL);
    }

    public void stop() {
        this.cancel = true;
        sponsoringBannerView.removeCallbacks(checkRunnable);
        this.started = false;
    }

    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            if (!cancel) {
                if (sponsoringBannerView != null && trackingService != null) {
                    if (sponsoringBannerView.isVisible()) {
                        final Object lastObject = lastTrackedObjects.get(area);
                        if (lastObject == null || lastObject != trackingObject) {
                            trackingService.sendTrack(trackingObject);
                            // After a track the banner is asked for its next ad item, and the
                            // object is recorded so later ticks skip it.
                            sponsoringBannerView.downloadNextAdItem();
                            lastTrackedObjects.put(area, trackingObject);
                        }
                        sponsoringBannerView.postDelayed(checkRunnable, INTERVAL);
                    } else {
                        // While the banner is hidden, start() reposts the check, so polling goes
                        // on until stop() sets cancel.
                        VisibilityTracker.this.start();
                    }
                }
            }
        }
    };
}
