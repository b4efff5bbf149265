/*
 * Listens to ExoPlayer player, renderer, media-source, DRM and metadata callbacks, but acts on
 * only three of them; the rest have empty bodies. Player errors and DRM session errors go through
 * reportError, which logs the exception and posts an error event on the shared EventBus with the
 * failing callback's name attached. A DRM error also posts a license-failed event before that. A
 * downstream format change reads the new track bitrate and hands it to the controller's stats
 * components, a bitrate-change event and the player listener. The listener given at construction
 * is the only route from this class to the controller, and that route casts it to
 * ExoPlayerController.
 */
package pl.lordator.player.controller.exo;

import android.util.Log;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.decoder.DecoderCounters;

import java.io.IOException;

import player.PlayerListener;
import app.player.core.BasePlayer;
import core.media.player.controller.exo.ExoPlayerController;
import player.analytics.EventBus;
import player.errors.handler.ErrorReporter;
import app.player.analytics.ErrorEventFactory;
import app.player.analytics.EventComponents;
import pl.lordator.fidget.player.events.model.Event;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.player.BasePlayerView;
import pl.lordator.player.track.errors.enums.GeneralError;

/**
 * Handle different events and error codes.
 * It is an exoplayer impl.<br>
 * Log the occurred events or errors, notify player via callback, and handle the result.
 *
 */

public class ExoPlayerEventsLogger extends ErrorReporter implements Player.EventListener,
        AudioRendererEventListener, VideoRendererEventListener, MediaSourceEventListener, DrmSessionEventListener, MetadataOutput {

    /**
     * Resolves to "PLAYER ExoPlayerEventsLogger", the tag reportError passes to Log.e.
     */
    public static final String LOG_TAG =
            "PLAYER " + ExoPlayerEventsLogger.class.getSimpleName();
    /**
     * Only the constructor sets this. It may be null, and onDownstreamFormatChanged checks for
     * that before use. When it is non-null it must be an ExoPlayerController, because that method
     * casts it.
     */
    public ExoPlayerEventsLogger.PlayerCallback listener;

    public ExoPlayerEventsLogger(ExoPlayerEventsLogger.PlayerCallback listener) {

        this.listener = listener;
    }

    /**
     * Every report uses the same GeneralError code, so reports differ only in the exception
     * message and in the callback name stored in the errorFunctionName field. For example,
     * reportError("onPlayerError", e) posts an event whose errorFunctionName field is tagged
     * "onPlayerError".
     */
    public final void reportError(String functionName, final Exception eventOrError) {
        final GeneralError error = GeneralError.UNKNOWN_ERROR_1912;
        // setFunctionName stores the name on the single enum constant and returns that constant,
        // so the value lives in shared enum state and the loop below reads it back within this
        // call.
        ErrorFunction[] values = {ErrorFunction.FUNCTION_NAME.setFunctionName(functionName)};
        // The message is empty because the exception and its stack trace carry the detail.
        Log.e(LOG_TAG, "", eventOrError);
        // getMessage() may return null, and it is passed on unchanged.
        Event errorEvent = ErrorEventFactory.createErrorEvent(error, eventOrError.getMessage());
        for (ErrorFunction value : values) {
            errorEvent.addField(value.getErrorName()).tag = value.getFunctionName();
        }
        // Posting comes after the field is added, so the event already carries the function name
        // when it goes out.
        EventBus.bus.post(errorEvent);
    }

    /**
     * Left empty. Of the Player.EventListener callbacks, only onPlayerError has a body in this
     * class.
     */
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {

    }

    @Override
    public void onDrmKeysLoaded(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        // unused
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        // unused
    }

    public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        // unused
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        // unused
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        // unused
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        // unused
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        // unused
    }

    public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        // unused
    }

    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        // unused
    }

    @Override
    public void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // unused
    }

    @Override
    public void onLoadCompleted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // unused
    }

    @Override
    public void onLoadCanceled(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // unused
    }

    @Override
    public void onLoadError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // unused
    }

    @Override
    public void onAudioEnabled(DecoderCounters counters) {
        // unused
    }

    @Override
    public void onAudioInputFormatChanged(Format format) {
        // unused
    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        // unused
    }

    @Override
    public void onAudioDisabled(DecoderCounters counters) {
        // unused
    }

    public void onAudioSessionId(int audioSessionId) {
        // unused
    }

    @Override
    public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        // unused
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception e) {
        String errorMessage = "onDrmSessionManagerError " + e;
        // The license-failed event is posted before reportError posts the generic error event for
        // the same exception.
        KropkaEvent event = new KropkaEvent(KropkaEvent.Type.LICENSE_FAILED);
        EventBus.bus.post(event);

        reportError("onDrmSessionManagerError", e);
    }

    @Override
    public void onDroppedFrames(int i, long l) {
        // unused
    }

    @Override
    public void onMetadata(Metadata metadata) {
        // unused
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // ExoPlaybackException is an Exception, so it takes the same reporting path as DRM errors,
        // tagged with this callback's name.
        reportError("onPlayerError", error);
    }

    @Override
    public void onRenderedFirstFrame(Object output, long renderTimeMs) {
        // unused
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        // Nothing happens unless a listener is set and mediaLoadData.trackFormat is non-null.
        if (listener != null && mediaLoadData.trackFormat != null) {
            // Format.bitrate is Format.NO_VALUE (-1) when the stream declares no bitrate, and the
            // value is passed on unchanged.
            int bitrate = mediaLoadData.trackFormat.bitrate;
            // This throws ClassCastException unless the listener is an ExoPlayerController. After
            // the cast, the callback and listener fields are read through the BasePlayer type.
            BasePlayer player = (ExoPlayerController) listener;
            app.player.core.PlayerCallback display = player.callback;
            if (display != null) {
                // The player's callback must be a BasePlayerView, or this cast throws.
                BasePlayerView view = (BasePlayerView) display;
                // Stats change only when media-stats consent is on and a stats controller exists.
                // Otherwise the bitrate-change event is skipped as well, but the player listener
                // below is still notified.
                if (view.config.consentConfig.mediaStatsEnabled && view.statsController != null) {
                    EventComponents stats = view.statsController.components;
                    // The bitrate is written into both stats fields before the BITRATE_CHANGE
                    // event is posted, so they already hold it when the event goes out.
                    stats.mediaStats.duration = bitrate;
                    stats.eventBuilder.durationMillis = bitrate;
                    KropkaEvent event = new KropkaEvent(KropkaEvent.Type.BITRATE_CHANGE);
                    EventBus.bus.post(event);
                }
            }
            // This is reached whenever listener and trackFormat are set, even when the player has
            // no display callback.
            PlayerListener playerListener = player.listener;
            if (playerListener != null) {
                playerListener.onVideoBitrateChange(bitrate);
            }
        }
    }

    /**
     * Empty type with nothing called through it. onDownstreamFormatChanged casts instances to
     * ExoPlayerController to reach the player.
     */
    public interface PlayerCallback {

    }

    /**
     * Names the event field in which reportError records the callback name. Its single constant
     * maps to the field name "errorFunctionName".
     */
    public enum ErrorFunction {
        FUNCTION_NAME("errorFunctionName");

        public final String errorName;
        /**
         * Mutable and shared by every user of the constant. Each reportError call overwrites it
         * before reading it.
         */
        public String functionName;

        ErrorFunction(String errorName) {
            this.errorName = errorName;
        }

        public ErrorFunction setFunctionName(String functionName) {
            this.functionName = functionName;
            return this;
        }

        public String getFunctionName() {
            return functionName;
        }

        public String getErrorName() {
            return errorName;
        }
    }
}
