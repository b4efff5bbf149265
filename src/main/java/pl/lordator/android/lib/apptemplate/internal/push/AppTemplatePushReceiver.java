/*
 * Serves the messaging service's callbacks with collaborators injected in onCreate. A message goes
 * through PushMessageParser and then PushNotification, and a token goes to PushManager. The
 * configuration's push switch gates both paths.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Receives the push messages and the device's push tokens. A message shows its notification when
 * push is on in the app's configuration and in its settings.
 */
public class AppTemplatePushReceiver extends FirebaseMessagingService {

    @Inject
    public PushManager pushManager;

    @Inject
    public AppSettingsProvider settings;

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public PushMessageParser pushMessageParser;

    @Inject
    public PushNotification pushNotification;

    /**
     * Logs a failed push call; the caller goes on.
     */
    public static void handleError(@NonNull Throwable throwable) {
        L.flow("push").e("Push", throwable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate and before the callbacks below, which all read the injected
        // fields.
        Injector.obtain().component().inject(this);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        if (!appConfiguration.isPushEnabled() || !settings.isPushEnabled()) {
            return;
        }
        PushMessage pushMessage = pushMessageParser.create(remoteMessage);
        // The parser may return null; such a message shows nothing.
        if (pushMessage != null) {
            pushNotification.show(pushMessage);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Only the configuration is checked here; PushManager.onNewToken stores the token anyway
        // and checks the user setting itself before registering.
        if (appConfiguration.isPushEnabled()) {
            pushManager.onNewToken(token);
        }
    }
}
