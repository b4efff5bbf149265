/*
 * Drives one ExoPlayer engine per item. onPlay and onResume call startPlayer, which tears down any
 * old engine, builds a new one with a media source chosen by format, and seeks to a saved or
 * item-given offset. Engine callbacks then set the prepared, started and completed flags and
 * report start, buffering, end and error. A temporal pause releases the engine and onResume
 * rebuilds it at the saved position. Once release() sets released2, play requests and engine
 * callbacks are ignored.
 */
package core.media.player.controller.exo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.concurrent.TimeUnit;

import app.dialog.StreamErrorDialog;
import app.player.core.BasePlayer;
import app.player.core.FormatList;
import app.player.drm.DrmSessionFactory;
import app.player.drm.SessionInfoFactory;
import app.text.util.StringConcat;
import player.PlayerListener;
import player.ads.item.VideoItem;
import player.view.renderer.ExoPlayerRenderer;
import player.view.strategy.DefaultViewStrategy;
import player.view.strategy.DrmViewStrategy;
import player.view.surface.RenderView;

import pl.lordator.player.controller.exo.ExoPlayerEventsLogger;
import pl.lordator.player.playlist.FormatType;

/**
 * Plays DASH, HLS and MP4 items through ExoPlayer; the engine of every player type other than
 * MEDIA_PLAYER. DRM (Widevine) items get a session manager from {@link DrmSessionFactory}. Engine
 * events are also passed to {@link ExoPlayerEventsLogger}, which reports errors and bitrate changes.
 */
public class ExoPlayerController extends BasePlayer implements ExoPlayerEventsLogger.PlayerCallback, Player.Listener {

    public static final String TAG = StringConcat.simpleNameOf(ExoPlayerController.class, StringConcat.newBuilderFrom("PLAYER "));

    public static final FormatType[] SUPPORTED_TYPES = {
            FormatType.MPD,
            FormatType.MPD_UHD,
            FormatType.MPD_LIVE,
            FormatType.MPD_CENC,
            FormatType.HLS_LIVE,
            FormatType.MP4,
            FormatType.MP4_UHD
    };

    public SimpleExoPlayer exoPlayer;
    public ExoPlayerEventsLogger eventsLogger;
    public VideoItem currentItem;
    /**
     * Position kept across engine rebuilds. When above 0 it overrides the item's own start offset
     * in startPlayer, and the first STATE_READY after onPlay clears it.
     */
    public long pausedPositionMillis;
    /**
     * Set only by release() and never cleared; onPlay and the engine callbacks do nothing once it
     * is true.
     */
    public boolean released2;
    public boolean prepared;
    /**
     * started separates the first STATE_READY, reported as onVideoStarted, from later ones that
     * end a buffering spell. completed makes STATE_ENDED report onVideoEnded at most once per
     * engine.
     */
    public boolean started;
    public boolean completed;
    /**
     * While either of these is true, isPlaying reports true even with no engine, so playback
     * appears ongoing across a rebuild.
     */
    public boolean resumePending;
    public boolean suspended;

    public ExoPlayerController(BasePlayerBuilder builder) {
        super(builder);
        eventsLogger = new ExoPlayerEventsLogger(this);
    }

    @Override
    public FormatList getSupportedFormats() {
        return new FormatList(SUPPORTED_TYPES);
    }

    @Override
    public void onPlay(VideoItem item) {
        if (!released2) {
            // A new item always starts from its own offset, so the saved position is cleared
            // first.
            pausedPositionMillis = 0;
            currentItem = item;
            startPlayer(item);
        }
    }

