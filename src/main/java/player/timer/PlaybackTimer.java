/*
 * Drives periodic playback status updates for an attached player. It listens on the shared bus,
 * and on STARTED runs a one-second fixed-rate timer whose ticks go through the main-thread
 * executor. Each tick builds a PlaybackStatus for every listener. Pause and resume trigger one
 * immediate update. Each update also checks how far the position is from a whole second and
 * restarts the timer to land on the next one. Events have no effect until mediaPlayer is set from
 * outside.
 */
package player.timer;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import player.ads.item.VideoItem;
import player.analytics.EventBus;
import app.player.core.BasePlayer;
import app.player.core.Player;
import app.player.ui.MainThreadExecutor;
import app.player.ui.Releasable;
import pl.lordator.player.track.event.PlayerEvent;
import pl.lordator.player.track.model.VideoType;

public class PlaybackTimer implements Releasable {

    public static final long SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);
    public static final long TICK_PERIOD_MILLIS = SECOND_MILLIS;

    public List<MediaTimerListener> listeners = new ArrayList<>();
    public Timer timer;
    public MainThreadExecutor executor = new MainThreadExecutor();
    public TimerTask timerTask;

    public Player mediaPlayer;

    public PlaybackTimer() {
        // Registering in the constructor means the instance gets bus events until release is
        // called.
        EventBus.bus.register(this);
    }

    public void addOnMediaTimerListener(MediaTimerListener listener) {
        // Duplicate registrations, by equals, are skipped, so a listener gets each status once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void dispatchStatus() {
        if (mediaPlayer != null) {
            boolean isPlaying = mediaPlayer.isPlaying();
            // The cast requires mediaPlayer to be a BasePlayer; any other Player throws
            // ClassCastException.
            boolean isLive = ((BasePlayer) mediaPlayer).getConfiguration().isMediaLive();
            long millis = mediaPlayer.getCurrentPosition();
            long durationMillis = mediaPlayer.getDuration();
            VideoItem item = mediaPlayer.getActualPlaylistItem();
            VideoType videoType = item != null ? item.videoType : VideoType.DEFAULT;

            PlaybackStatus.Builder builder = new PlaybackStatus.Builder();
            builder.playing = isPlaying;
            builder.videoType = videoType;
            builder.isLive = isLive;
            builder.positionMillis = millis;
            // Rounds to the nearest second: 2 600 ms gives 3, and 2 400 ms gives 2.
            builder.seconds = (int) Math.round((double) millis / SECOND_MILLIS);
            builder.durationMillis = durationMillis;
            builder.durationSeconds = (int) Math.round((double) durationMillis / SECOND_MILLIS);
            PlaybackStatus status = new PlaybackStatus(builder);

            if (listeners != null) {
                for (MediaTimerListener listener : listeners) {
                    listener.onMediaTimerUpdated(status);
                }
            }
            // realign the ticks to full seconds of playback when drifted more than 150 ms
            if (isPlaying && (millis != 0L && millis % TICK_PERIOD_MILLIS > 150 &&
                    TICK_PERIOD_MILLIS - (millis % TICK_PERIOD_MILLIS) > 150)) {
                // At 2 400 ms the remainder is 400, so the next tick comes 600 ms later, near 3
                // 000 ms. At 2 100 ms the remainder of 100 is within tolerance, and the running
                // timer is kept.
                long pending = TICK_PERIOD_MILLIS - (millis % TICK_PERIOD_MILLIS);
                scheduleTick(pending);
            }
        }
    }

    public final void scheduleTick(long delay) {
        synchronized (this) {
            // Cancelling the earlier timer first keeps ticks from piling up, since every
            // realignment calls this again.
            stopTimer();
            timerTask  = new TimerTask() {
                @Override
                public void run() {
                    // The tick itself only hands dispatchStatus to the executor, so the player is
                    // not queried from the timer thread.
                    executor.execute(this::dispatchTick);
                }

                private void dispatchTick() {
                    dispatchStatus();
                }
            };
            timer = new Timer();
            timer.scheduleAtFixedRate(timerTask, delay, TICK_PERIOD_MILLIS);
        }
    }

    @Subscribe
    public void onPlayerEvent(PlayerEvent event) {
        // Events are ignored until mediaPlayer is set, and event types other than these three do
        // nothing.
        if (mediaPlayer != null) {
            if (PlayerEvent.Type.STARTED.equals(event.type)) {
                scheduleTick(0L);
            } else if (PlayerEvent.Type.PAUSE.equals(event.type) ||
                    PlayerEvent.Type.RESUME.equals(event.type)) {
                dispatchStatus();
            }
        }
    }

    @Override
    public void release() {
        // Unregistering first keeps a later STARTED event from starting a new timer.
        EventBus.bus.unregister(this);
        stopTimer();
        listeners.clear();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
