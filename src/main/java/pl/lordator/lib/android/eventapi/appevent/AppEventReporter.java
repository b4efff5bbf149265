/*
 * Registers itself for activity callbacks once Dagger injection is done, then sends focus events
 * from those callbacks. Hosts drive content tracking through the start, pause, resume and stop
 * calls, which mirror a screen's lifecycle and end with stop and finished true when the screen
 * goes away. area, lastContentFocused, keepTrackingOnNextActivity and focusStartTime are the state
 * these paths share.
 */
package pl.lordator.lib.android.eventapi.appevent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.appevent.cms.CmsId;
import pl.lordator.lib.android.eventapi.appevent.injection.tree.ConfigModule;
import pl.lordator.lib.android.eventapi.appevent.injection.tree.ContextModule;
import pl.lordator.lib.android.eventapi.appevent.injection.tree.DaggerBaseComponent;
import pl.lordator.lib.android.eventapi.appevent.model.ContentMetaActivityInfo;
import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;
import timber.log.Timber;

/**
 * Reports app events to the event api: a got-focus event when an activity is resumed and a
 * has-focus event (with the time it was in front) when it is paused, a content view when a
 * content starts being tracked and, while it is, keep-alive events with its scroll measurements.
 * Focus events and content without an area of their own are reported under the current area.
 */
public class AppEventReporter implements Application.ActivityLifecycleCallbacks {

    /**
     * Source of the scroll measurements of the tracked content.
     */
    public interface ContentMetaActivityMeasurements {
        /**
         * Handed to the keep-alive reporter at start.
         */
        ContentMetaActivityInfo getContentMetaActivityInfo();
    }

    @Inject
    public Dispatcher eventsDispatcher;
    @Inject
    public EventsBuilderFactory eventsBuilderFactory;
    @Inject
    public Provider<CmsId.Builder> cmsIdBuilderProvider;
    @Inject
    public AppEventKeepAliveReporter keepAliveReporter;

    public final AppEventConfig config;
    /**
     * Starts as config.defaultAdArea() and changes only through changeArea; it is read when each
     * event is built, so a change affects later events only.
     */
    public String area;
    /**
     * Id of the content whose view was reported last; tracking it again reports no second view
     * until this is cleared.
     */
    @Nullable
    public String lastContentFocused;
    /**
     * Set before another activity (e.g. a gallery) opens over the tracked content, so the pause
     * and stop that follow keep the keep-alive running; cleared on resume.
     */
    public boolean keepTrackingOnNextActivity;
    /**
     * Wall-clock millis of the latest resume of any activity; one shared value, so it measures
     * time since the last resume.
     */
    public long focusStartTime;

    public AppEventReporter(Application application, AppEventConfig config) {
        this.config = config;
        this.area = config.defaultAdArea();
        // Plants a debug tree only when none exists, so repeated construction or a host's own tree
        // doesn't double the log lines.
        if (config.showLogs() && Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // Injection must finish before the registration below, because the callbacks use the
        // injected dispatcher and factory.
        DaggerBaseComponent.builder()
                .contextModule(new ContextModule(application))
                .configModule(new ConfigModule(config))
                .build()
                .inject(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    public void changeArea(String area) {
        this.area = area;
    }

    public void clearLastContentFocused() {
        lastContentFocused = null;
    }

    public void keepTrackingOnNextActivity() {
        keepTrackingOnNextActivity = true;
    }

    public void startTrackingContentFocus(@NonNull ContentMetaActivityMeasurements measurements,
                                          @NonNull String uuid,
                                          @NonNull String publicationId,
                                          @NonNull String publicationType,
                                          @Nullable Integer pageNumber,
                                          @Nullable String parentId,
                                          @Nullable String area) {
        // The builder comes from the provider on each call; a null pageNumber or parentId is
        // handed to it unchanged.
        String cmsId = cmsIdBuilderProvider.get()
                .publicationId(publicationId)
                .publicationType(publicationType)
                .pageNumber(pageNumber)
                .parentId(parentId)
                .build()
                .toString();
        // A null or empty area falls back to the current one: area "" with current "home" sends
        // "home".
        String location = TextUtils.isEmpty(area) ? this.area : area;
        // Tracking uuid "a" twice sends one content view but restarts keep-alive both times;
        // tracking "a", "b", then "a" sends three views.
        if (!uuid.equals(lastContentFocused)) {
            eventsDispatcher.send(eventsBuilderFactory.contentView(location, uuid, cmsId));
            lastContentFocused = uuid;
        }
        keepAliveReporter.startKeepAliveReporter(uuid, cmsId, measurements, location);
    }

    public void pauseTrackingContentFocus(@NonNull ContentMetaActivityMeasurements measurements) {
        // While another activity is open over the content, the pause is skipped so keep-alive
        // continues.
        if (!keepTrackingOnNextActivity) {
            keepAliveReporter.pauseKeepAliveReporter();
        }
    }

    public void resumeTrackingContentFocus(@NonNull ContentMetaActivityMeasurements measurements) {
        // Cleared here, so the flag covers a single trip to another activity.
        keepTrackingOnNextActivity = false;
        keepAliveReporter.resumeKeepAliveReporter();
    }

    /**
     * Sends what the keep-alive collected and stops it; when the screen is finished the tracked
     * measurements are released too. While another activity is kept tracked, a stop of an
     * unfinished screen changes nothing.
     */
    public void stopTrackingContentFocus(@NonNull ContentMetaActivityMeasurements measurements,
                                         boolean finished) {
        // Example: with the flag set, a screen stopped but not finished changes nothing; finished
        // true always stops and releases.
        if (keepTrackingOnNextActivity && !finished) {
            return;
        }
        keepAliveReporter.stopKeepAliveReporter();
        if (finished) {
            keepAliveReporter.release();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Set for every activity; the matching pause subtracts it to get the in-front time:
        // resumed at 1000, paused at 4500, sends 3500.
        focusStartTime = System.currentTimeMillis();
        eventsDispatcher.send(eventsBuilderFactory.gotFocus(activity, area));
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Uses the area current at pause, which can differ from the one sent on resume if
        // changeArea ran in between.
        eventsDispatcher.send(eventsBuilderFactory.hasFocus(activity, area,
                System.currentTimeMillis() - focusStartTime));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
