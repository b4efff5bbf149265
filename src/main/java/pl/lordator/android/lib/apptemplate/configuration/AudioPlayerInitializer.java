/*
 * Sets up the audio player library with notification and tag settings when the app enables audio.
 * Its three dependencies come through field injection and must be set before initialize is called.
 * Every name-based setting, including the channel id, channel name, foreground id, media session
 * tag and wifi lock tag, comes from the single app name in AppInfo.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration;
import pl.lordator.android.lib.module.UserAgentInfo;

public class AudioPlayerInitializer {

    @Inject
    @NonNull
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    @NonNull
    public Context context;
    @Inject
    @NonNull
    public AppInfo appInfo;

    @Inject
    public AudioPlayerInitializer() {
    }

    public void initialize() {
        // When audio is disabled, AudioPlayerConfiguration.init is never called and none of the
        // settings below are applied.
        if (!appConfiguration.isAudioPlayerEnabled())
            return;
        final AudioPlayerConfiguration.Notification notification = new AudioPlayerConfiguration.Notification();
        notification.setSmallIcon(R.drawable.ic_notification_small);
        notification.setChannelId(getAppName());
        notification.setChannelName(getAppName());
        // The foreground id is the hash of the app name, so it stays the same for a given name; it
        // can be any int, including a negative one.
        notification.setForegroundId(getAppName().hashCode());
        notification.setNotificationCallback(this::clickNotificationPendingIntent);
        // The INSTANCE setters below run only after init, so they configure the instance that init
        // has set up.
        AudioPlayerConfiguration.init(context, notification, false);
        AudioPlayerConfiguration.INSTANCE.setUserAgent(UserAgentInfo.getInterceptorHeader(context));
        AudioPlayerConfiguration.INSTANCE.setMediaSessionTag(getAppName());
        AudioPlayerConfiguration.INSTANCE.setWifiLockTag(getAppName());
    }

    private String getAppName() {
        return appInfo.getAppName();
    }

    /**
     * The mediaId is ignored, so every notification tap simply opens MainActivity.
     */
    private PendingIntent clickNotificationPendingIntent(String mediaId) {
        Intent intent = new Intent(context, MainActivity.class);
        // Request code 0 with an equal intent makes Android reuse one matching PendingIntent;
        // FLAG_IMMUTABLE stops other apps from changing the intent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
