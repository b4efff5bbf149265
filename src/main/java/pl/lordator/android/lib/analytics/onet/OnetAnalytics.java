/*
 * Fans analytics calls out to a set of trackers and turns process lifecycle changes into lifecycle
 * events. The constructor stores the context and configuration through initialize before anything
 * else, because addTracker and isDebug read them later. Process ON_START yields
 * APPLICATION_LAUNCHED while isFirstStart is set and APPLICATION_GOT_FOCUS after that, and ON_STOP
 * yields APPLICATION_LOST_FOCUS. An activity counter sets isFirstStart again once the last
 * activity is finally destroyed, so the next start is reported as a launch.
 */
package pl.lordator.android.lib.analytics.onet;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.internal.EmptyActivityLifecycleCallbacks;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * {@link Analytics} implementation wrapping many <code>trackers</code>. The class also implements
 * {@link LifecycleObserver} to report {@link Application} lifecycle events to the trackers.
 */
public class OnetAnalytics implements Analytics, LifecycleObserver {

    public static final String TAG = OnetAnalytics.class.getSimpleName();

    /**
     * Cleared by onApplicationStart and set back by the activity callback; starts true so the
     * first process start counts as a launch.
     */
    public boolean isFirstStart = true;
    public Context context;
    public AnalyticsConfiguration analyticsConfiguration;

    /**
     * Keyed by each tracker's runtime class, so adding a second tracker of the same class replaces
     * the first; forwarding follows HashMap order, not the order trackers were added.
     */
    @NonNull
    public Map<Class<? extends Tracker>, Tracker> trackers = new HashMap<>();

    public OnetAnalytics(@NonNull Application application,
                         @NonNull AnalyticsConfiguration analyticsConfiguration) {

        // Must run first, since isDebug in the callbacks below and addTracker read the
        // configuration and context stored here.
        initialize(application, analyticsConfiguration);

        // initialize lifecycle observer
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // counts living activities; when the last one is destroyed, the next start is a launch again
        application.registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {

            public int createdActivities = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                createdActivities++;
                if (isDebug()) {
                    L.flow(TAG);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                createdActivities--;
                if (isDebug()) {
                    L.flow(TAG);
                }
                // Rotation destroys and recreates an activity with isChangingConfigurations true,
                // so a count going 1, 0, 1 does not reset the flag; leaving the last activity for
                // good (1 to 0, not changing) does, and the next ON_START reports
                // APPLICATION_LAUNCHED.
                if (createdActivities == 0 && !activity.isChangingConfigurations()) {
                    isFirstStart = true;
                    if (isDebug()) {
                        L.flow(TAG);
                    }
                }
            }
        });
    }

    private boolean isDebug() {
        return analyticsConfiguration.isDebug();
    }

    public void addTracker(@NonNull Tracker tracker) {
        trackers.put(tracker.getClass(), tracker);
        // The tracker is registered before its initialize call, so if initialize throws, the
        // tracker still stays in the map.
        tracker.initialize(context, analyticsConfiguration);
    }

    @NonNull
    @Override
    public Tracker getTracker() {
        return this;
    }

    @NonNull
    @Override
    public <T extends Tracker> T getTracker(Class<T> trackerClass) {
        // Matches only the exact class used as key, so asking with an interface or superclass of a
        // registered tracker finds nothing.
        return trackerClass.cast(trackers.get(trackerClass));
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration analyticsConfiguration) {
        this.context = context;
        this.analyticsConfiguration = analyticsConfiguration;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onApplicationStart() {
        String lifecycleEventName;
        // Example: start, background, return gives APPLICATION_LAUNCHED, APPLICATION_LOST_FOCUS,
        // APPLICATION_GOT_FOCUS.
        if (isFirstStart) {
            lifecycleEventName = LifecycleEvent.Name.APPLICATION_LAUNCHED;
            isFirstStart = false;
        } else {
            lifecycleEventName = LifecycleEvent.Name.APPLICATION_GOT_FOCUS;
        }

        LifecycleEvent lifecycleEvent = LifecycleEvent.builder()
                .name(lifecycleEventName)
                .build();

        trackApplicationLifecycle(lifecycleEvent);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onApplicationStop() {
        trackApplicationLifecycle(
                LifecycleEvent.builder().name(LifecycleEvent.Name.APPLICATION_LOST_FOCUS).build()
        );
    }

    @Override
    public void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent) {
        if (isDebug()) {
            L.flow(TAG);
            lifecycleEvent.toString();
        }
        Stream.of(trackers).forEach(trackerEntry -> {
            trackerEntry.getValue().trackApplicationLifecycle(lifecycleEvent);
        });
    }

    @Override
    public void trackEvent(@NonNull Event event) {
        if (isDebug()) {
            L.flow(TAG);
            event.toString();
        }
        Stream.of(trackers).forEach(trackerEntry -> {
            trackerEntry.getValue().trackEvent(event);
        });
    }

}
