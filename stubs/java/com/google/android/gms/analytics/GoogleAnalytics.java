// Stand-in for Google Analytics for Android (com.google.android.gms.analytics.GoogleAnalytics; play-services-analytics is not served).
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** A tracker for the property with this id (UA-XXXXXXX). */
    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /** A tracker configured by an XML resource; the resource id stands for the property here. */
    public Tracker newTracker(int configResId) {
        return new Tracker(String.valueOf(configResId));
    }
}
