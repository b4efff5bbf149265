/*
 * Extends the standard AppBarLayout behaviour so that both nested-scroll callbacks first run the
 * default handling and then check whether a non-touch scroll should stop.
 */
package pl.lordator.android.lib.apptemplate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/*
Stops non-touch nested scrolling (e.g. a fling) once the app bar has reached
its fully expanded or fully collapsed offset.
*/
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

  public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * An offset of 0 means fully expanded and -getTotalScrollRange() means fully collapsed.
   * Scrolling up (negative dy) at 0, or down (positive dy) at the collapsed offset, cannot move
   * the bar further, so the scroll is stopped on target. Touch scrolls are ignored. Example: with
   * a range of 200, an offset of -200 and a dy of 15 stop the scroll.
   */
  private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type) {
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      final int currentOffset = getTopAndBottomOffset();
      if (dy < 0 && currentOffset == 0) {
        ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
      } else if (dy > 0 && currentOffset == -child.getTotalScrollRange()) {
        ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
      }
    }
  }

  @Override
  public void onNestedPreScroll(
      CoordinatorLayout coordinatorLayout,
      AppBarLayout child,
      View target,
      int dx,
      int dy,
      int[] consumed,
      int type
  ) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    stopNestedScrollIfNeeded(dy, child, target, type);
  }

  @Override
  public void onNestedScroll(
      CoordinatorLayout coordinatorLayout,
      AppBarLayout child,
      View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int type
  ) {
    super.onNestedScroll(
        coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type
    );
    // The distance the scrolling child could not absorb, dyUnconsumed, decides the direction to
    // test.
    stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
  }
}
