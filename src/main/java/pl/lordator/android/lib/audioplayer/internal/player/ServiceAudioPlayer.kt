/*
 * Implements AudioPlayer by forwarding commands to a bound media session service and publishing
 * player state as a stream. Two flags, playing and visible, decide which commands go through. Each
 * command that passes waits for the service binder, attaches the shared callback to its
 * PlayServiceManager and runs the action on the main thread. The callback writes service events
 * into a single AudioPlayerStateModel held in a BehaviorSubject, which observers read through
 * playerModelUpdates. Player state codes from the service also drive audio focus and the visible
 * flag.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import android.annotation.SuppressLint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData
import pl.lordator.android.lib.audioplayer.internal.audio.AudioManager
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerError
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel
import pl.lordator.android.lib.audioplayer.internal.notification.AudioPlayerNotificationManager
import pl.lordator.android.lib.audioplayer.internal.service.AllMediaSessionService
import pl.lordator.android.lib.audioplayer.internal.service.PlayServiceManager
import pl.lordator.android.lib.audioplayer.internal.service.RxServiceConnector
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.error

internal class ServiceAudioPlayer: AudioPlayer {


    var playing = false
    var visible = false
    private var serviceConnector = RxServiceConnector(AudioPlayerConfiguration.context)
    private val allMediaService: Observable<AllMediaSessionService.AllMediaBinder> = serviceConnector.createObservable(
        AllMediaSessionService::class.java,
        AllMediaSessionService.AllMediaBinder::class.java
    )
    /**
     * Seeded with a default model, so updateModel can read the current value before the service
     * has reported anything.
     */
    private val playerModelObservable: BehaviorSubject<AudioPlayerStateModel> =
        BehaviorSubject.createDefault(AudioPlayerStateModel())
    private val audioManagerHelper = AudioManager(AudioPlayerConfiguration.context, this)
    private val audioBarNotificationHelper = AudioPlayerNotificationManager()

    private var callback = object : MediaCallback {
        override fun error(e: Throwable) {
            updateModel {
                // The error path only updates the model; it does not go through updatePlayerState,
                // so visible and the audio channel are left as they were.
                it.playerState = 386
                it.playerError = AudioPlayerError(e, false)
            }
        }

        override fun updateProgressBar(progress: Long) {
            updateModel { it.progress = progress }
        }

        override fun updateDuration(duration: Long) {
            updateModel { it.durationInSeconds = duration }
        }

        @SuppressLint("SwitchIntDef")
        override fun updatePlayerState(playerState: Int) {
            debug("player state: $playerState")
            // State 791 takes the audio channel and marks the player visible, while 296, 386 and
            // 735 release it and hide the player.
            when (playerState) {
                791 -> {
                    visible = true
                    audioManagerHelper.gainAudioChannel()
                }
                296, 386, 735 -> {
                    visible = false
                    audioManagerHelper.clearAudio()
                }

                else -> debug("Clear audio not needed: $playerState")
            }
            // The model is updated for every state, including codes the branch above ignores.
            updateModel { it.playerState = playerState }
        }
    }

    // Waits for the bound service, re-registers the callback and runs the action on its manager
    @SuppressLint("CheckResult")
    private fun runInService(action: (PlayServiceManager) -> Unit) {
        // Every call makes a new subscription. The callback is assigned before the action runs, so
        // events from the manager that handles the command reach this player.
        allMediaService
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.getPlayServiceManager() }
            .doOnNext { it.callback = callback }
            .subscribe(
                action,
                { t: Throwable -> error("Problem with service:", t) }
            )
    }


    private fun serviceIsRunning(): Boolean {
        // If neither flag is set, backward, forward, seekTo and stop do nothing.
        val isServiceRunning = playing || visible
        if (!isServiceRunning) debug("Service not running ")
        return isServiceRunning
    }

    private fun updateModel(updateAction: (AudioPlayerStateModel) -> Unit) {
        // The same model instance is changed in place and emitted again, so subscribers receive
        // one shared object each time.
        playerModelObservable.getValue()!!.let { currentModel ->
            updateAction(currentModel)
            playerModelObservable.onNext(currentModel)
        }
    }

    override fun backward() {
        if (serviceIsRunning()) {
            runInService(PlayServiceManager::backward)
        }
    }

    override fun forward() {
        if (serviceIsRunning()) {
            runInService(PlayServiceManager::forward)
        }
    }

    override fun pause() {
        if (playing) {
            // The flag is cleared before the service call, so a second pause in a row sends
            // nothing.
            playing = false
            runInService(PlayServiceManager::pause)
        }
    }

    override fun play(
        requestData: AudioPlayerRequestData
    ) {
        // If the audio channel is refused, no state changes and the service is never contacted.
        if (!audioManagerHelper.gainAudioChannel()) {
            error("Cannot gain audio channel", IllegalStateException("Cannot gain audio channel"))
            playing = false
            return
        }
        debug("play: $requestData")
        playing = true
        visible = true
        updateModel {
            it.title = requestData.title
            it.imageUrl = requestData.imageUrl
            it.artist = requestData.artist
            it.url = requestData.url
            it.progress = 0
            it.backwardButtonVisible = true
            // The previous track's bitmap is recycled before its reference is dropped.
            it.bitmap?.recycle()
            it.bitmap = null
        }
        audioBarNotificationHelper.start()
        runInService { it.play(requestData) }
    }

    internal fun playerModelUpdates() : Observable<AudioPlayerStateModel> {
        // Returned through hide so callers can observe the model but cannot emit into the subject.
        return playerModelObservable.hide()
    }

    override fun resume() {
        // Mirrors pause: only a paused player sends resume, and the flag is set first.
        if (!playing) {
            playing = true
            runInService(PlayServiceManager::resume)
        }
    }

    override fun seekTo(time: Long, timeUnit: TimeUnit) {
        if (serviceIsRunning()) {
            runInService { it.seekTo(time, timeUnit) }
        }
    }

    override fun stop() {
        // Captured before the flags are cleared; checking afterwards would always give false, and
        // stop would never reach the service.
        val wasServiceRunning = serviceIsRunning()
        playing = false
        visible = false
        if (wasServiceRunning) {
            runInService(PlayServiceManager::stop)
        }
    }
}
