/*
 * Sets the drag flag only on TrackTouchSeekBar and leaves any other SeekBar unchanged.
 */
@file:JvmName("TrackTouchSeekBarKt")

package pl.lordator.android.lib.audioplayer.internal.ui

import android.widget.SeekBar

internal fun SeekBar.setTrackingTouch(trackingTouch: Boolean) {
    if (this is TrackTouchSeekBar) {
        this.trackingTouch = trackingTouch
    }
}