    /**
     * Builds a new engine for the item; the start offset is the paused position, else the item's
     * playOrder in seconds.
     */
    public final void startPlayer(VideoItem item) {
        // releasePlayer drops the previous engine and its listeners before the replacement is
        // built, so callbacks from the old one stop.
        overlay.recreate(this);
        releasePlayer();
        completed = false;
        started = false;
        exoPlayer = new SimpleExoPlayer.Builder(context).build();
        // Listeners are attached before the source is set and prepare() runs, so no state change
        // of this engine is missed.
        exoPlayer.addListener((Player.Listener) this);
        exoPlayer.addListener((Player.EventListener) eventsLogger);
        overlay.initializeRenderStrategy(this, new ExoPlayerRenderer(exoPlayer),
                item.hasDrm() ? new DrmViewStrategy(item) : new DefaultViewStrategy(item));
        overlay.findRenderer(this).refresh();
        // A failing source build is reported through the logger and handled as a playback error,
        // and the engine is left unprepared.
        try {
            MediaSource source = buildMediaSource(item);
            source.addEventListener(new Handler(Looper.getMainLooper()), eventsLogger);
            exoPlayer.setMediaSource(source);
        } catch (Exception e) {
            eventsLogger.reportError("startPlayer", e);
            onPlaybackError();
            return;
        }
        // For example, pausedPositionMillis 0 and playOrder 5 seek to 5000 ms, while a saved 12000
        // ms wins over playOrder.
        long startMillis = pausedPositionMillis > 0
                ? pausedPositionMillis
                : TimeUnit.SECONDS.toMillis(item.playOrder);
        if (startMillis > 0) {
            exoPlayer.seekTo(startMillis);
        }
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        onVideoStartBuffering();
    }

