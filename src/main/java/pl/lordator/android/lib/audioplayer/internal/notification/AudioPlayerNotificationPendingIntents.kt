/*
 * Creates the pending intents used by the notification. Four media-button intents are built once,
 * when the object is constructed, and each sends a single PlaybackStateCompat action to the media
 * button receiver. The content intent is requested from the configured callback on each call.
 */
package pl.lordator.android.lib.audioplayer.internal.notification

import android.app.PendingIntent
import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.session.MediaButtonReceiver

import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel

internal class AudioPlayerNotificationPendingIntents(context: Context) {
    val playPausePendingIntent: PendingIntent =
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_PLAY_PAUSE
        )

    val backwardPendingIntent: PendingIntent =
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        )

    val forwardPendingIntent: PendingIntent =
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        )

    /**
     * Used as the notification's delete intent, so dismissing the notification sends ACTION_STOP.
     */
    val dismissedPendingIntent: PendingIntent =
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_STOP
        )

    /**
     * Passes the model's url to the configured callback. A null result leaves the notification
     * without a content intent.
     */
    fun getContentPendingIntent(audioPlayerStateModel: AudioPlayerStateModel): PendingIntent? =
        AudioPlayerConfiguration.notification.notificationCallback.invoke(audioPlayerStateModel.url)
}
