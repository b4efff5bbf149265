/*
 * No-op animation listener, open so subclasses override only the callback they need, as
 * startInAnimation does for onAnimationEnd.
 */
package pl.lordator.android.lib.audioplayer.internal.utils

import android.view.animation.Animation

internal open class EmptyAnimation : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        // do nothing
    }

    override fun onAnimationEnd(animation: Animation?) {
        // do nothing
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // do nothing
    }
}
