/*
 * A button that shows audio playback state with an equalizer drawable, keeps the state as an int,
 * and publishes every change through a BehaviorSubject. showPlaying, showPaused and showStopped
 * move between STOP, PLAY and PAUSE, and setStatus keeps the field and the subject in step. When
 * the view becomes visible, its look is rebuilt from the current status. Clicks pass only while
 * stopped, and the equalizer animation is not started while the power-save detector reports
 * enabled.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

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

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.PowerSafeModeDetector;
import pl.lordator.android.lib.widget.TypefaceButton;

import rx.subjects.BehaviorSubject;

public class ListenButton extends TypefaceButton {

    /**
     * Source-retained int constants used as the annotation on setStatus.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int PLAY = 0;
        int PAUSE = 1;
        int STOP = 2;
    }

    public static final String DEFAULT_TEXT = "";

    public int status = Status.STOP;
    /**
     * Starts at STOP so new subscribers get STOP immediately.
     */
    public BehaviorSubject<Integer> statusObservable = BehaviorSubject.create(Status.STOP);
    /**
     * Built in a field initializer, which runs after the super constructor, so getContext already
     * has a value.
     */
    @NonNull
    public PowerSafeModeDetector powerSafeModeDetector = new PowerSafeModeDetector(getContext());

    //region Constructors
    public ListenButton(Context context) {
        this(context, null);
    }

    public ListenButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListenButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // A stopped button loses its drawable and gets its text back; paused shows a still
        // equalizer.
        if (visibility == VISIBLE) {
            if (status == Status.PLAY) {
                startEqualizerAnimation();
            } else if (Status.PAUSE == status) {
                setEqualizerDrawable();
            } else {
                resetToInitState();
            }
        }
    }

    @Override
    public boolean performClick() {
        // While playing or paused the click is swallowed and false is returned.
        return (status == Status.STOP) && super.performClick();
    }

    /**
     * Only compound drawables that are AnimationDrawable instances can be started or stopped.
     */
    private Stream<AnimationDrawable> getCompoundDrawableStream() {
        return Stream.of(getCompoundDrawables())
                .withoutNulls()
                .filter(drawable -> drawable instanceof AnimationDrawable)
                .map(drawable -> (AnimationDrawable) drawable);
    }

    private void resetToInitState() {
        redrawText();
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    private void setEqualizerDrawable() {
        Drawable equalizerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.equalizer_animation_black);
        // The equalizer replaces the label text with the empty DEFAULT_TEXT.
        setText(DEFAULT_TEXT);
        setCompoundDrawablesWithIntrinsicBounds(equalizerDrawable, null, null, null);
    }

    private void setStatus(@Status int newStatus) {
        status = newStatus;
        statusObservable.onNext(newStatus);
    }

    private void startEqualizerAnimation() {
        setEqualizerDrawable();
        getCompoundDrawableStream()
                .filterNot(drawable -> powerSafeModeDetector.isEnabled())
                .forEach(AnimationDrawable::start);
    }

    public BehaviorSubject<Integer> getStatusObservable() {
        return statusObservable;
    }

    public boolean isPlaying() {
        return status == Status.PLAY;
    }

    public boolean isStopped() {
        return status == Status.STOP;
    }

    /**
     * From STOP the drawable must be installed first; the animations are then stopped so the
     * equalizer stays frozen.
     */
    public void showPaused() {
        if (!isPlaying()) {
            startEqualizerAnimation();
        }
        setStatus(Status.PAUSE);
        getCompoundDrawableStream().forEach(AnimationDrawable::stop);
    }

    /**
     * A second call while already playing does nothing; from PAUSE the existing drawable is
     * resumed with run instead of being recreated.
     */
    public void showPlaying() {
        if (status == Status.STOP) {
            setStatus(Status.PLAY);
            startEqualizerAnimation();
        } else if (status == Status.PAUSE) {
            setStatus(Status.PLAY);
            getCompoundDrawableStream().filterNot(drawable -> powerSafeModeDetector.isEnabled()).forEach(AnimationDrawable::run);
        }
    }

    public void showStopped() {
        // Status is published before the text and drawable are reset, so observers react first.
        setStatus(Status.STOP);
        resetToInitState();
    }

}
