/*
 * Connects the shared Kropka instance to the Tracker interface. initialize configures that
 * instance with the dv, host and app version given to the builder, sends requests directly rather
 * than queueing them, enables sending and starts the launch timer. Lifecycle focus events map to
 * gotFocus or lostFocus, together with background timing. Other events are dispatched by name
 * through the action map, which initialize always replaces.
 */
package pl.lordator.android.lib.analytics.onet.kropka;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;

import rx.functions.Action1;

public class KropkaTracker implements Tracker {
    /**
     * Keys into Kropka's static map of pending actions, so a start event and its matching stop
     * event share one timer.
     */
    public static final String LIST_TAG = "list";
    public static final String DETAIL_TAG = "detail";

    @NonNull
    public String dv;
    @NonNull
    public String host;

    @NonNull
    public String applicationVersion;

    @Nullable
    public Map<String, Action1<Event>> actions;

    @Override
    public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration configuration) {
        initializeKropka(context);
        initializeActions();
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void trackApplicationLifecycle(@NonNull LifecycleEvent applicationLifecycle) {
        // Names other than the two focus events are ignored.
        switch (applicationLifecycle.getName()) {
            case "APPLICATION_GOT_FOCUS":
                trackApplicationGotFocus();
                break;
            case "APPLICATION_LOST_FOCUS":
                trackApplicationLostFocus();
                break;
        }
    }

    @Override
    public void trackEvent(@NonNull Event event) {
        // Names with no entry are ignored, and so is every event while actions is null, which
        // happens before initialize when the builder was given no map.
        String eventAction = event.getName();
        if (null != actions) {
            if (actions.containsKey(eventAction)) {
                actions.get(eventAction).call(event);
            }
        }
    }

    /**
     * Replaces any map passed to the builder. Each start entry pairs with a stop entry, and
     * FIRST_VIEW_RENDERED ends the launch timer that initializeKropka started.
     */
    private void initializeActions() {
        actions = new HashMap<>();

        actions.put("FIRST_VIEW_RENDERED", (Action1<Event>) event -> kropka().stopLaunchTimeLog());
        actions.put("LIST_SELECTED", (Action1<Event>) event -> kropka().startActionTimeLog(LIST_TAG));
        actions.put("LIST_LOADED", (Action1<Event>) event -> kropka().stopActionTimeLog(LIST_TAG));
        actions.put("DETAIL_FROM_LIST", (Action1<Event>) event -> kropka().startActionTimeLog(DETAIL_TAG));
        actions.put("DETAIL_LOADED", (Action1<Event>) event -> kropka().stopActionTimeLog(DETAIL_TAG));
        actions.put("PLAYER_INIT_STARTED", (Action1<Event>) event -> kropka().startVideoTimeLog());
        actions.put("PLAYER_INIT_ENDED", (Action1<Event>) event -> kropka().stopVideoTimeLog());
    }

    /**
     * setHost ignores an empty host and keeps the current HOST. The launch timer is started last,
     * after sending is enabled.
     */
    private void initializeKropka(@NonNull Context context) {
        Kropka kropka = Kropka.initialize(context);
        kropka.setDV(dv);
        kropka.setHost(host);

        kropka.setAppVersion(applicationVersion);
        kropka.setAndroidVersion(Build.VERSION.RELEASE);

        kropka.setQueueEnabled(false);

        kropka.setEnabled(true);

        kropka.startLaunchTimeLog();
    }

    private Kropka kropka() {
        return Kropka.getInstance();
    }

    /**
     * Stopping the background timer sends how long the app was without focus, measured from the
     * last trackApplicationLostFocus.
     */
    private void trackApplicationGotFocus() {
        kropka().gotFocus();
        kropka().stopBackgroundTimeLog();
    }

    /**
     * Cancels the focus timers, then starts the background timer that the next got-focus event
     * reports.
     */
    private void trackApplicationLostFocus() {
        kropka().lostFocus();
        kropka().startBackgroundTimeLog();
    }

    /**
     * Each required argument that is null throws a NullPointerException naming that field; actions
     * may be null.
     */
    @lombok.Builder
    public KropkaTracker(
            @NonNull String dv,
            @NonNull String host,
            @NonNull String applicationVersion,
            @Nullable Map<String, Action1<Event>> actions
    ) {
        if (dv == null) {
            throw new NullPointerException("dv is marked non-null but is null");
        }
        if (host == null) {
            throw new NullPointerException("host is marked non-null but is null");
        }
        if (applicationVersion == null) {
            throw new NullPointerException("applicationVersion is marked non-null but is null");
        }
        this.dv = dv;
        this.host = host;
        this.applicationVersion = applicationVersion;
        this.actions = actions;
    }
}
