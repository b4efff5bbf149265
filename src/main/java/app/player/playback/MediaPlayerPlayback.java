/*
 * Plays video items with Android's MediaPlayer. onPlay tags the item URL with the session id and
 * player type and resolves one redirect through a RequestExecutor; DrmResolveCallback then hands
 * the item to PlaybackLoader.startPlayback, which calls startPlayer directly or after a Widevine
 * rights step. startPlayer swaps in a new MediaPlayer and prepares it asynchronously, and the
 * MediaPlayer callbacks here then seek and start, track buffering and completion, or choose retry,
 * dialog or next item on error. The flags prepared, completed, suspended, resumePending and
 * released2 gate all these paths.
 */
package app.player.playback;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnInfoListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.dialog.InternetErrorDialog;
import app.dialog.UnsupportedFormatDialog;
import app.communication.RequestExecutor;
import app.communication.task.ResultTask;
import app.player.core.BasePlayer;
import app.player.core.FormatList;
import app.text.util.StringConcat;
import app.player.ui.PlayerUtils;

import player.PlayerListener;
import player.ads.item.VideoItem;
import player.errors.handler.MediaPlayerErrorHandler;
import player.view.RenderManager;
import player.view.renderer.MediaPlayerRenderer;
import player.view.surface.RenderView;
import player.view.strategy.DefaultViewStrategy;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.player.playlist.FormatType;

