package pl.lordator.player.controller.exo;

import android.util.Log;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import g.h.b.b.h0.l_2;
import g.h.b.b.j0.j_2;
import g.h.b.b.n0.d_2;
import g.h.b.b.q0.t;
import g.h.b.b.q0.u;
import g.h.b.b.s0.g_2;
import g.h.b.b.w0.o_2;
import g.h.b.b.x;

import java.io.IOException;

import player.PlayerListener;
import app.player.core.BasePlayer;
import core.media.player.controller.PlayerDisplay;
import core.media.player.controller.exo.ExoPlayerController;
import core.media.player.tracking.PlayerEvents;
import player.errors.handler.ErrorReporter;
import app.player.analytics.ErrorEventFactory;
import core.media.player.tracking.report.PlaybackStats;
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

public class ExoPlayerEventsLogger extends ErrorReporter implements x.a,
        l_2, o_2, u, j_2, d_2 {

    /**
     * Most callbacks below have empty bodies; only DRM session errors, player errors and
     * downstream format changes have any effect.
     */
    public static final String LOG_TAG =
            "PLAYER " + ExoPlayerEventsLogger.class.getSimpleName();
    public ExoPlayerEventsLogger.PlayerCallback listener;

    public ExoPlayerEventsLogger(ExoPlayerEventsLogger.PlayerCallback listener) {

        this.listener = listener;
    }

    /**
     * Every error is reported as GeneralError.UNKNOWN_ERROR_1912, tagged with the calling
     * callback's name under the field "errorFunctionName", then posted on PlayerEvents.bus.
     */
    public final void reportError(String functionName, final Exception eventOrError) {
        final GeneralError error = GeneralError.UNKNOWN_ERROR_1912;
        ErrorFunction[] values = {ErrorFunction.FUNCTION_NAME.setFunctionName(functionName)};
        // The stack trace goes to logcat with an empty message; the posted event carries only
        // eventOrError.getMessage(), which may be null.
        Log.e(LOG_TAG, "", eventOrError);
        Event errorEvent = ErrorEventFactory.createErrorEvent(error, eventOrError.getMessage());
        for (ErrorFunction value : values) {
            errorEvent.addField(value.getErrorName()).value = value.getFunctionName();
        }
        PlayerEvents.bus.post(errorEvent);
    }

    @Override
    public void onPlaybackParametersChanged(g.h.b.b.u playbackParameters) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, g_2 trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onVideoEnabled(g.h.b.b.i0.d_2 counters) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onDrmKeysLoaded() {
        // unused
    }

    @Override
    public void onDrmKeysRestored() {
        // unused
    }

    @Override
    public void onReadingStarted(int windowIndex, t.a mediaPeriodId) {
        // unused
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, t.a mediaPeriodId, u.c mediaLoadData) {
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
    public void onVideoDisabled(g.h.b.b.i0.d_2 counters) {
        // unused
    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, t.a mediaPeriodId) {
        // unused
    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, t.a mediaPeriodId) {
        // unused
    }

    @Override
    public void onLoadStarted(int windowIndex, @Nullable t.a mediaPeriodId, u.b loadEventInfo, u.c mediaLoadData) {
        // unused
    }

    @Override
    public void onLoadCompleted(int windowIndex, @Nullable t.a mediaPeriodId, u.b loadEventInfo, u.c mediaLoadData) {
        // unused
    }

    @Override
    public void onLoadCanceled(int windowIndex, @Nullable t.a mediaPeriodId, u.b loadEventInfo, u.c mediaLoadData) {
        // unused
    }

    @Override
    public void onLoadError(int windowIndex, @Nullable t.a mediaPeriodId, u.b loadEventInfo, u.c mediaLoadData, IOException error, boolean wasCanceled) {
        // unused
    }

    @Override
    public void onAudioEnabled(g.h.b.b.i0.d_2 counters) {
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
    public void onAudioDisabled(g.h.b.b.i0.d_2 counters) {
        // unused
    }

    @Override
    public void onAudioSessionId(int audioSessionId) {
        // unused
    }

    @Override
    public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        // unused
    }

    /**
     * LICENSE_FAILED is posted before the error event, so bus subscribers see the licence failure
     * first.
     */
    @Override
    public void onDrmSessionManagerError(Exception e) {
        String errorMessage = "onDrmSessionManagerError " + e;
        KropkaEvent event = new KropkaEvent(KropkaEvent.Type.LICENSE_FAILED);
        PlayerEvents.bus.post(event);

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

    /**
     * Only player and DRM session errors reach reportError; load errors in onLoadError are
     * ignored.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        reportError("onPlayerError", error);
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        // unused
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, @Nullable t.a mediaPeriodId, u.c mediaLoadData) {
        // Nothing happens unless a listener is set and mediaLoadData.a is non-null.
        if (listener != null && mediaLoadData.a != null) {
            int bitrate = mediaLoadData.a.c;
            // Assumes the callback is an ExoPlayerController; any other PlayerCallback throws
            // ClassCastException here.
            BasePlayer player = (ExoPlayerController) listener;
            PlayerDisplay display = player.playerView;
            if (display != null) {
                // Likewise assumes any display set on the player is a BasePlayerView.
                BasePlayerView view = (BasePlayerView) display;
                // Both stats records get the same bitrate, and BITRATE_CHANGE is posted only when
                // stats are enabled on the view.
                if (view.statsEnabled) {
                    PlaybackStats stats = view.statsCollector.stats;
                    stats.videoInfo.bitrate = bitrate;
                    stats.sessionInfo.bitrate = bitrate;
                    KropkaEvent event = new KropkaEvent(KropkaEvent.Type.BITRATE_CHANGE);
                    PlayerEvents.bus.post(event);
                }
            }
            // The player listener hears of the bitrate even when there is no display or stats are
            // off.
            PlayerListener playerListener = player.playerListener;
            if (playerListener != null) {
                playerListener.onVideoBitrateChange(bitrate);
            }
        }
    }

    public interface PlayerCallback {

    }

    public enum ErrorFunction {
        FUNCTION_NAME("errorFunctionName");

        public final String errorName;
        public String functionName;

        ErrorFunction(String errorName) {
            this.errorName = errorName;
        }

        /**
         * Stores the name on the enum constant itself and returns that constant, so the name holds
         * until the next call.
         */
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
