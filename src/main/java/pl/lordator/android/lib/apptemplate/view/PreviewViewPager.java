/*
 * A ViewPager that plays a one-time hint animation until the user has swiped once. After a delay
 * it scrolls in by a fifth of its width, holds briefly, then bounces back. The "user swiped" flag
 * is kept in private shared preferences, so the hint does not come back later. Control runs from
 * initializePreview to runInAnimation, runOutAnimation and stopPreview through postDelayed, and
 * each step checks stopped, so stopPreview or release cut the chain short. The motion comes from
 * swapping ViewPager's private mScroller by reflection and driving it directly.
 */
package pl.lordator.android.lib.apptemplate.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import pl.lordator.android.lib.toolkit.basic.L;

public class PreviewViewPager extends ViewPager {

  public static final String KEY_PREFERENCES_NAME = "preview_preferences";
  public static final String KEY_USER_SWIPED = "user_swiped";

  /**
   * Divisor of the view width. For example, a width of 1080 px gives a previewWidth of 1080 / 5 =
   * 216 px.
   */
  public static final int PART_OF_SCREEN = 5;

  /**
   * Timeline: the in-animation starts 1500 ms after initializePreview. The out-animation starts
   * 500 + 200 = 700 ms later, and stopPreview runs 300 ms after that, about 2500 ms in total.
   */
  public static final int ANIMATION_TIMEOUT = 1500;        // milliseconds
  public static final int IN_ANIMATION_TIME = 500;         // milliseconds
  public static final int SHOW_TIME = 200;                 // milliseconds
  public static final int OUT_ANIMATION_TIME = 300;        // milliseconds

  @Nullable public ViewPager.OnPageChangeListener listener;
  @NonNull public final SharedPreferences sharedPreferences;

  /**
   * One-way flag. Once true, initializePreview and both animation steps do nothing, and no code
   * here sets it back to false.
   */
  public boolean stopped;

  public boolean userSwiped;
  public int previewWidth;
  @Nullable public Scroller scroller;

  public PreviewViewPager(final Context context) {
    this(context, null);
  }

  public PreviewViewPager(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.sharedPreferences = getContext().getSharedPreferences(KEY_PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  public void initializePreview() {
    if (!stopped) {
      // The stored flag is read on every call, so a swipe recorded in an earlier session skips the
      // listener and the animation entirely.
      userSwiped = sharedPreferences.getBoolean(KEY_USER_SWIPED, false);
      if (!userSwiped) {
        initializeListener();
        postDelayed(this::runInAnimation, ANIMATION_TIMEOUT);
      }
    }
  }


  public void stopPreview() {
    if (!stopped) {
      endAnimation();
      stopped = true;
    }
  }

  public void release() {
    stopPreview();
    removeListener();
  }

  @NonNull
  private ViewPager.OnPageChangeListener createListener() {
    return new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(final int i) {
        // NOP intended
      }

      @Override
      public void onPageScrolled(final int i, final float v, final int i2) {
        // NOP intended
      }

      @Override
      public void onPageScrollStateChanged(final int i) {
        // Only the first state change counts. It marks the swipe, cancels the preview and saves
        // the flag with apply(), which writes asynchronously.
        if (!userSwiped) {
          userSwiped = true;
          stopPreview();
          sharedPreferences.edit().putBoolean(KEY_USER_SWIPED, true).apply();
        }
      }
    };
  }

  private void initializeListener() {
    listener = createListener();
    addOnPageChangeListener(listener);
  }

  private void removeListener() {
    if (listener != null) {
      removeOnPageChangeListener(listener);
      listener = null;
    }
  }

  /**
   * Each call makes a new Scroller and installs it in ViewPager's private mScroller field. On
   * reflection failure it logs the error and returns null, and startAnimation then does nothing.
   */
  @Nullable
  private Scroller initializeScroller(@Nullable final Interpolator interpolator) {
    Scroller initializedScroller = null;
    try {
      final Field mScroller;
      mScroller = ViewPager.class.getDeclaredField("mScroller");
      mScroller.setAccessible(true);
      initializedScroller = new Scroller(getContext(), interpolator);
      mScroller.set(this, initializedScroller);
    } catch (final IllegalAccessException e) {
      L.e("IllegalAccessException", e);
    } catch (final NoSuchFieldException e) {
      L.e("NoSuchFieldException", e);
    }
    return initializedScroller;
  }

  private void runInAnimation() {
    if (!stopped) {
      // If the view is not laid out yet, getWidth() is 0, so previewWidth is 0 and the scroll
      // moves nothing.
      previewWidth = getWidth() / PART_OF_SCREEN;
      scroller = initializeScroller(null);
      startAnimation(0, previewWidth, IN_ANIMATION_TIME);
      postDelayed(this::runOutAnimation, IN_ANIMATION_TIME + SHOW_TIME);
    }
  }

  private void runOutAnimation() {
    if (!stopped) {
      scroller = initializeScroller(new BounceInterpolator());
      // Runs from previewWidth back by the same amount, ending at 0. For example, it goes from 216
      // to 0 with a bounce at the end.
      startAnimation(previewWidth, -previewWidth, OUT_ANIMATION_TIME);
      postDelayed(this::stopPreview, OUT_ANIMATION_TIME);
    }
  }

  /**
   * Acts only if an animation has started. It snaps back to 0 with zero duration so an interrupted
   * preview does not leave the pager offset.
   */
  private void endAnimation() {
    if (scroller != null) {
      scroller = initializeScroller(null);
      startAnimation(previewWidth, -previewWidth, 0);
    }
  }

  private void startAnimation(final int startX, final int dx, final int duration) {
    if (scroller != null) {
      scroller.startScroll(startX, 0, dx, 0, duration);
      // Schedules a redraw on the next frame so the pager's scroll computation reads the new
      // scroller's position.
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }
}
