/*
 * Plays the slide_in_child_bottom animation on a view and runs a callback when it ends.
 */
package pl.lordator.android.lib.audioplayer.internal.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import pl.lordator.android.lib.audioplayer.R

@Suppress("NOTHING_TO_INLINE")
internal inline fun View.startInAnimation(crossinline onAnimationEnd: () -> Unit) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_child_bottom)
    animation.startTime = AnimationUtils.currentAnimationTimeMillis()
    animation.setAnimationListener(object : EmptyAnimation() {
        @Suppress("NOTHING_TO_INLINE")
        override fun onAnimationEnd(finishedAnimation: Animation?) {
            onAnimationEnd()
        }
    })
    startAnimation(animation)
}
