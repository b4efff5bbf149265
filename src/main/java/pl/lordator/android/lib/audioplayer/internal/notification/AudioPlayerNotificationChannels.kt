/*
 * Creates the library's notification channel on Android O and later, using the channel id and name
 * from AudioPlayerConfiguration. initializeChannels is the entry point and returns early on older
 * platforms. It skips creation when a channel with that id already exists with an importance other
 * than none. Otherwise it registers the channel with low importance.
 */
package pl.lordator.android.lib.audioplayer.internal.notification

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.internal.utils.debug

internal object AudioPlayerNotificationChannels {

    private fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun initializeChannelsForAndroidO(notificationManager: NotificationManager?) {
        debug(this, "Create channel id: ${AudioPlayerConfiguration.notification.channelId}, name ${AudioPlayerConfiguration.notification.channelName}")
        notificationManager?.createNotificationChannel(
            NotificationChannel(
                AudioPlayerConfiguration.notification.channelId,
                AudioPlayerConfiguration.notification.channelName,
                NotificationManager.IMPORTANCE_LOW
            )
        )
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun isNotificationChannelEnabled(notificationManager: NotificationManager?): Boolean {
        // A missing channel and a null manager both fall back to IMPORTANCE_NONE, so either case
        // counts as not enabled and leads to creation.
        return (notificationManager?.getNotificationChannel(
            AudioPlayerConfiguration.notification.channelId
        )?.importance ?: NotificationManager.IMPORTANCE_NONE) != NotificationManager.IMPORTANCE_NONE
    }

    fun initializeChannels(context: Context) {
        // Notification channels exist only from API 26, so earlier versions need no setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val notificationManager = getNotificationManager(context)
        if (isNotificationChannelEnabled(notificationManager)) {
            debug(this, "Channel ${AudioPlayerConfiguration.notification.channelId} is enabled, not need to create new one")
            return
        }

        initializeChannelsForAndroidO(notificationManager)
    }
}
