/*
 * Adds the player's transport buttons to a notification builder according to the current player
 * state, and returns the positions of the buttons it added so the caller can refer to them by
 * index. The pending intents passed to the constructor are reused on every call.
 */
package pl.lordator.android.lib.audioplayer.internal.notification

import androidx.core.app.NotificationCompat
import pl.lordator.android.lib.audioplayer.R
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel

internal class AudioPlayerNotificationActions(private val pendingIntents: AudioPlayerNotificationPendingIntents) {

    fun addActions(notificationBuilder: NotificationCompat.Builder, audioPlayerStateModel: AudioPlayerStateModel): IntArray {
        // Indices are pushed in the same order as the addAction calls, so each entry matches a
        // button's position in the builder. With backwardButtonVisible true the result is [0, 1,
        // 2]; otherwise it is [0].
        val actions = mutableListOf<Int>()
        var idx = 0
        if (audioPlayerStateModel.backwardButtonVisible) {
            notificationBuilder.addAction(
                R.drawable.ic_fast_rewind_black_15_24dp,
                "-15 s",
                pendingIntents.backwardPendingIntent
            )
            actions.add(idx)
            idx++
        }
        // 791 is the playing state
        if (audioPlayerStateModel.playerState == 791) {
            notificationBuilder.addAction(
                R.drawable.ic_pause_circle_filled_black_24dp,
                "pause",
                pendingIntents.playPausePendingIntent
            )
            actions.add(idx)
            idx++
        } else {
            // The play/pause slot always adds exactly one button, so its index is 1 when the
            // rewind button comes before it and 0 otherwise.
            notificationBuilder.addAction(
                R.drawable.ic_play_circle_filled_black_24dp,
                "play",
                pendingIntents.playPausePendingIntent
            )
            actions.add(idx)
            idx++
        }
        if (audioPlayerStateModel.backwardButtonVisible) {
            notificationBuilder.addAction(
                R.drawable.ic_forward_30_black_24dp,
                "30 s",
                pendingIntents.forwardPendingIntent
            )
            actions.add(idx)
        }
        return actions.toIntArray()
    }

}
