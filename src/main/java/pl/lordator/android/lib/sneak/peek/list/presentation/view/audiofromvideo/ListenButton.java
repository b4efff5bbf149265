/*
 * A button that shows audio playback as one of three states: stopped, playing or paused. The show
 * methods, or updateState, which maps player codes onto them, store the state, publish it on
 * stateObservable and either put an equalizer animation in the left compound drawable or clear all
 * compound drawables. Animations start or resume only while the power-save detector does not
 * report power-save mode. Becoming visible reapplies the visuals for the stored state, and clicks
 * reach listeners only while stopped.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.audiofromvideo;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.PowerSafeModeDetector;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController.PlayerState;
import pl.lordator.android.lib.widget.TypefaceButton;

import rx.subjects.BehaviorSubject;

public class ListenButton extends TypefaceButton {
  public static final String DEFAULT_TEXT = "";
  /**
   * Changed only through setStatus, so it always matches the last value emitted on
   * stateObservable; both start at STOP.
   */
  public int state = ListenButtonState.STOP;
  /**
   * A BehaviorSubject replays its latest value, so a new subscriber gets the current state at
   * once.
   */
  public BehaviorSubject<Integer> stateObservable = BehaviorSubject.create(ListenButtonState.STOP);
  /**
   * Field initializers run after the super constructor returns, so getContext() is already set
   * here.
   */
  @NonNull
  public PowerSafeModeDetector powerSafeModeDetector = new PowerSafeModeDetector(getContext());

  /**
   * SOURCE retention: only the int constants matter at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ListenButtonState {
    int STOP = 0;
    int PLAY = 1;
    int PAUSE = 2;
  }

  public ListenButton(Context context) {
    this(context, null);
  }

  public ListenButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ListenButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public BehaviorSubject<Integer> getStateObservable() {
    return stateObservable;
  }

  public boolean isPlaying() {
    return state == ListenButtonState.PLAY;
  }

  public boolean isStopped() {
    return state == ListenButtonState.STOP;
  }

  @Override
  public void onVisibilityChanged(@NonNull View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Only becoming visible reapplies visuals; hiding leaves the drawable as it is.
    if (visibility != VISIBLE) return;
    if (isPlaying()) startEqualizerAnimation();
    else if (ListenButtonState.PAUSE == state) {
      setEqualizerDrawable();
      setDefaultText();
    } else reset();
  }

  @Override
  public boolean performClick() {
    // While playing or paused the click is swallowed and false is returned, so click listeners do
    // not fire.
    if (isStopped()) return super.performClick();
    return false;
  }

  public void showPaused() {
    // From STOP or PAUSE, the equalizer is installed and started first so there is a drawable to
    // stop below; from STOP it ends up showing a stopped equalizer.
    boolean hasHeadphonesBeenPlayed = isPlaying();
    if (!hasHeadphonesBeenPlayed) {
      startEqualizerAnimation();
    }
    setStatus(ListenButtonState.PAUSE);
    getAnimationDrawableStream()
      .forEach(equalizerDrawable ->
        equalizerDrawable.stop());
  }

  public void showPlaying() {
    // A call while already PLAYING changes nothing.
    if (isStopped()) {
      setStatus(ListenButtonState.PLAY);
      startEqualizerAnimation();
    } else if (state == ListenButtonState.PAUSE) {
      setStatus(ListenButtonState.PLAY);
      // Going from PAUSE to PLAY keeps the installed drawable and calls run() on it instead of
      // installing a new one.
      getAnimationDrawableStream()
        .filterNot(animationDrawable -> powerSafeModeDetector.isPowerSaveMode())
        .forEach(equalizerDrawable -> equalizerDrawable.run());
    }
  }

  public void showStopped() {
    setStatus(ListenButtonState.STOP);
    reset();
  }

  private void setStatus(int state) {
    this.state = state;
    // Emits after the field is assigned, so a subscriber that calls isPlaying sees the new state.
    stateObservable.onNext(state);
  }

  /**
   * Looks through all four compound drawable slots, skipping empty slots and drawables that are
   * not AnimationDrawable.
   */
  private Stream<AnimationDrawable> getAnimationDrawableStream() {
    return Stream.of(getCompoundDrawables())
      .withoutNulls()
      .filter(drawable -> drawable instanceof AnimationDrawable)
      .map(animationDrawable -> (AnimationDrawable) animationDrawable);
  }

  private void reset() {
    redrawText();
    // Clears every compound drawable, removing any equalizer.
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
  }

  private void startEqualizerAnimation() {
    // The drawable must be installed before the stream below can find it; in power-save mode it is
    // shown but not started.
    setEqualizerDrawable();
    setDefaultText();
    getAnimationDrawableStream()
      .filterNot(animationDrawable -> powerSafeModeDetector.isPowerSaveMode())
      .forEach(equalizerDrawable -> equalizerDrawable.start());
  }

  private void setDefaultText() {
    setText(DEFAULT_TEXT);
  }

  private void setEqualizerDrawable() {
    // Each call loads a new drawable, so the animation begins from its own initial frame.
    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.equalizer_animation_black);
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
  }

  public void updateState(int playerState) {
    // PAUSED pauses; READY, LOADING and PLAYING play; any other code, including unknown ones,
    // stops.
    switch (playerState) {
      case PlayerState.PAUSED:
        showPaused();
        break;
      case PlayerState.READY:
      case PlayerState.LOADING:
      case PlayerState.PLAYING:
        showPlaying();
        break;
      default:
        showStopped();
        break;
    }
  }
}
