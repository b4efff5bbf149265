/*
 * Analytics facade that is itself a Tracker and hands out registered trackers.
 */
package pl.lordator.android.lib.analytics.onet;

import androidx.annotation.NonNull;

public interface Analytics extends Tracker {

    @NonNull
    Tracker getTracker();

    @NonNull
    <T extends Tracker> T getTracker(Class<T> trackerClass);

}
