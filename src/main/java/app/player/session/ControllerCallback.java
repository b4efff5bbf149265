/*
 * Handles the result of a clip batch request for a PlayerSessionController; when the controller
 * still has a view, either outcome moves on by requesting the video pack.
 */
package app.player.session;

import androidx.annotation.NonNull;

import app.model.ClipBatch;
import app.communication.ResultCallback;
import pl.lordator.player.BasePlayerView;
import pl.lordator.player.communication.ErrorType;

public class ControllerCallback implements ResultCallback {

    public final PlayerSessionController controller;

    public ControllerCallback(PlayerSessionController controller) {
        this.controller = controller;
    }

    @Override
    public void onFail(ErrorType errorType, String message) {
        if (controller.view != null) {
            controller.requestVideoPack();
        }
        // Failures are reported to the tracker even when the view is already gone.
        controller.eventTracker.onFail(errorType, message);
    }

    @Override
    public void onSuccess(@NonNull Object response) {
        ClipBatch batch = (ClipBatch) response;
        if (controller.view == null) return;
        // Subtitles are set only once the player view reports playback ready.
        if (batch != null && ((BasePlayerView) controller.view).playbackReady) {
            ((BasePlayerView) controller.view).subtitleView.setSubtitles(batch);
        }
        controller.requestVideoPack();
    }
}
