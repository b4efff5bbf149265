/*
 * Adds up how long playback spends in each state, using media-timer ticks and buffering events,
 * and logs the totals as a PlaybackEvent through the host's logger. Each onMediaTimerUpdated call
 * charges the wall-clock gap since the previous tick to paused, playing or error time. KropkaEvent
 * buffering start and stop pairs add buffering time separately. flush turns the counters into
 * event fields and zeroes them. It runs when a PlayerEvent ENDED arrives and, once a first flush
 * has set lastFlushMillis, on any tick more than a minute after the last flush.
 */
package app.player.analytics;

import com.squareup.otto.Subscribe;

import java.util.concurrent.TimeUnit;

import player.ads.item.AdvertInfo;
import analytics.collector.EventLogger;
import player.timer.MediaTimerListener;
import player.timer.PlaybackStatus;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.events.model.media_stats.PlaybackEvent;
import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.track.event.PlayerEvent;

public class PlaybackStatsCollector implements MediaTimerListener {
  public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);

  public int pausedMillis;
  public int playingMillis;
  public int bufferingMillis;
  public int waitingMillis;
  public int errorMillis;
  public long bufferingStartMillis;
  public long lastTimerMillis;
  public long lastPosition;
  public long lastFlushMillis;
  public boolean buffering;
  public boolean playing = true;

  public Host host;

  public PlaybackStatsCollector(Host host) {
    this.host = host;
  }

  // Logs the collected times as a playback event and resets the counters.
  public final void flush() {
    Host host = this.host;
    if (host != null) {
      // The host must be a PlayerAnalytics; any other Host implementation fails this cast.
      PlayerAnalytics manager = (PlayerAnalytics) host;
      EventComponents session = manager.components;
      // The counters below are still zeroed when the session is null or media stats are disabled,
      // so that time is dropped rather than carried into the next flush.
      if (session != null && manager.consent.mediaStatsEnabled) {
        EventLogger eventLogger = manager.logger;
        MediaStatsBuilder builder = session.mediaStats;
        PlaybackEvent event;
        if (builder.pageInfo != null) {
          event = new PlaybackEvent();
          builder.fillMediaStats(event);
          event.getField(PlaybackEvent.Field.PLAYING).tag = event.millisToSecString(playingMillis);
          event.getField(PlaybackEvent.Field.BUFFERING).tag = event.millisToSecString(bufferingMillis);
          event.getField(PlaybackEvent.Field.PAUSED).tag = event.millisToSecString(pausedMillis);
          event.getField(PlaybackEvent.Field.WAITING).tag = event.millisToSecString(waitingMillis);
          event.getField(PlaybackEvent.Field.ERROR).tag = event.millisToSecString(errorMillis);
          event.getField(PlaybackEvent.Field.URI).tag = builder.pageInfo.uri.toString();
          PlaybackEvent.ContentType contentType = PlaybackEvent.ContentType.getContentType(builder.pageInfo.format.toString());
          event.getField(PlaybackEvent.Field.CONTENT_TYPE).tag = contentType.toString();
          // builder.duration is written as the BITRATE tag, and only when it is nonzero; the ad
          // fields are added only when the page has AdvertInfo.
          int bitrate = builder.duration;
          if (bitrate != 0) {
            event.getField(PlaybackEvent.Field.BITRATE).tag = Integer.toString(bitrate);
          }
          AdvertInfo adInfo = builder.pageInfo.advertInfo;
          if (adInfo != null) {
            VideoRoll videoRoll = adInfo.videoRoll;
            if (videoRoll != null) {
              event.getField(PlaybackEvent.Field.AD_TYPE).tag = videoRoll.toString();
            }
            event.getField(PlaybackEvent.Field.AD_NUMBER).tag = Integer.toString(adInfo.adPosition);
            event.getField(PlaybackEvent.Field.AD_BLOCK_NUMBER).tag = Integer.toString(adInfo.blockNumber);
          }
        } else {
          event = null;
        }
        eventLogger.logEvent(event);
      }

      pausedMillis = 0;
      playingMillis = 0;
      bufferingMillis = 0;
      waitingMillis = 0;
      errorMillis = 0;
      lastFlushMillis = System.currentTimeMillis();
    }
  }

  @Subscribe()
  public void onEventOccurred(PlayerEvent event) {
    if (PlayerEvent.Type.ENDED.equals(event.type)) {
      flush();
    }
  }

  @Override
  public void onMediaTimerUpdated(PlaybackStatus status) {
    // A tick with zero seconds changes nothing here. A live tick only moves lastTimerMillis, so no
    // state time builds up for live streams.
    if (status.seconds != 0 && !status.isLive) {
      // The first counted tick only records a baseline. After that, the gap is charged using the
      // previous tick's playing flag and whether the position moved. For example, ticks 1000 ms
      // apart with positions 5000 then 6000 add about 1000 to playingMillis. An unchanged position
      // while not buffering adds the gap to errorMillis. During buffering nothing is added here,
      // because buffering time comes from the KropkaEvent handler.
      if (lastTimerMillis != 0) {
        if (!playing) {
          //here is state from previous cycle
          pausedMillis += System.currentTimeMillis() - lastTimerMillis;
        } else {
          if (lastPosition != status.positionMillis) {
            playingMillis += System.currentTimeMillis() - lastTimerMillis;
          } else {
            if (!buffering) {
              errorMillis += System.currentTimeMillis() - lastTimerMillis;
            }
          }
        }
      }

      lastPosition = status.positionMillis;
      lastTimerMillis = System.currentTimeMillis();
      playing = status.playing;
    } else if (status.isLive) {
      lastTimerMillis = System.currentTimeMillis();
    }

    // Only flush sets lastFlushMillis, so the one-minute periodic flush begins only after a first
    // flush.
    boolean flushIsTime = lastFlushMillis > 0 && System.currentTimeMillis() - lastFlushMillis > ONE_MINUTE_MILLIS;
    if (flushIsTime) {
      flush();
    }
  }

  @Subscribe()
  public void onEventOccurred(KropkaEvent event) {
    // A repeated BUFFERING_START overwrites the start stamp, and a BUFFERING_STOP without a
    // recorded start adds nothing.
    if (KropkaEvent.Type.BUFFERING_START.equals(event.eventType)) {
      bufferingStartMillis = System.currentTimeMillis();
      buffering = true;
    } else if (KropkaEvent.Type.BUFFERING_STOP.equals(event.eventType)) {
      long timeMillis = System.currentTimeMillis();
      if (bufferingStartMillis != 0) {
        bufferingMillis += timeMillis - bufferingStartMillis;
      }
      bufferingStartMillis = 0;
      buffering = false;
    }
  }

  /**
   * flush casts this to PlayerAnalytics.
   */
  public interface Host {
  }
}