public class MediaPlayerPlayback extends BasePlayer implements
    OnVideoSizeChangedListener,
    OnPreparedListener, OnCompletionListener,
    OnBufferingUpdateListener, OnInfoListener,
    PlaybackLoader.PlaybackCallback, OnErrorListener {

  public static final FormatType[] SUPPORTED_TYPES = {
      FormatType.MP4,
      FormatType.WVM_WIDEVINE
  };

  public static final String            TAG = StringConcat.simpleNameOf(MediaPlayerPlayback.class, StringConcat.newBuilderFrom("PLAYER "));
  /**
   * Set once the current item ended or failed, so onCompletion reports the end at most once;
   * onPlay and onPrepared clear it.
   */
  public              boolean           completed;
  public              int               bufferPercent;
  public              RetryTracker      errorTracker;
  public              VideoItem         currentItem;
  public MediaPlayer mediaPlayer;
  public PlaybackLoader sourceLoader;
  public MediaPlayerErrorHandler errorReporter;
  /**
   * Position saved by onPause in whole seconds for onPrepared to seek back to; 83900 ms is stored
   * as 83.
   */
  public int pausedPositionSeconds;
  /**
   * Set only by release(); once true, onPlay, onPrepared, onCompletion and the loader's start
   * paths do nothing.
   */
  public boolean released2;
  public boolean prepared;
  /**
   * resumePending marks a rebuild from onResume, suspended a player freed by a temporary pause;
   * both keep isPlaying true until onPrepared clears them.
   */
  public boolean resumePending;
  public boolean suspended;

  public MediaPlayerPlayback(BasePlayerBuilder builder) {
    super(builder);
    errorTracker = new RetryTracker();
    errorReporter = new MediaPlayerErrorHandler();
    sourceLoader = new PlaybackLoader(context, this);
  }

  @Override
  public FormatList getSupportedFormats() {
    return new FormatList(SUPPORTED_TYPES);
  }

  @Override
  public void startPreBuffering() {
  }

  @Override
  public boolean canPause() {
    return isPrepared() && isPlaying();
  }

  @Override
  public boolean canResume() {
    // Also true when the MediaPlayer was freed, as by a temporary pause, but release() has not
    // been called.
    return isPrepared() && !isPlaying()
        || mediaPlayer == null && !released2;
  }

  @Override
  public boolean canStop() {
    return isPrepared();
  }

  public final void startPlayer(VideoItem item) {
    overlay.recreate(this);
    MediaPlayer player = new MediaPlayer();
    try {
      player.setDataSource(context, item.uri);
    } catch (IOException e) {
      Log.e(TAG, "", e);
      releasePlayer();
      // releasePlayer has just run, so getCurrentPosition is 0 and, since an IO error is not a
      // timeout, a non-advert item gets UnsupportedFormatDialog while an advert or null item goes
      // to next().
      onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
      player.release();
      return;
    }
    releasePlayer();
    // Assigned only after releasePlayer, which resets, releases and nulls mediaPlayer; assigning
    // first would free the new player.
    mediaPlayer = player;
    overlay.initializeRenderStrategy(
        this,
        new MediaPlayerRenderer(player),
        new DefaultViewStrategy(currentItem)
    );
    player.setOnErrorListener(this);
    player.setOnPreparedListener(this);
    player.setOnVideoSizeChangedListener(this);
    player.setOnCompletionListener(this);
    player.setOnBufferingUpdateListener(this);
    player.setScreenOnWhilePlaying(true);
    player.setOnInfoListener(this);
    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.prepareAsync();
    onVideoStartBuffering();
  }

  @Override
  public VideoItem getActualPlaylistItem() {
    return currentItem;
  }

  @Override
  public int getBufferPercentage() {
    return bufferPercent;
  }

  @Override
  public long getCurrentPosition() {
    long result = 0;
    try {
      result = isPrepared() ? mediaPlayer.getCurrentPosition() : result;
    } catch (IllegalStateException e) {
      Log.e(TAG, "", e);
    }
    return result;
  }

  @Override
  public long getDuration() {
    long result = 0;
    try {
      result = isPrepared() ? mediaPlayer.getDuration() : result;
    } catch (IllegalStateException e) {
      Log.e(TAG, "", e);
    }
    return result;
  }

  @Override
  public boolean isPlaying() {
    return isPrepared() && mediaPlayer.isPlaying()
        || resumePending
        || suspended;
  }

  @Override
  public boolean isPrepared() {
    return prepared && mediaPlayer != null && !released2;
  }

  @Override
  public void onBufferingUpdate(MediaPlayer mp, int percent) {
    bufferPercent = percent;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    if (!released2 && !completed) {
      onVideoEnded();
      completed = true;
    }
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    errorReporter.onError(mp, what, extra);
    if (currentItem != null && !currentItem.isAdvert()) {
      // Retry on timeout errors, at most once every 10 seconds
      boolean retry;
      // Example: lastRetryTime starts at 0, so the first timeout retries; a second timeout 3000 ms
      // later misses the 10000 ms gap and falls through to the dialogs.
      if ((extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT || extra == -2001)
          && System.currentTimeMillis() - errorTracker.lastRetryTime > 10000L) {
        errorTracker.lastRetryTime = System.currentTimeMillis();
        retry = true;
      } else {
        retry = false;
      }
      if (retry) {
        startPlayer(currentItem);
        return false;
      } else if (getCurrentPosition() == 0) {
        insertItem(new UnsupportedFormatDialog());
      } else if (!completed) {
        insertItem(new InternetErrorDialog(config));
      }
    } else {
      next();
    }
    prepared = false;
    completed = true;
    // Returning true tells MediaPlayer the error was handled, so it does not follow up with
    // onCompletion.
    return true;
  }

  @Override
  public boolean onInfo(MediaPlayer mp, int what, int extra) {
    switch (what) {
      case MediaPlayer.MEDIA_INFO_BUFFERING_START:
        onVideoStartBuffering();
        break;
      case MediaPlayer.MEDIA_INFO_BUFFERING_END:
        onVideoStopBuffering();
        break;
      default:
    }
    return false;
  }

  @Override
  public void onPause(boolean temporal) {
    pausedPositionSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(getCurrentPosition());
    // A temporal pause frees the player and sets suspended so onResume rebuilds it; otherwise it
    // pauses in place.
    if (temporal) {
      suspended = true;
      releasePlayer();
    } else {
      mediaPlayer.pause();
    }
  }

  @Override
  public void onPlay(final VideoItem item) {
    if (!released2) {
      pausedPositionSeconds = 0;
      completed = false;
      prepared = false;
      currentItem = item;
      PlaybackLoader loader = sourceLoader;
      String sessionId = sourceUrl;
      // release() nulls loader.context, so a released player starts nothing; clearing released
      // re-arms startPlayback after an earlier releasePlayer.
      if (loader.context != null) {
        loader.released = false;
        String url = item.uri.toString();
        FidgetPlayerType type = FidgetPlayerType.ANDROID;
        // Tag the stream url with the session id and player type
        String taggedUrl;
        if (url == null) {
          taggedUrl = null;
        } else {
          String separator = url.contains("?") ? "&" : "?";
          taggedUrl = new StringBuilder(url).append(separator).append("sessionId=").append(sessionId).append("&")
              .append("type=").append(type.toString()).toString();
        }
        item.uri = Uri.parse(taggedUrl);
        // On failure DrmResolveCallback keeps this tagged URI; on success it uses the redirect
        // target or the same URI.
        ResultTask resolver = new RedirectResolver();
        resolver.input = item.uri;
        resolver.callback = new DrmResolveCallback(loader, item, sessionId);
        new RequestExecutor().execute(resolver);
      }
    }
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    if (!released2) {
      // Example: a pause at 83 s seeks to 83000 ms; with no saved position the item's playOrder is
      // taken as seconds, and 0 skips the seek.
      int secondsToSeek = pausedPositionSeconds > 0
          ? pausedPositionSeconds
          : currentItem.playOrder;
      if (secondsToSeek > 0) {
        mediaPlayer.seekTo((int) TimeUnit.SECONDS.toMillis(secondsToSeek));
      }
      mediaPlayer.start();
      pausedPositionSeconds = 0;
      resumePending = false;
      suspended = false;
      prepared = true;
      completed = false;
      onVideoStarted();
    }
  }

  @Override
  public void onResume(boolean noSurface) {
    // A suspended player or lost surface needs a new MediaPlayer; pausedPositionSeconds survives
    // so onPrepared seeks back.
    if (suspended || noSurface) {
      resumePending = true;
      startPlayer(currentItem);
    } else {
      overlay.findRenderer(this).refresh();
      if (mediaPlayer != null) {
        mediaPlayer.start();
      }
    }
  }

  @Override
  public void onStop() {
    prepared = false;
    mediaPlayer.stop();
  }

  @Override
  public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    if (!released2) {
      RenderView renderer = overlay.findRenderer(this);
      // Example: 1920x1080 gives about 1.78.
      float aspectRatio = (float) width / (float) height;
      AspectRatioFrameLayout ratioFrameLayout = renderer.layout;

      if (ratioFrameLayout != null) {
        ratioFrameLayout.setAspectRatio(aspectRatio);
      }
    }

    PlayerListener listener = this.listener;
    if (listener != null) {
      listener.onVideoResolutionChange(width, height);
    }
  }

  @Override
  public void refreshSurface() {
    overlay.findRenderer(this).refreshSurface();
  }

  @Override
  public void release() {
    // Set first so callbacks arriving during teardown are ignored; the loader then loses its
    // context and listener so pending start paths stop.
    released2 = true;
    releasePlayer();
    if (sourceLoader != null) {
      sourceLoader.released = true;
      PlayerUtils.release(sourceLoader.drmSession);
      sourceLoader.listener = null;
      sourceLoader.context = null;
      sourceLoader = null;
    }
    currentItem = null;
    super.release();
  }

  @Override
  public void releasePlayer() {
    // Per-item teardown that leaves this object reusable; marking the loader released stops
    // in-flight resolver callbacks until onPlay re-arms it.
    overlay.findRenderer(this).releasePlayerRenderer();
    if (sourceLoader != null) {
      sourceLoader.released = true;
      PlayerUtils.release(sourceLoader.drmSession);
    }
    if (mediaPlayer != null) {
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer = null;
    }
    prepared = false;
    bufferPercent = 0;
  }

  @Override
  public void seekTo(long location) {
    if (isPrepared()) {
      if (canSeekTo(location)) {
        mediaPlayer.seekTo((int) location);
      } else {
        onVideoEnded();
      }
    }
  }

}
