/*
 * Keeps scrolling content laid out below an AppBarLayout, and also pads the content's bottom by
 * the audio player's core height while the player is visible. layoutDependsOn registers the player
 * holder as a dependency. onDependentViewChanged then resets or sets the padding on each change
 * before the base behavior runs, and onStartNestedScroll limits nested scrolling to one axis.
 */
package pl.lordator.android.lib.audioplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Px
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.appbar.AppBarLayout

import pl.lordator.android.lib.audioplayer.internal.utils.containsAudioPlayerView
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.getAudioPlayerView
import pl.lordator.android.lib.audioplayer.internal.utils.startInAnimation

class AudioPlayerNavigationBehavior(context: Context, attrs: AttributeSet) :
  AppBarLayout.ScrollingViewBehavior(context, attrs) {


  /**
   * Only the bottom padding is replaced; the left, top and right values are kept.
   */
  private fun setBottomPadding(child: View, @Px height: Int) {
    debug(this, "Change bottom padding from ${child.paddingBottom} -> $height")
    child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, height)
  }

  override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
    // Adding the player holder as a dependency is what makes onDependentViewChanged run when the
    // player changes.
    return super.layoutDependsOn(parent, child, dependency) || containsAudioPlayerView(dependency)
  }

  override fun onDependentViewChanged(
    parent: CoordinatorLayout,
    child: View,
    dependency: View
  ): Boolean {
    val playerView = getAudioPlayerView(dependency)

    // A hidden player cancels any running animation and drops the bottom padding to 0.
    if (playerView != null && playerView.visibility != View.VISIBLE) {
      playerView.clearAnimation()
      setBottomPadding(child, 0)
    }

    if (playerView != null && playerView.visibility == View.VISIBLE) {
      playerView.startInAnimation {
        // Visibility is checked again inside the block, so a player hidden before the block runs
        // keeps the padding at 0.
        if (playerView.visibility == View.VISIBLE) {
          setBottomPadding(child, playerView.getAudioPlayerCoreViewHeight())
        }
      }
    }

    return super.onDependentViewChanged(parent, child, dependency)
  }

  override fun onStartNestedScroll(
    coordinatorLayout: CoordinatorLayout,
    child: View,
    directTargetChild: View,
    target: View,
    axes: Int,
    type: Int
  ): Boolean {
    // Returns true only when axes is exactly the vertical flag, so a mask with vertical and
    // horizontal is refused; super is not called.
    return axes == ViewCompat.SCROLL_AXIS_VERTICAL
  }
}
