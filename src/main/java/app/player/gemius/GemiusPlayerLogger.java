/*
 * Sends playback analytics to the Gemius stream Player, routing each event to the ad or the
 * program API depending on the current video's type. logNewEvent sets the current video and
 * announces it, and later logEvent calls report events against it, with the player-view offset and
 * a status made from the last resolution, quality and volume. onStartPlaying registers a settings
 * observer, so volume changes report themselves while playing; onStopPlaying and logCloseEvent
 * unregister it. Nothing is sent while the Gemius player or the current video is null.
 */
package app.player.gemius;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.Config;
import com.gemius.sdk.stream.AdData;
import com.gemius.sdk.stream.EventAdData;
import com.gemius.sdk.stream.EventProgramData;
import com.gemius.sdk.stream.Player;
import com.gemius.sdk.stream.ProgramData;

import player.VideoInfo;
import player.ads.item.AdvertInfo;
import app.gemius.creator.AdDataCreator;
import app.gemius.creator.EventAdDataCreator;
import app.gemius.creator.EventProgramDataCreator;
import app.gemius.creator.ProgramDataCreator;
import app.gemius.creator.field.AdditionalField;

import pl.lordator.player.PlayerView;
import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.track.model.VideoType;

/**
 * Cookies are disabled in the constructor unless the consent config enables Gemius events.
 */
public class GemiusPlayerLogger implements PlayerLogger {

    public static final String TAG = "PLAYER " + GemiusPlayerLogger.class.getSimpleName();

    @NonNull
    public final PlayerView videoView;
    @NonNull
    public final Context context;
    @NonNull
    public final VolumeObserver volumeObserver;
    /**
     * Last reported sizes as "w / h" text, kept so every later event carries them in its status.
     */
    @Nullable
    public String resolution, quality;
    /**
     * The video that events are reported against; replaced by logNewEvent and by the two-argument
     * logEvent.
     */
    @Nullable
    public VideoInfo currentEvent;
    /**
     * Every reporting method checks this first, so while it is null calls only update local state.
     */
    @Nullable
    public Player player;
    @NonNull
    public PlayerConfig config;
    /**
     * True between onStartPlaying and onStopPlaying; logCloseEvent sends CLOSE only while it is
     * set.
     */
    public boolean playing;
    /**
     * Volume sent in each status: 0, or the music stream index times 10.
     */
    public int volume = 0;

    public GemiusPlayerLogger(@NonNull Context context, @NonNull PlayerConfig config, @Nullable PlayerView videoView) {
        // The application context is kept so the logger does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.config = config;
        this.videoView = videoView;
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one.
        volumeObserver = new VolumeObserver(this.context, new Handler());

        final ConsentConfig consentConfig = config.consentConfig;
        final boolean allowedGemiusCookies = (consentConfig != null && consentConfig.gemiusEventsEnabled);
        if (!allowedGemiusCookies) {
            Config.disableCookies(this.context);
        }
    }

    /**
     * format string - x / y
     */
    public final String formatPair(int x, int y) {
        // For example (1280, 720) gives "1280 / 720".
        return String.format("%s / %s", x, y);
    }

    /**
     * Returns the advert id when the video has advert info, otherwise an empty string.
     */
    public final String getContentId(@Nullable VideoInfo videoInfo) {
        if (videoInfo != null) {
            AdvertInfo advertInfo = videoInfo.advertInfo;
            if (advertInfo != null) {
                return advertInfo.adId;
            }
        }
        return "";
    }

    /**
     * Built fresh on each call, so it reflects the latest resolution, quality and volume.
     */
    public final AdditionalField createStatus() {
        return new AdditionalField(resolution, quality, volume);
    }

    @Override
    public void logChangeQualityEvent(int width, int height) {
        // The new quality is stored before logging, so the CHANGE_QUAL event already carries it.
        quality = formatPair(width, height);
        logEvent(Player.EventType.CHANGE_QUAL);
    }

    @Override
    public void logChangeResolutionEvent(int width, int height) {
        resolution = formatPair(width, height);
        logEvent(Player.EventType.CHANGE_RES);
    }

    @Override
    public void logCloseEvent() {
        if (playing) {
            logEvent(Player.EventType.CLOSE);
        }
        // Unregistering here stops volume callbacks after close even if onStopPlaying was not
        // called.
        context.getContentResolver().unregisterContentObserver(volumeObserver);
    }

