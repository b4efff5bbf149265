/*
 * Shows a time label over the thumb while the user drags, and seeks only when the drag ends. setup
 * must run first, because it fills the lateinit label and callback and registers this bar as its
 * own listener. Touch start shows the label and blocks outside setProgress calls; release unblocks
 * them, seeks and hides the label.
 */
package pl.lordator.android.lib.audioplayer.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.secondsToTimeFormat
import pl.lordator.android.lib.audioplayer.internal.utils.toProgressInSeconds

class TextLabelSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TrackTouchSeekBar(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    private lateinit var textLabel: TextView
    /**
     * Length in seconds that drag progress is scaled against.
     */
    var duration: Long = 0
    private var originalProgress = 0
    private lateinit var seekTo: (Int) -> Unit

    /**
     * Centres the label on the thumb, treating progress as 0 to 100, then clamps it inside the
     * bar: with width 400 and label 60, progress 50 gives 170, progress 100 gives 340 and progress
     * 0 gives 0.
     */
    private fun calculateXPosition(seekBar: SeekBar, progress: Int): Float {
        val parentWidth = seekBar.width
        val textLabelWidth = textLabel.width
        val step: Float = progress * parentWidth / 100.toFloat()
        val moveXToBeBehindTheThumb = step - textLabelWidth.toFloat() / 2
        val doesGoFurtherThanParent = moveXToBeBehindTheThumb + textLabelWidth > parentWidth

        val moveXAfterSEndExceptionValidation = if (doesGoFurtherThanParent) moveXToBeBehindTheThumb + (parentWidth - moveXToBeBehindTheThumb - textLabelWidth) else moveXToBeBehindTheThumb
        val hmm = moveXAfterSEndExceptionValidation < 0
        return if (hmm) 0f else moveXAfterSEndExceptionValidation
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        debug("onProgressChanged() called with seekBar = [$seekBar], progress = [$progress], fromUser = [$fromUser]")
        if (!fromUser) return
        // Progress 50 with a 245 s duration gives 122 s, shown as 2:02.
        textLabel.text = duration.toProgressInSeconds(progress).secondsToTimeFormat()
        textLabel.animate().x(calculateXPosition(seekBar, progress)).setDuration(0).start()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        debug("onStartTrackingTouch() called with seekBar = [${seekBar.progress}]")
        originalProgress = seekBar.progress
        textLabel.visibility = View.VISIBLE
        seekBar.setTrackingTouch(true)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        debug("onStopTrackingTouch() called with seekBar = [${seekBar.progress}]")
        // Unblocked before seeking so that later progress updates are applied again.
        seekBar.setTrackingTouch(false)
        seekTo(seekBar.progress)
        textLabel.visibility = View.GONE
    }

    fun setup(textLabel: TextView, seekTo: (Int) -> Unit) {
        this.textLabel = textLabel
        this.seekTo = seekTo
        setOnSeekBarChangeListener(this)
    }
}
