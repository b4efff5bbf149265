/*
 * Keeps a media-style foreground notification in step with player state updates. start subscribes
 * once to the controller's model stream, and an update gets through only when its playerState
 * differs from the previous one. Each update first shows the notification through the bound media
 * session service, then tears it down for some states. Every service call goes through
 * runInService, which subscribes to the service-binding observable and runs its action on the main
 * thread. If the model has a valid image URL but no usable bitmap, the notification is shown at
 * once without an image, then shown again when the download posts a bitmap or null.
 */
package pl.lordator.android.lib.audioplayer.internal.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.AudioPlayerController
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel
import pl.lordator.android.lib.audioplayer.internal.model.toMediaSessionMeta
import pl.lordator.android.lib.audioplayer.internal.model.toPlaybackState
import pl.lordator.android.lib.audioplayer.internal.service.AllMediaSessionService
import pl.lordator.android.lib.audioplayer.internal.service.MediaSessionService
import pl.lordator.android.lib.audioplayer.internal.service.RxServiceConnector
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.error

internal class AudioPlayerNotificationManager {
    private val context = AudioPlayerConfiguration.context
    private val notificationLargeImage = NotificationLargeImage(context)

    /**
     * Emits the binder of the bound service; each runInService call makes a new subscription to
     * it.
     */
    private val allMediaService = RxServiceConnector(context)
            .createObservable(AllMediaSessionService::class.java, AllMediaSessionService.AllMediaBinder::class.java)
    private var playerModelUpdatesDisposable: Disposable? = null
    /**
     * Once set, it is never cleared, so later calls to start do nothing and no second subscription
     * is made.
     */
    private var started = false

    private val pendingIntents = AudioPlayerNotificationPendingIntents(context)
    private val actions = AudioPlayerNotificationActions(pendingIntents)

    private fun buildNotificationWithRemoteViews(audioPlayerStateModel: AudioPlayerStateModel): Notification {
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, AudioPlayerConfiguration.notification.channelId)
        // The returned ids go to setShowActionsInCompactView, which takes indices into the actions
        // already added to this builder.
        val actionsIds = actions.addActions(builder, audioPlayerStateModel)

        return builder
                .setStyle(
                        androidx.media.app.NotificationCompat.MediaStyle()
                                .setMediaSession(audioPlayerStateModel.mediaSessionToken)
                                .setShowCancelButton(true)
                                .setShowActionsInCompactView(*actionsIds)
                )
                .setGroup(AudioPlayerConfiguration.notification.groupKey)
                .setDeleteIntent(pendingIntents.dismissedPendingIntent)
                .setSmallIcon(AudioPlayerConfiguration.notification.smallIcon)
                .setContentIntent(pendingIntents.getContentPendingIntent(audioPlayerStateModel))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setContentTitle(audioPlayerStateModel.title)
                .setContentText(audioPlayerStateModel.artist)
                .setLargeIcon(audioPlayerStateModel.bitmap)
                .build()
    }

    private fun cancelInactiveNotification(audioPlayerStateModel: AudioPlayerStateModel) {
        // Values 296, 735 and 386 stop the service and remove the notification. Values 400, 470
        // and 791 only log, 72 and 331 do nothing, and any other value is logged as unhandled.
        when (audioPlayerStateModel.playerState) {
            // these states leave the notification untouched
            72,
            331 -> {
            }
            400,
            470 ->
                debug("updateNotificationView: player paused or ready")
            791 ->
                debug("updateNotificationView: player is Playing")
            296 -> {
                debug("updateNotificationView: player completed")
                cancelNotification()
            }
            735 -> {
                debug("updateNotificationView: player stopped")
                cancelNotification()
            }
            386 ->
                cancelNotification()
            else ->
                debug("unhandled player state: ${audioPlayerStateModel.playerState}")
        }
    }

    private fun cancelNotification() {
        // Clears the session metadata, removes the foreground notification (the true argument) and
        // stops the service.
        runInService {
            it.setMediaSessionMeta(null)
            it.stopForeground(true)
            it.stopSelf()
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchMenuItemIcon(imageUrl: String, post: (bitmap: Bitmap?) -> Unit) {
        // An empty URL is filtered out, so the chain completes without calling post. A download
        // error still calls post with null, so the caller always gets a result when a fetch is
        // attempted.
        Observable.just(imageUrl)
                .subscribeOn(Schedulers.io())
                .filter { !TextUtils.isEmpty(it) }
                .map { Uri.parse(it) }
                .flatMap { notificationLargeImage.getBitmap(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ post(it) }, {
                    error("Cannot download notification image", it)
                    post(null)
                })
    }

    @SuppressLint("CheckResult")
    private fun runInService(action: (service: MediaSessionService) -> Unit) {
        // The action runs on the main thread after the binder is mapped to its service.
        allMediaService.observeOn(AndroidSchedulers.mainThread())
                .map { it.service() }
                .subscribe(
                        { action.invoke(it) },
                        { error("Problem in Media Service:", it) }
                )
    }

    /**
     *  Shows the notification right away. If the model has a valid image URL but no usable bitmap,
     *  the image is fetched and the notification is shown again once the fetch finishes
     */
    private fun showNotification(audioPlayerStateModel: AudioPlayerStateModel) {
        val imageUrl = audioPlayerStateModel.imageUrl

        // isValidUrl returns false for null, so imageUrl!! further down is reached only with a
        // non-null value.
        if (URLUtil.isValidUrl(imageUrl)) {
            val bitmap = audioPlayerStateModel.bitmap
            // A recycled bitmap can't be drawn, so it counts as missing and triggers a new fetch.
            if (bitmap != null && !bitmap.isRecycled)
                showNotification(audioPlayerStateModel, bitmap)
            else {
                // Shows the notification now without an image. The fetch callback shows it again
                // with the bitmap, or with null if the download failed.
                showNotification(audioPlayerStateModel, null)
                fetchMenuItemIcon(imageUrl!!, { showNotification(audioPlayerStateModel, it) })
            }
        } else {
            showNotification(audioPlayerStateModel, null)
        }
    }

    private fun updateNotificationView(audioPlayerStateModel: AudioPlayerStateModel) {
        showNotification(audioPlayerStateModel)
        // The notification is always shown first and then cancelled if the state calls for it.
        cancelInactiveNotification(audioPlayerStateModel)
    }

    fun start() {
        if (started) return
        started = true
        // Disposes any earlier subscription before a new one replaces it.
        playerModelUpdatesDisposable?.dispose()
        playerModelUpdatesDisposable = AudioPlayerController().playerModelUpdates()
                .distinctUntilChanged { it.playerState }
                .subscribe(
                        { updateNotificationView(it) },
                        { error("audio bar modelUpdate error", it) },
                        { debug("subscribeOnPlayerStatusChanges: onCompleted") }
                )
    }

    private fun showNotification(audioPlayerStateModel: AudioPlayerStateModel, bitmap: Bitmap?) {
        runInService {
            // Writes the bitmap and session token onto the shared model before building, because
            // buildNotificationWithRemoteViews reads both from it.
            audioPlayerStateModel.bitmap = bitmap
            audioPlayerStateModel.mediaSessionToken = it.sessionToken
            val notification = buildNotificationWithRemoteViews(audioPlayerStateModel)

            it.setMediaSessionMeta(audioPlayerStateModel.toMediaSessionMeta())
            it.setPlaybackState(audioPlayerStateModel.toPlaybackState())
            // Each post uses the same foregroundId, so it replaces the previous notification; that
            // is how the version with an image swaps in for the one without.
            it.startForeground(AudioPlayerConfiguration.notification.foregroundId, notification)
        }
    }
}
