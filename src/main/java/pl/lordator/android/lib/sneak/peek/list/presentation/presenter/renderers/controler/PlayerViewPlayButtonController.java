/*
 * Connects a PlayButton inside a PlayerView to that player. After construction, init() must be
 * called to register the controller on the view with id play_button, and it registers only if that
 * view is a PlayButton. pauseClicked records a user pause, so the next play tap resumes the same
 * activated player; any other play tap is handed to onIntentionalClick. destroy() drops both
 * references, after which no callback may run because both are dereferenced.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler;

import android.view.View;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.player.PlayerView;
import pl.lordator.player.view.play.PlayButton;

import rx.functions.Action0;

public class PlayerViewPlayButtonController implements PlayButton.PlayButtonListener {
    public PlayerView playerView;
    public boolean pauseClicked;
    public Action0 onIntentionalClick;

    public PlayerViewPlayButtonController(@NonNull PlayerView playerView, @NonNull Action0 onIntentionalClick) {
        pauseClicked = false;

        this.playerView = playerView;
        this.onIntentionalClick = onIntentionalClick;
    }

    public void destroy() {
        playerView = null;
        onIntentionalClick = null;
    }

    public void init() {
        View playButton = playerView.findViewById(R.id.play_button);
        if (playButton instanceof PlayButton) {
            ((PlayButton)playButton).setOnPlayButtonListener(this);
        }
    }

    @Override public void onPauseClicked() {
        pauseClicked = true;
        playerView.pause();
    }

    @Override public void onPlayClicked() {

        // Example: pause and then play on an activated player resumes in place, while play with no
        // earlier pause, or after the player is no longer activated, calls onIntentionalClick
        // instead.
        if (pauseClicked && playerView.playerActivated) {
            pauseClicked = false;
            playerView.resume();
        } else {
            onIntentionalClick.call();
        }
    }

}
