/*
 * Holds process-wide audio player settings in a singleton, and init must run before context or
 * notification are read, since both are lateinit and throw if read earlier. init stores both
 * values, creates notification channels with the given context, and can also start Fresco. The tag
 * and user agent strings are mutable defaults.
 */
package pl.lordator.android.lib.audioplayer

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context

import com.facebook.drawee.backends.pipeline.Fresco

import pl.lordator.android.lib.audioplayer.internal.notification.AudioPlayerNotificationChannels

/**
 * Suppressed because the singleton keeps a Context in a static field for the life of the process.
 */
@SuppressLint("StaticFieldLeak")
object AudioPlayerConfiguration {
    internal lateinit var context: Context
    internal lateinit var notification: Notification

    var mediaSessionTag = "Player_Media_Session"
    var wifiLockTag = "AudioPlayerLock"
    var userAgent = "User agent"

    /**
     * @param [context] Context instance.
     * @param [notification] Notification properties.
     * @param [initFresco] Should initialize [Fresco] library from this method. By default it's true.
     */
    @JvmStatic
    fun init(
        context: Context,
        notification: AudioPlayerConfiguration.Notification,
        initFresco: Boolean = true
    ) {
        this@AudioPlayerConfiguration.context = context
        this@AudioPlayerConfiguration.notification = notification

        // Channels are created only after both fields are stored, using the same context.
        AudioPlayerNotificationChannels.initializeChannels(context)

        // With initFresco false, Fresco is not initialized here at all.
        if (initFresco) Fresco.initialize(context, null)
    }

    /**
     * Every property is a mutable var with a default, so callers can pass named arguments for only
     * what they change. notificationCallback maps a String to an optional PendingIntent and
     * returns null by default.
     */
    data class Notification(
        var channelId: String = "audio_player_channel_id",

        var channelName: String = "Audio player",

        var groupKey: String = "App",

        var foregroundId: Int = 1000,

        var notificationCallback: (String) -> PendingIntent? = { null },

        /**
         * Notification icon.
         */
        var smallIcon: Int = R.drawable.exo_edit_mode_logo
    )
}
