/*
 * A compound view that inflates a play/pause icon and a progress bar. It forwards clicks on the
 * icon to a PlayButtonClickListener and switches the icon between its two states, either at once
 * or with animation. The icon can fade in and out, but fading in is skipped while progressVisible
 * is set.
 */
package pl.lordator.player.view.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.player.ui.Releasable;
import app.player.play.HideOnEndListener;
import app.player.play.PlayButtonClickListener;
import app.player.play.ShowOnStartListener;

import pl.lordator.player.R;

public class PlayButton extends RelativeLayout implements Releasable
{
    public boolean progressVisible;
    /**
     * Holds 0 after a call with pause true and 1 after a call with pause false.
     */
    public int buttonState;
    public PlayButtonListener listener;
    public PlayPauseView playPauseView;
    public ProgressBar progressBar;

    public PlayButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        inflate(context, R.layout.play_button, this);
        playPauseView = findViewById(R.id.play_image_button);
        progressBar = findViewById(R.id.progress_bar);
        playPauseView.setOnClickListener(new PlayButtonClickListener(this));
        // Starts in the pause state, so buttonState begins at 0.
        setupButtonState(true);
    }

    public void hideButton(boolean fadeOut)
    {
        if (fadeOut)
        {
            // Fades alpha to 0 and hands the animation's end to HideOnEndListener, while the
            // non-fading path turns the view invisible at once.
            playPauseView.animate().alpha(0F).setListener(new HideOnEndListener(playPauseView)).start();
        }
        else
        {
            playPauseView.setVisibility(INVISIBLE);
        }
    }

    public void hideProgress()
    {
        progressVisible = false;
        progressBar.setVisibility(INVISIBLE);
    }

    @Override
    public void release()
    {
        listener = null;
        playPauseView = null;
        progressBar = null;
    }

    public void setOnPlayButtonListener(PlayButtonListener listener)
    {
        this.listener = listener;
    }

    public void setupButtonState(boolean pause)
    {
        // After release() clears playPauseView, these calls leave buttonState unchanged.
        if (playPauseView != null)
        {
            buttonState = !pause ? 1 : 0;
            playPauseView.setupViewState(pause);
        }
    }

    public void setupButtonStateWithAnimation(boolean pause)
    {
        if (playPauseView != null)
        {
            buttonState = !pause ? 1 : 0;
            playPauseView.setupViewStateWithAnimation(pause);
        }
    }

    public void showButton()
    {
        // Skipped while the progress bar is marked visible, so the icon stays hidden until
        // hideProgress() clears the flag.
        if (!progressVisible)
        {
            playPauseView.animate().alpha(1).setListener(new ShowOnStartListener(playPauseView)).start();
        }
    }

    public interface PlayButtonListener
    {
        void onPauseClicked();

        void onPlayClicked();
    }
}
