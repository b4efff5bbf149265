/*
 * Shows an audio player bar driven by an AudioPlayerPresenter that is created with the view.
 * Construction inflates the layout, links the presenter back to this view and starts its state
 * subscription. onFinishInflate then forwards button clicks and seek-bar moves to the presenter.
 * In return the presenter calls the internal setters and the onPlayer methods, which switch
 * visibility, the seek-bar mode and the play/pause icon. Detaching from the window stops the
 * subscription, and the next attach restarts it, with pausedOnDetach recording that a restart is
 * owed.
 */
package pl.lordator.android.lib.audioplayer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.snackbar.Snackbar
import pl.lordator.android.lib.audioplayer.internal.AudioPlayerPresenter
import pl.lordator.android.lib.audioplayer.internal.network.NetworkState
import pl.lordator.android.lib.audioplayer.internal.ui.SquareLinearLayout
import pl.lordator.android.lib.audioplayer.internal.ui.TextLabelSeekBar
import pl.lordator.android.lib.audioplayer.internal.ui.TrackTouchSeekBar
import pl.lordator.android.lib.audioplayer.internal.utils.error
import pl.lordator.android.lib.labeltextview.LabelTextView
import pl.lordator.android.lib.widget.TypefaceTextView

/**
 * Base player view containing:
 * - [TextLabelSeekBar] - shows [TrackTouchSeekBar] with elapsed time as track and expected duration.
 * - [LabelTextView] - shows track title.
 * - [R.id.audioPlayerPlayPauseButton] button to let user pause or resume audio controller.
 * - [R.id.audioPlayerClosePlayerButton] button to let user stop and close player.
 *
 * In edit mode the view is not initialized, so it stays visible unless its `visibility` attribute is set.
 */
class AudioPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Owned by this view alone; initializeView points it back at this view, which the presenter
     * needs before its first state update is delivered.
     */
    private var audioPlayerPresenter = AudioPlayerPresenter()

    /**
     * True only after a detach outside edit mode, so the first attach after construction does not
     * subscribe again on top of the subscription already started in initializeView.
     */
    private var pausedOnDetach = false

    init {
        initializeView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Edit mode returns early because initializeView inflated no children there, so these
        // lookups would find nothing.
        if (isInEditMode) {
            return
        }

        findViewById<FrameLayout>(R.id.audioPlayerPlayPauseContainer).setOnClickListener {
            audioPlayerPresenter.pauseOrResumeButtonClicked()
        }

        findViewById<ImageView>(R.id.audioPlayerClosePlayerButton).setOnClickListener {
            audioPlayerPresenter.onClosePlayerButtonClicked()
        }

        findViewById<SquareLinearLayout>(R.id.audioPlayerBackwardContainer).setOnClickListener {
            audioPlayerPresenter.onBackwardClicked()
        }

        val seekBar = findViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar)
        val timeTextLabel = findViewById<TypefaceTextView>(R.id.audioPlayerSeekBarText)
        // Seek-bar moves reach the presenter as a 0–100 progress value through seekToProgress.
        seekBar.setup(timeTextLabel, audioPlayerPresenter::seekToProgress)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts state updates stopped by a previous detach.
        if (pausedOnDetach) {
            pausedOnDetach = false
            audioPlayerPresenter.resume()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops state updates once detached; onAttachedToWindow starts them again.
        audioPlayerPresenter.pause()
        // Edit mode never resumes, so the flag stays false there.
        pausedOnDetach = !isInEditMode
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // A null event is treated as a touch at the top edge, y = 0.
        val y = event?.y?.toInt() ?: 0
        val seekbar = findViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar)

        // If user touches the player above the seekbar, the touch event is not consumed.
        if (y < seekbar.paddingTop) {
            // Returning false leaves the touch for views behind this one; for example, with a
            // seek-bar top padding of 24 px, a touch at y = 10 falls through while y = 30 goes on
            // to the children.
            return false
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * Reads the core layout's current height, which is 0 until it has been laid out.
     */
    internal fun getAudioPlayerCoreViewHeight(): Int =
        findViewById<LinearLayout>(R.id.audioPlayerCoreLayout).let { layout ->
            layout.height
        }

    private fun initializeView() {
        if (isInEditMode) {
            return
        }

        orientation = VERTICAL
        // Stays hidden until the presenter reports a loading, paused or playing state.
        visibility = View.GONE
        setBackgroundColor(Color.TRANSPARENT)
        LayoutInflater.from(context).inflate(R.layout.audio_player, this@AudioPlayerView, true)
        // The back-reference is set before resume so the presenter's lateinit field is ready when
        // the first update is delivered.
        audioPlayerPresenter.audioPlayerView = this

        audioPlayerPresenter.resume()
        // An empty listener makes the view clickable, so touches below the seek bar that no child
        // takes are consumed here instead of passing through.
        setOnClickListener {  }
    }

    internal fun setArticleTitle(title: String) {
        findViewById<LabelTextView>(R.id.audioPlayerTitle).setTitle(title)
    }

    internal fun setProgress(progress: Long) {
        // The Long progress is narrowed to Int for the seek bar.
        findViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).setProgress(progress.toInt())
    }

    internal fun setDuration(duration: Long) {
        findViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).duration = duration
    }

    internal fun onPlayerIsLoading() {
        visibility = View.VISIBLE

        // Loading shows an indeterminate seek bar together with the play icon.
        findViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).apply {
            isIndeterminate = true
        }

        findViewById<ImageView>(R.id.audioPlayerPlayPauseButton).apply {
            setImageResource(R.drawable.ic_play_arrow_white_24dp)
        }
    }

    internal fun onPlayerPaused() {
        visibility = View.VISIBLE

        findViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).apply {
            isIndeterminate = false
        }

        findViewById<ImageView>(R.id.audioPlayerPlayPauseButton).apply {
            setImageResource(R.drawable.ic_play_arrow_white_24dp)
        }
    }

    internal fun onPlayerIsPlaying() {
        visibility = View.VISIBLE

        findViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).apply {
            isIndeterminate = false
        }

        findViewById<ImageView>(R.id.audioPlayerPlayPauseButton).apply {
            setImageResource(R.drawable.ic_pause_white_24dp)
        }
    }

    internal fun onPlayerStopped() {
        // Stopping hides the bar and resets the seek bar and icon, so the next shown state starts
        // from a plain play icon.
        visibility = View.GONE

        findViewById<TextLabelSeekBar>(R.id.audioPlayerSeekBar).apply {
            isIndeterminate = false
        }

        findViewById<ImageView>(R.id.audioPlayerPlayPauseButton).apply {
            setImageResource(R.drawable.ic_play_arrow_white_24dp)
        }
    }

    internal fun showError(error: Throwable) {
        visibility = View.GONE

        // The message depends on connectivity at the moment of the error: a connection-specific
        // text when offline, a general one otherwise.
        val networkState = NetworkState()
        val messageResource =
            if (networkState.isConnected(context)) R.string.error_cannot_play_audio else R.string.error_cannot_play_audio_connection
        Snackbar.make(this, messageResource, Snackbar.LENGTH_SHORT).show()

        this.error("Error in player", error)
    }

    internal fun setReversButtonVisibility(visible: Boolean) {
        findViewById<SquareLinearLayout>(R.id.audioPlayerBackwardContainer).apply {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
