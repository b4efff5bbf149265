package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

/**
 * Tracks whether the current touch sequence included a fling. Events reach the detector only
 * through onTouchEvent, so the flag stays false unless the owner forwards touches.
 */
public class FlingGestureDetector {

  public GestureDetector gestureDetector;

  public boolean userFling;

  public FlingGestureDetector(@NonNull final Context context) {
    gestureDetector = new GestureDetector(context, new SimpleFlingGestureDetector());
  }

  public GestureDetector getGestureDetector() {
    return gestureDetector;
  }

  /**
   * Returns whether user performed a fling since the last time user touched the screen.
   *
   * @return true when user fling is detected.
   */
  public boolean isUserFling() {
    return userFling;
  }

  /**
   * Passes given motion event to gesture detector for handling it.
   *
   * @param event event containing information about screen touch, that should be processed by
   * detector.
   */
  public void onTouchEvent(@NonNull final MotionEvent event) {
    gestureDetector.onTouchEvent(event);
  }

  /**
   * A replacement detector no longer updates userFling unless it is built with a
   * SimpleFlingGestureDetector listener.
   */
  public void setGestureDetector(final GestureDetector gestureDetector) {
    this.gestureDetector = gestureDetector;
  }

  public void setUserFling(final boolean userFling) {
    this.userFling = userFling;
  }

  /**
   * Listener resetting the fling state on touch down and setting it on fling.
   */
  public class SimpleFlingGestureDetector extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onDown(final MotionEvent event) {
      // Resets the flag at the start of each touch, so a fling from an earlier gesture is not
      // reported for the current one.
      userFling = false;
      return super.onDown(event);
    }

    @Override
    public boolean onFling(final MotionEvent ev1, final MotionEvent ev2, final float vX,
        final float vY) {
      userFling = true;
      // Marks the fling as handled. userFling stays true until the next down event resets it.
      return true;
    }
  }
}
