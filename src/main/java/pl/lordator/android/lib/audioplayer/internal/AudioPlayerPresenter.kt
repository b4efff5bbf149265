/*
 * Connects AudioPlayerView to an AudioPlayerController that this presenter creates. Button clicks
 * and seek-bar moves become controller calls, and state models from the controller's update stream
 * become view calls. resume subscribes to that stream on the main thread and pause disposes the
 * subscription; the view calls resume when it is built and again after a reattach, and pause on
 * detach. Each model first refreshes title, progress, backward-button visibility and duration. A
 * branch on its numeric playerState then picks the view's loading, playing, paused or stopped
 * mode.
 */
package pl.lordator.android.lib.audioplayer.internal

import androidx.annotation.IntRange
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import pl.lordator.android.lib.audioplayer.AudioPlayerController
import pl.lordator.android.lib.audioplayer.AudioPlayerView
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.toProgressInSeconds

/**
 * Presenter object for [AudioPlayerView].
 * @see [AudioPlayerController]
 */
class AudioPlayerPresenter {

    private val audioPlayerController = AudioPlayerController()
    /**
     * Duration in seconds from the latest state model; 0 until the first update, and read by
     * seekToProgress.
     */
    private var duration = 0L
    /**
     * Must be assigned before resume delivers a model, otherwise updateViewState fails on the
     * uninitialized lateinit access.
     */
    internal lateinit var audioPlayerView: AudioPlayerView
    private var subscription: Disposable? = null

    /**
     * Start listen for player updates. Called when [AudioPlayerView] is initialized.
     * @see [pause]
     * @see [AudioPlayerController.playerModelUpdates]
     */
    internal fun resume() {
        // Models are observed on the main thread because updateViewState touches views directly.
        subscription = audioPlayerController
            .playerModelUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { audioPlayerStateModel -> updateViewState(audioPlayerStateModel) }
    }

    /**
     * Stop listen for player updates. Called on [AudioPlayerView.onDetachedFromWindow].
     * @see [resume]
     */
    internal fun pause() {
        // Does nothing when no subscription exists yet or it is already disposed.
        subscription?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    internal fun pauseOrResumeButtonClicked() {
        audioPlayerController.resumeOrPause()
    }

    internal fun seekToProgress(@IntRange(from = 0L, to = 100L) progress: Int) {
        // The 0–100 value is converted to seconds using the cached duration, so a seek before any
        // update works from a duration of 0.
        val seconds = duration.toProgressInSeconds(progress)
        this.debug("seekToProgress $progress duratiom: $duration = time: $seconds")
        audioPlayerController.seekTo(seconds)
    }

    internal fun onClosePlayerButtonClicked() {
        audioPlayerController.stop()
    }

    internal fun onBackwardClicked() {
        audioPlayerController.backward()
    }

    private fun updateViewState(interactorModel: AudioPlayerStateModel) {
        duration = interactorModel.durationInSeconds
        // Shared fields are refreshed for every state, including 331 and unhandled ones, before
        // the state branch runs.
        updateView(interactorModel)

        when (interactorModel.playerState) {
            386 -> {
                onError(interactorModel)
            }
            72 -> {
                audioPlayerView.onPlayerIsLoading()
            }
            296 -> {
                // 296 and 735 both hide the player, just as 400 and 470 both show the paused mode.
                audioPlayerView.onPlayerStopped()
            }
            331 -> {
                // This state leaves the view unchanged.
            }
            791 -> {
                audioPlayerView.onPlayerIsPlaying()
            }
            400, 470 -> {
                audioPlayerView.onPlayerPaused()
            }
            735 -> {
                audioPlayerView.onPlayerStopped()
            }
            else -> {
                this.debug("unhandled player state: %s", interactorModel.playerState)
            }
        }
    }

    private fun onError(interactorModel: AudioPlayerStateModel) {
        // The handled flag lives on the error object, so if the same error is emitted again the
        // snackbar is not shown a second time.
        interactorModel.playerError?.let {
            if (!it.handled) {
                audioPlayerView.showError(it.throwable)
                it.handled = true
            }
        }
        // The view is put into the stopped mode even when the model carries no error or the error
        // was already shown.
        audioPlayerView.onPlayerStopped()
    }

    private fun updateView(interactorModel: AudioPlayerStateModel) {
        audioPlayerView.setArticleTitle(interactorModel.title)

        audioPlayerView.setProgress(interactorModel.progress)

        audioPlayerView.setReversButtonVisibility(interactorModel.backwardButtonVisible)

        audioPlayerView.setDuration(interactorModel.durationInSeconds)
    }
}