    public final MediaSource buildMediaSource(VideoItem item) throws Exception {
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent("player/" + FormatType.MP4.toString());
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, httpFactory);
        MediaItem mediaItem = MediaItem.fromUri(item.uri);
        FormatType format = item.format;
        // MPD, MPD_UHD, MPD_LIVE and MPD_CENC go to DASH, HLS_LIVE goes to HLS, and any other
        // format, MP4 and MP4_UHD included, gets a progressive source.
        if (FormatType.MPD.equals(format) || FormatType.MPD_UHD.equals(format)
                || FormatType.MPD_LIVE.equals(format) || FormatType.MPD_CENC.equals(format)) {
            DashMediaSource.Factory factory = new DashMediaSource.Factory(dataSourceFactory);
            // A DRM session manager is attached only on the DASH path; HLS and progressive sources
            // never get one.
            if (item.hasDrm()) {
                DrmSessionManager drmSessionManager = new DrmSessionFactory(
                        SessionInfoFactory.create(item, sourceUrl), httpFactory).createDrmSessionManager();
                factory.setDrmSessionManager(drmSessionManager);
            }
            return factory.createMediaSource(mediaItem);
        }
        if (FormatType.HLS_LIVE.equals(format)) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (released2) {
            return;
        }
        switch (state) {
            case Player.STATE_BUFFERING:
                onVideoStartBuffering();
                break;
            case Player.STATE_READY:
                prepared = true;
                // Reaching READY also clears the resume and suspend flags, so isPlaying again
                // depends on the engine alone.
                resumePending = false;
                suspended = false;
                // After onResume forces started on, the READY of a rebuilt engine reports
                // onVideoStopBuffering and keeps the saved position.
                if (!started) {
                    started = true;
                    pausedPositionMillis = 0;
                    onVideoStarted();
                } else {
                    onVideoStopBuffering();
                }
                break;
            case Player.STATE_ENDED:
                // Only the first ENDED of an engine reports onVideoEnded; startPlayer resets the
                // flag.
                if (!completed) {
                    completed = true;
                    onVideoEnded();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (!released2) {
            onPlaybackError();
        }
    }

    /**
     * An advert, or no item, moves on to the next item; the main stream gets the stream error
     * dialog.
     */
    public final void onPlaybackError() {
        prepared = false;
        // completed is set so that a later STATE_ENDED from this engine cannot also report
        // onVideoEnded.
        completed = true;
        if (currentItem != null && !currentItem.isAdvert()) {
            insertItem(new StreamErrorDialog(config, String.valueOf(currentItem.streamId)));
        } else {
            next();
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Height above 0 guards the division. For example, 1920x1080 with pixel ratio 1.0 gives an
        // aspect ratio of about 1.78.
        if (!released2 && videoSize.height > 0) {
            RenderView renderer = overlay.findRenderer(this);
            AspectRatioFrameLayout ratioFrameLayout = renderer.layout;
            if (ratioFrameLayout != null) {
                ratioFrameLayout.setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height);
            }
        }
        PlayerListener listener = this.listener;
        if (listener != null) {
            listener.onVideoResolutionChange(videoSize.width, videoSize.height);
        }
    }

    @Override
    public VideoItem getActualPlaylistItem() {
        return currentItem;
    }

    @Override
    public boolean isPlaying() {
        // && binds tighter than ||, so this is true when the prepared engine wants to play and has
        // not ended. It is also true when a resume or suspension is pending, whatever the engine's
        // state.
        return isPrepared() && exoPlayer.getPlayWhenReady() && exoPlayer.getPlaybackState() != Player.STATE_ENDED
                || resumePending
                || suspended;
    }

    @Override
    public boolean isPrepared() {
        return prepared && exoPlayer != null && !released2;
    }

    @Override
    public int getBufferPercentage() {
        return exoPlayer != null ? exoPlayer.getBufferedPercentage() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return isPrepared() ? exoPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        long duration = isPrepared() ? exoPlayer.getDuration() : 0;
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    @Override
    public void seekTo(long location) {
        if (isPrepared()) {
            // A target that canSeekTo rejects ends the video instead of seeking; an unprepared
            // player ignores the call.
            if (canSeekTo(location)) {
                exoPlayer.seekTo(location);
            } else {
                onVideoEnded();
            }
        }
    }

    @Override
    public boolean canPause() {
        return isPrepared() && isPlaying();
    }

    @Override
    public boolean canResume() {
        // Also true when no engine exists but the controller is not released, e.g. after a
        // temporal pause, so onResume can rebuild.
        return isPrepared() && !isPlaying() || exoPlayer == null && !released2;
    }

    @Override
    public boolean canStop() {
        return isPrepared();
    }

    @Override
    public void startPreBuffering() {
    }

    @Override
    public void onPause(boolean temporal) {
        // Position is saved only from a prepared engine; otherwise the earlier saved value stays.
        if (isPrepared()) {
            pausedPositionMillis = getCurrentPosition();
        }
        if (temporal) {
            // A temporal pause frees the engine entirely and marks suspension. A normal pause
            // keeps the engine and only stops it from playing.
            suspended = true;
            releasePlayer();
        } else if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume(boolean noSurface) {
        // A suspended, surfaceless or missing engine is rebuilt from currentItem; with no item,
        // only resumePending is set.
        if (suspended || noSurface || exoPlayer == null) {
            resumePending = true;
            if (currentItem != null) {
                VideoItem item = currentItem;
                // The saved position is read before startPlayer and written back after it. started
                // is forced on so that the rebuilt engine's READY is treated as the end of
                // buffering, not a fresh start.
                long position = pausedPositionMillis;
                startPlayer(item);
                pausedPositionMillis = position;
                started = true;
            }
        } else {
            overlay.findRenderer(this).refresh();
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStop() {
        // Clearing prepared makes the position, duration and seek calls return defaults or do
        // nothing from now on.
        prepared = false;
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    @Override
    public void refreshSurface() {
        overlay.findRenderer(this).refreshSurface();
    }

    @Override
    public void releasePlayer() {
        if (overlay != null) {
            overlay.findRenderer(this).releasePlayerRenderer();
        }
        if (exoPlayer != null) {
            exoPlayer.removeListener((Player.Listener) this);
            exoPlayer.removeListener((Player.EventListener) eventsLogger);
            exoPlayer.release();
            exoPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void release() {
        // Set before the engine is released, so callbacks that still arrive are ignored.
        released2 = true;
        releasePlayer();
        eventsLogger.listener = null;
        currentItem = null;
        Log.d(TAG, "released");
        super.release();
    }
}
