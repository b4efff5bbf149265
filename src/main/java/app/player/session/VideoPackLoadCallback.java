/*
 * Receives the outcome of a video pack load for a player view. Success stores the metadata,
 * forwards it to the view, and posts a message event built from the pending load request to the
 * event bus. Failure shows an error dialog through the view's player listener, reports to the
 * tracker and uninitializes the view. Both paths clear the pending request and the loading flag,
 * and release drops every reference so later results touch no view.
 */
package app.player.session;

import androidx.annotation.NonNull;

import video.info.VideoMetadata;
import player.PlayerListener;
import player.analytics.EventBus;
import player.errors.handler.QiCkmErrorHandler;
import app.player.analytics.MessageEvents;
import app.communication.ResultCallback;
import app.communication.task.AssetDetailTask;
import app.dialog.InternetErrorDialog;
import app.dialog.UnsupportedFormatDialog;
import player.ads.item.MessageItem;
import app.player.ui.Releasable;
import pl.lordator.fidget.player.events.model.media_stats.MessageEvent;
import pl.lordator.player.BasePlayerView;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.config.PlayerConfig;

public class VideoPackLoadCallback implements ResultCallback, Releasable {
    public PlaybackStep view;
    public QiCkmErrorHandler eventTracker;
    public PlayerConfig config;
    public AssetDetailTask loadRequest;
    public VideoMetadata videoPack;
    public boolean loading;

    public VideoPackLoadCallback(PlaybackStep view) {
        this.view = view;
        eventTracker = new QiCkmErrorHandler();
    }

    @Override
    public void onFail(ErrorType errorType, String message) {
        if (view != null) {
            MessageItem dialog;
            // Ordinal 4 of ErrorType selects the unsupported-format dialog; every other error gets
            // the internet error dialog built with the current config.
            switch (errorType.ordinal()) {
                case 4:
                    dialog = new UnsupportedFormatDialog();
                    break;
                default:
                    dialog = new InternetErrorDialog(config);
            }
            BasePlayerView playerView = (BasePlayerView) view;
            PlayerListener messagePresenter = playerView.playerListener;
            // The dialog gets the view as its target and is shown only when a listener is
            // attached.
            if (messagePresenter != null) {
                dialog.target = playerView;
                messagePresenter.showMessage(dialog);
            }
        }
        if (eventTracker != null) {
            eventTracker.onFail(errorType, message);
        }
        if (view != null) {
            BasePlayerView playerView = (BasePlayerView) view;
            // The view is flagged ready before being uninitialized.
            playerView.playbackReady = true;
            playerView.uninitialize();
        }
        loadRequest = null;
        loading = false;
    }

    @Override
    public void onSuccess(@NonNull Object item) {
        videoPack = (VideoMetadata) item;
        if (view != null && videoPack != null) {
            ((BasePlayerView)view).onVideoPackProvided(videoPack);
        }
        // The event is posted once per request, since loadRequest is cleared right after.
        if(loadRequest != null){
            MessageEvent message = MessageEvents.fillMessageEvent(loadRequest);
            EventBus.bus.post(message);
            loadRequest = null;
        }
        loading = false;
    }

    @Override
    public void release() {

        view = null;
        // Because eventTracker is cleared here, onFail checks it for null before use.
        eventTracker = null;
        config = null;

        loadRequest = null;
        videoPack = null;
        loading = false;
    }
}
