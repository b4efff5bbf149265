/*
 * Seek bar that ignores setProgress calls while trackingTouch is true; TextLabelSeekBar sets the
 * flag for the length of a drag.
 */
package pl.lordator.android.lib.audioplayer.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

open class TrackTouchSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SeekBar(context, attrs, defStyleAttr) {

    var trackingTouch = false

    override fun setProgress(progress: Int) {
        if (!trackingTouch) {
            super.setProgress(progress)
        }
    }
}