    @Override
    public void logEvent(@NonNull Player.EventType eventType) {
        if (currentEvent != null && player != null) {
            VideoInfo videoInfo = currentEvent;
            // Adverts go to adEvent with the advert id; everything else goes to programEvent under
            // the configured video id.
            if (videoInfo.videoType.equals(VideoType.ADVERT)) {
                Player player = this.player;
                VideoInfo currentEvent = this.currentEvent;
                String programId = config.videoId;
                String adId = getContentId(currentEvent);
                // The offset is the main stream time from the player view, so videoView must be
                // non-null whenever events are logged.
                Integer offset = videoView.getMainStreamTime();
                AdvertInfo addInfoProvider = currentEvent.advertInfo;

                player.adEvent(programId, adId, offset, eventType, (EventAdData) new EventAdDataCreator(currentEvent, createStatus(), config, addInfoProvider).create());
                // log messages are built but not printed
                String adEventMessage = "logAdEvent programId: " + programId + " adId: " + getContentId(currentEvent) + " offset: " + videoView.getMainStreamTime() + " eventType: " + eventType;
                String videoInfoMessage = "logAdEvent videoInfo: " + currentEvent;
            } else {
                Player player = this.player;
                VideoInfo currentEvent = this.currentEvent;
                String programId = config.videoId;

                player.programEvent(programId, videoView.getMainStreamTime(), eventType, (EventProgramData) new EventProgramDataCreator(currentEvent, createStatus(), config).create());
                // log messages are built but not printed
                String programEventMessage = "logProgramEvent programId: " + programId + " offset: " + videoView.getMainStreamTime() + " eventType: " + eventType;
                String videoInfoMessage = "logProgramEvent logProgramEvent: " + currentEvent;
            }
        }
    }

    @Override
    public void logNewEvent(@Nullable VideoInfo videoInfo) {
        // The current video is replaced even when it is null or the player is missing, so later
        // events follow this call.
        currentEvent = videoInfo;
        if (videoInfo != null && player != null) {
            if (currentEvent.videoType.equals(VideoType.ADVERT)) {
                Player player = this.player;
                VideoInfo currentEvent = this.currentEvent;

                player.newAd(getContentId(currentEvent), (AdData) new AdDataCreator(currentEvent, createStatus(), config).create());
                // log message is built but not printed
                String newAdMessage = "logNewAd adId: " + getContentId(currentEvent) + "videoInfo: " + currentEvent;

                // BREAK is reported through logEvent, which now sees the new ad as the current
                // video and takes the ad branch.
                logEvent(Player.EventType.BREAK); // always break when new ad
            } else {
                Player player = this.player;
                VideoInfo currentEvent = videoInfo;
                String programId = config.videoId;

                player.newProgram(programId, (ProgramData) new ProgramDataCreator(currentEvent, createStatus(), config).create());
                // log message is built but not printed
                String newProgramMessage = "logNewProgram programId: " + programId + " videoInfo: " + currentEvent;
            }
        }
    }

    @Override
    public void logVolumeChangeEvent(boolean up) {
        // up reports volume 0; otherwise the current volume is read, e.g. index 7 gives 70.
        if (up) {
            volume = 0;
        } else {
            volume = volumeObserver.getCurrentVolume();
        }
        logEvent(Player.EventType.CHANGE_VOL);
    }

    @Override
    public void onPlayerConfigProvided(PlayerConfig config) {
        // Later events use the new config's video id and settings.
        this.config = config;
    }

    @Override
    public void onStartPlaying() {
        playing = true;
        // Watching all system settings with descendants makes volume changes call
        // VolumeObserver.onChange.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    @Override
    public void onStopPlaying() {
        playing = false;
        context.getContentResolver().unregisterContentObserver(volumeObserver);
    }

    @Override
    public void logEvent(@NonNull Player.EventType eventType, VideoInfo videoInfo) {
        // The given video becomes current for this and all later events, not just this one.
        currentEvent = videoInfo;
        logEvent(eventType);
    }

    /**
     * Inner class that writes the outer volume field and calls the outer logEvent, so each
     * settings change becomes a CHANGE_VOL event.
     */
    public class VolumeObserver extends ContentObserver {

        public final AudioManager audioManager;

        public VolumeObserver(@NonNull Context context, @NonNull Handler handler) {
            super(handler);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        @Override
        public boolean deliverSelfNotifications() {
            // Returning false means changes this observer makes itself are not reported back to
            // it.
            return false;
        }

        public int getCurrentVolume() {
            // Scales the music stream index by 10, e.g. 5 gives 50.
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 10;
        }

        @Override
        public void onChange(boolean selfChange) {
            // Fires for any change under the watched settings, so CHANGE_VOL may be sent even when
            // the volume is the same.
            volume = getCurrentVolume();
            logEvent(Player.EventType.CHANGE_VOL);
        }
    }
}
