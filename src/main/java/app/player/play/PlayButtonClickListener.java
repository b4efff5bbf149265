/*
 * Sends a click on the play button to its listener: buttonState 0 calls onPlayClicked, any other
 * value calls onPauseClicked, and a click with no listener does nothing.
 */
package app.player.play;

import android.view.View;

import pl.lordator.player.view.play.PlayButton;

public class PlayButtonClickListener implements View.OnClickListener {

    public final PlayButton button;

    public PlayButtonClickListener(PlayButton view) {
        this.button = view;
    }

    @Override
    public void onClick(View view) {
        if (button.listener != null) {
            if (button.buttonState == 0) {
                button.listener.onPlayClicked();
            } else {
                button.listener.onPauseClicked();
            }
        }
    }
}
