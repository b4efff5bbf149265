/*
 * Turns each AudioPlayer command into an emission on a per-playback ReplaySubject, and binds those
 * subjects to whichever ExoPlayer instances arrive from the observable passed to play. play first
 * emits on the current stops subject, which ends the previous create chain and progress ticker,
 * and then swaps in fresh subjects. Each player then gets one subscription per command, plus a
 * one-second ticker that reports progress to the MediaCallback. Every disposable is collected in
 * one CompositeDisposable.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import com.google.android.exoplayer2.ExoPlayer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.error
import pl.lordator.android.lib.audioplayer.internal.utils.toProgressInPercent
import java.util.concurrent.TimeUnit

internal class ExoPlayerSubjects(private val callback: MediaCallback) : AudioPlayer {

    /**
     * These are var because reset replaces them on each play; each subscriber keeps the instance
     * that existed when setupSubscribers ran.
     */
    private var pauses: Subject<Unit> = ReplaySubject.create()
    private var resumes: Subject<Unit> = ReplaySubject.create()
    private var backwards: Subject<Unit> = ReplaySubject.create()
    private var forwards: Subject<Unit> = ReplaySubject.create()
    private var seekTo: Subject<Long> = ReplaySubject.create()
    private var stops: Subject<Unit> = ReplaySubject.create()

    /**
     * Holds the create chain and every command subscription; it is only cleared, never disposed,
     * so later play calls can keep adding to it.
     */
    private val subscription = CompositeDisposable()

    override fun resume() {
        resumes.onNext(Unit)
    }

    override fun pause() {
        pauses.onNext(Unit)
    }

    override fun seekTo(time: Long, timeUnit: TimeUnit) {
        // Emits milliseconds, so seekTo(2, TimeUnit.SECONDS) emits 2000.
        seekTo.onNext(timeUnit.toMillis(time))
    }

    override fun stop() {
        stops.onNext(Unit)
    }

    override fun forward() {
        forwards.onNext(Unit)
    }

    override fun backward() {
        backwards.onNext(Unit)
    }

    override fun play(requestData: AudioPlayerRequestData) {
        throw NotImplementedError("Use method play(create: Observable<ExoPlayer>)")
    }

    fun play(create: Observable<ExoPlayer>) {
        // stop must run before reset so it reaches the stops subject the previous chain and ticker
        // listen to; after reset it would reach a new subject nobody observes yet.
        stop()
        // Fresh subjects keep commands from the earlier playback from being replayed to the new
        // player, while commands given after this point still reach it.
        reset()
        // doOnNext sits before takeUntil, so every emitted player is wired up until the current
        // stops subject fires.
        val disposable = create
                .doOnNext { exoPlayer -> setupSubscribers(exoPlayer) }
                .takeUntil(stops)
                .subscribe(
                        { debug("finished playback by onNext$this") },
                        {
                            error("error$this", it)
                            // The stream error is wrapped before the callback receives it.
                            callback.error(UnsupportedOperationException(it))
                        },
                        { debug("completed playback$this") }
                )
        subscription.add(disposable)
    }

    private fun reset() {
        pauses = ReplaySubject.create()
        resumes = ReplaySubject.create()
        backwards = ReplaySubject.create()
        forwards = ReplaySubject.create()
        seekTo = ReplaySubject.create()
        stops = ReplaySubject.create()
    }

    /**
     * The command subscriptions are released only by clear(); progress updates also end on stops. Each ReplaySubject replays
     * every earlier command, so a later player emitted by create also receives all commands given
     * before it.
     */
    private fun setupSubscribers(exoPlayer: ExoPlayer) {
        val pauseDisposable = pauses.subscribe({
            debug("handling pause")
            // With playWhenReady false, the progress ticker also skips its updates.
            exoPlayer.playWhenReady = false
            callback.updatePlayerState(470)
        }, { error("player pause", it) })

        val resumeDisposable = resumes.subscribe({
            debug("handling resume")
            exoPlayer.playWhenReady = true
            callback.updatePlayerState(791)
        }, { error("player resume", it) })

        val backwardDisposable = backwards.subscribe({
            debug("handling backward")
            exoPlayer.seekToBackward()
            // Progress is reported right after the seek, because the ticker only reports while
            // playWhenReady is true.
            exoPlayer.updateProgress()
        }, { error("player backward", it) })

        val forwardDisposable = forwards.subscribe({
            debug("handling forward")
            exoPlayer.seekToForward()
            exoPlayer.updateProgress()
        }, { error("player forward", it) })

        val seekToDisposable = seekTo.subscribe({
            debug("handling seekToProgress $it")
            exoPlayer.seekTo(it)
            exoPlayer.updateProgress()
        }, { error("player seekToProgress", it) })

        // Refreshes the progress bar every second while playback is active.
        val disposableUpdate = Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeUntil(stops)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { if (exoPlayer.playWhenReady) exoPlayer.updateProgress() },
                        { error("player progress update", it) }
                )

        // The create chain's disposable is already in the same composite, so clear releases both.
        subscription.addAll(
                pauseDisposable,
                resumeDisposable,
                backwardDisposable,
                seekToDisposable,
                disposableUpdate,
                forwardDisposable
        )
    }

    /**
     * currentPosition and duration are converted to a percentage for the callback's 0 to 100
     * progress.
     */
    private fun ExoPlayer.updateProgress() {
        callback.updateProgressBar(currentPosition.toProgressInPercent(duration))
    }

    fun clear() {
        // Nothing is emitted on stops here, so the create chain and ticker end only by disposal.
        subscription.clear()
    }
}
