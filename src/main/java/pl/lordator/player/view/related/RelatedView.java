/*
 * A panel for a related item that waits behind a progress indicator. Once started, it shows itself
 * and, with autoplay on, reveals its content and runs a ten-second linear fill on the next button.
 * initialize() records the autoplay choice and starts the countdown only if the progress view is
 * still visible at that moment. hide() collapses every part and resets the title, the adapter and
 * the initialized flag. uninitialize() does the same and also empties the next button's bar. The
 * next button uses this view as its listener.
 */
package pl.lordator.player.view.related;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import player.view.ThumbView;
import app.player.ui.PlayerUtils;
import app.player.ui.Releasable;
import app.player.ui.Uninitializable;
import app.player.related.RelatedButtonAnimatorListener;
import app.player.related.RelatedCloseListener;

import pl.lordator.player.R;

public class RelatedView extends RelativeLayout implements Releasable, Uninitializable, RelatedButton.RelatedButtonListener
{
    public boolean autoPlay;
    public boolean initialized;
    public ThumbView adapter;
    public RelatedViewListener listener;
    public FrameLayout thumbContainer;
    public TextView titleView;
    public RelatedButton nextButton;
    public View contentLayout;
    public View progressView;

    public RelatedView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate(context, R.layout.related_view, this);
        thumbContainer = findViewById(R.id.thumb_container);
        titleView = findViewById(R.id.related_title_text_view);
        progressView = findViewById(R.id.related_progress);
        contentLayout = findViewById(R.id.related_layout);
        nextButton = findViewById(R.id.related_next);
        nextButton.setOnRelatedButtonListener(this);
        // RelatedCloseListener receives clicks on the cancel control, with a reference to this
        // view.
        findViewById(R.id.related_cancel).setOnClickListener(new RelatedCloseListener(this));
    }

    public final void startCountdown()
    {
        // The progress view is always hidden and the panel shown, but the content appears only
        // with autoplay.
        progressView.setVisibility(GONE);
        setVisibility(VISIBLE);
        if (autoPlay)
        {
            contentLayout.setVisibility(VISIBLE);

            // Fill the next button's progress over ten seconds
            RelatedButton button = nextButton;
            // Cancels a countdown that is still running before a new animator replaces the field.
            if (button.animator != null && button.animator.isRunning())
            {
                button.animator.cancel();
            }

            // Cleared before starting, so the button reads as not cancelled for the new countdown.
            button.cancelled = false;
            // Drives the button's progress from 0 to 1. With the linear interpolator it reaches
            // 0.5 after 5 of the 10 seconds.
            button.animator = ObjectAnimator.ofFloat(button, RelatedButton.PROGRESS_PROPERTY, new float[]{0F, 1F});
            button.animator.setInterpolator(new LinearInterpolator());
            button.animator.addListener(new RelatedButtonAnimatorListener(button));
            button.animator.setDuration(10000L);
            button.animator.start();
        }
    }

    public void hide()
    {
        progressView.setVisibility(GONE);
        contentLayout.setVisibility(GONE);
        setVisibility(GONE);
        titleView.setText("");
        if (adapter != null)
        {
            adapter.clear();
        }
        // Resets the flag that initialize() sets.
        initialized = false;
    }

    public void initialize(boolean autoPlay)
    {
        this.autoPlay = autoPlay;
        // Read before anything changes visibility. If the progress view is already gone, no
        // countdown starts here.
        boolean progress = progressView.getVisibility() == VISIBLE;
        initialized = true;
        if (progress)
        {
            startCountdown();
        }
    }

    @Override
    public void release()
    {
        PlayerUtils.release(adapter, nextButton);
        progressView = null;
        nextButton = null;
        titleView = null;
        adapter = null;
        thumbContainer = null;
        listener = null;
    }

    public void setOnRelatedViewListener(RelatedViewListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void uninitialize()
    {
        hide();
        // Empties the next button's progress bar after the panel is hidden.
        PlayerUtils.uninitialize(nextButton);
    }

    public interface RelatedViewListener {}
}
