/*
 * Sends push-related events through OnetAnalytics. The show and open events share a base builder
 * with the category, platform, push id and title parameters, and each then adds its own action and
 * name. The registration event sets its parameters directly and carries no push id or title.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;

public class PushNotificationAnalytics {

    public static final String CATEGORY = "PWA";

    public static final String PLATFORM = "Example_Android";

    /**
     * Each dimension key is the custom-parameter prefix joined to cd1, cd2 or cd3 by an ampersand,
     * giving for example "CustomPram#&cd1".
     */
    public static final String DIMENSION_PLATFORM = "CustomPram#" + "&" + "cd1";
    public static final String DIMENSION_PUSH_ID = "CustomPram#" + "&" + "cd2";
    public static final String DIMENSION_TITLE = "CustomPram#" + "&" + "cd3";

    @NonNull
    public final OnetAnalytics analytics;

    @Inject
    public PushNotificationAnalytics(@NonNull final OnetAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Returns an unbuilt builder, so each caller adds its action and name before calling build.
     */
    private Event.EventBuilder createBaseEventBuilder(@NonNull final String pushId, @NonNull final String title) {
        return Event.builder()
                .parameter("GoogleTrackerCategory", CATEGORY)
                .parameter(DIMENSION_PLATFORM, PLATFORM)
                .parameter(DIMENSION_PUSH_ID, pushId)
                .parameter(DIMENSION_TITLE, title);
    }

    public void trackOpenNotification(@NonNull final String pushId, @NonNull final String title) {
        analytics.trackEvent(createBaseEventBuilder(pushId, title)
                .parameter("GoogleTrackerAction", "PWAOpenNotification")
                .name("PWA Open Notification")
                .build());
    }

    public void trackRegisterSuccess() {
        analytics.trackEvent(Event.builder()
                .parameter("GoogleTrackerCategory", CATEGORY)
                .parameter("GoogleTrackerAction", "PWANotificationRequestAccept")
                .name("PWA Notification Request Accept")
                .parameter(DIMENSION_PLATFORM, PLATFORM)
                .build());
    }

    /**
     * Called from PushNotification.show before the image loads, so it fires even when no
     * notification follows.
     */
    public void trackShowNotification(@NonNull final String pushId, @NonNull final String title) {
        analytics.trackEvent(createBaseEventBuilder(pushId, title)
                .parameter("GoogleTrackerAction", "PWAShowNotification")
                .name("PWA Show Notification")
                .build());
    }
}
