package pl.lordator.player.ima;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdProgressInfo;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.CompanionAd;
import com.google.ads.interactivemedia.v3.api.UiElement;
import com.google.ads.interactivemedia.v3.api.UniversalAdId;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Ads manager of the IMA stand-in. It reports the states the player listens for, in IMA's order:
 * LOADED after init (or AD_BREAK_READY when the first break is not a pre-roll), AD_BREAK_READY when
 * the content reaches a mid-roll and after contentComplete for a post-roll, and for each started
 * break CONTENT_PAUSE_REQUESTED, loadAd and playAd on the app's video ad player, STARTED, and at the
 * ad's end COMPLETED, CONTENT_RESUME_REQUESTED and, after the last break, ALL_ADS_COMPLETED. As IMA
 * does, it calls the ad's impression and start tracking URLs when the ad plays and its complete
 * URLs when it ends.
 */
public class StandInAdsManager implements AdsManager {

    /**
     * One break holding one linear ad. timeOffset is in seconds: 0 is a pre-roll, a positive value
     * is a mid-roll at that content position, and a negative value is a post-roll, as podInfo,
     * contentWatch and onContentComplete read it. played marks the break as done, so the poll and
     * onContentComplete skip it and ended() can tell whether any break is left.
     */
    public static class AdBreak {
        public float timeOffset;
        public String adId;
        public String mediaUrl;
        public String contentType;
        public String title;
        public String adSystem;
        public double duration;
        public boolean played;
        /** The ad's impression ("impression") and tracking URLs by VAST event. */
        public final Map<String, List<String>> tracking = new HashMap<>();

        /**
         * Returns the stored list for the event, creating and storing an empty one when it is
         * absent. Callers can therefore add URLs to the result, and track() reads an event with no
         * URLs as an empty list, never as null.
         */
        List<String> tracking(String event) {
            return tracking.computeIfAbsent(event, e -> new ArrayList<>());
        }
    }

    /** Every event sent to the app, in order. */
    public final List<AdEvent.AdEventType> sentEvents = new ArrayList<>();
    /**
     * The list is kept as passed in and its order matters. init() treats index 0 as the first
     * break and throws on an empty list. The poll and onContentComplete each take the first
     * unplayed break that matches, in list order.
     */
    public final List<AdBreak> breaks;
    public final VideoAdPlayer player;
    public final ContentProgressProvider contentProgress;
    public final List<AdEvent.AdEventListener> eventListeners = new ArrayList<>();
    public final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    public final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Set by init(), ready() and discardAdBreak(); start() moves it into playingBreak and clears
     * it.
     */
    public AdBreak readyBreak;
    public AdBreak playingBreak;
    /**
     * The AdMediaInfo passed to loadAd and playAd for the current break; it keeps its last value
     * after the break ends.
     */
    public AdMediaInfo mediaInfo;
    public boolean destroyed;
    /**
     * Polls the content every 250 ms and readies the first unplayed mid-roll whose offset has been
     * reached. It acts only when no break is ready or playing and the content reports a positive
     * duration. For example, a break at timeOffset 30 becomes ready once getCurrentTimeMs() is at
     * least 30000. Pre-rolls (0) and post-rolls (negative) never pass the timeOffset > 0 test.
     */
    public final Runnable contentWatch = new Runnable() {
        @Override
        public void run() {
            if (destroyed) return;
            VideoProgressUpdate progress = contentProgress == null ? null : contentProgress.getContentProgress();
            if (playingBreak == null && readyBreak == null && progress != null
                    && progress.getDurationMs() > 0) {
                for (AdBreak adBreak : breaks) {
                    if (!adBreak.played && adBreak.timeOffset > 0 && progress.getCurrentTimeMs() >= adBreak.timeOffset * 1000) {
                        ready(adBreak);
                        break;
                    }
                }
            }
            // Reposted on every run, even when nothing was readied, so the poll lasts until
            // destroy() removes it; the destroyed check above also ends it if a run was already
            // queued.
            main.postDelayed(this, 250);
        }
    };
    public final VideoAdPlayer.VideoAdPlayerCallback callback = new VideoAdPlayer.VideoAdPlayerCallback() {
        // IMA answers the player's callbacks asynchronously, so they are posted here too
        @Override
        public void onPlay(AdMediaInfo adMediaInfo) {
            main.post(() -> {
                // The impression and start URLs are fetched together when the player reports play;
                // a null playingBreak still sends STARTED, without tracking.
                if (playingBreak != null) track(playingBreak, "impression", "start");
                send(AdEvent.AdEventType.STARTED);
            });
        }

        @Override
        public void onEnded(AdMediaInfo adMediaInfo) {
            main.post(() -> ended());
        }

        // Shared by onEnded and onError. The null check makes a second end or error for the same
        // ad a no-op, so the break is completed only once. playingBreak is cleared before the
        // events go out, which lets start() accept another break from a listener that reacts to
        // them.
        void ended() {
            AdBreak ended = playingBreak;
            if (ended == null) return;
            ended.played = true;
            playingBreak = null;
            track(ended, "complete");
            send(AdEvent.AdEventType.COMPLETED);
            send(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED);
            boolean more = false;
            // more becomes true if any break is still unplayed; ALL_ADS_COMPLETED is sent only
            // after the last unplayed break ends.
            for (AdBreak adBreak : breaks) more |= !adBreak.played;
            if (!more) send(AdEvent.AdEventType.ALL_ADS_COMPLETED);
        }

        @Override
        public void onError(AdMediaInfo adMediaInfo) {
            // A player error ends the break like a normal end: the break is marked played and
            // content resumes. No error event reaches errorListeners.
            main.post(() -> ended());
        }

        @Override
        public void onVolumeChanged(AdMediaInfo adMediaInfo, int i) {
        }

        @Override
        public void onPause(AdMediaInfo adMediaInfo) {
            main.post(() -> send(AdEvent.AdEventType.PAUSED));
        }

        @Override
        public void onAdProgress(AdMediaInfo adMediaInfo, VideoProgressUpdate videoProgressUpdate) {
        }

        @Override
        public void onLoaded(AdMediaInfo adMediaInfo) {
        }

        @Override
        public void onResume(AdMediaInfo adMediaInfo) {
            main.post(() -> send(AdEvent.AdEventType.RESUMED));
        }

        @Override
        public void onContentComplete() {
        }

        @Override
        public void onBuffering(AdMediaInfo adMediaInfo) {
        }
    };

    /**
     * The player and progress provider are used as given. A null contentProgress only makes the
     * poll skip its mid-roll check.
     */
    public StandInAdsManager(VideoAdPlayer player, ContentProgressProvider contentProgress, List<AdBreak> breaks) {
        this.player = player;
        this.contentProgress = contentProgress;
        this.breaks = breaks;
    }

    @Override
    public void init() {
        init(null);
    }

    /**
     * settings are not read. If the first break is a pre-roll, it becomes readyBreak and LOADED is
     * posted. Otherwise nothing is sent here and the poll announces the first mid-roll when it is
     * reached.
     */
    @Override
    public void init(AdsRenderingSettings settings) {
        player.addCallback(callback);
        AdBreak first = breaks.get(0);
        if (first.timeOffset == 0f) {
            readyBreak = first;
            main.post(() -> send(AdEvent.AdEventType.LOADED));
        }
        main.post(contentWatch);
    }

    /** Calls the ad's URLs for these VAST events, as IMA does, off the main thread. */
    void track(AdBreak adBreak, String... events) {
        List<String> urls = new ArrayList<>();
        for (String event : events) urls.addAll(adBreak.tracking(event));
        new Thread(() -> {
            for (String url : urls) {
                try {
                    StandInAdsLoader.fetch(url);
                } catch (Exception e) {
                    // a tracking call that fails is dropped, as IMA does
                }
            }
        }, "ima-stand-in-tracking").start();
    }

    /** A break is due: the app starts it with {@link #start()}. */
    public void ready(AdBreak adBreak) {
        // Overwrites any break already waiting, then sends AD_BREAK_READY at once, so the event's
        // ad is the new break unless a break is playing.
        readyBreak = adBreak;
        send(AdEvent.AdEventType.AD_BREAK_READY);
    }

    /**
     * Readies only the first unplayed post-roll and returns, so one call announces at most one
     * post-roll. The ready() call is posted, so AD_BREAK_READY arrives on a later main-looper
     * turn.
     */
    public void onContentComplete() {
        for (AdBreak adBreak : breaks) {
            if (!adBreak.played && adBreak.timeOffset < 0) {
                main.post(() -> ready(adBreak));
                return;
            }
        }
    }

    @Override
    public void start() {
        // A no-op when destroyed, when nothing is ready, or while a break plays, so a repeated
        // start() cannot begin a second ad.
        if (destroyed || readyBreak == null || playingBreak != null) return;
        // playingBreak is set before CONTENT_PAUSE_REQUESTED so that the event already carries the
        // starting ad. loadAd comes before playAd, as the player expects.
        playingBreak = readyBreak;
        readyBreak = null;
        mediaInfo = new AdMediaInfo(playingBreak.mediaUrl);
        send(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED);
        player.loadAd(mediaInfo, podInfo(playingBreak));
        player.playAd(mediaInfo);
    }

    /**
     * The event is recorded in sentEvents before any listener runs. After destroy() events are
     * neither recorded nor delivered. The event's ad is taken when it is sent: the playing break
     * first, then the ready break, otherwise null.
     */
    public void send(AdEvent.AdEventType type) {
        if (destroyed) return;
        sentEvents.add(type);
        Ad ad = playingBreak != null ? ad(playingBreak) : readyBreak != null ? ad(readyBreak) : null;
        AdEvent event = new AdEvent() {
            @Override
            public AdEventType getType() {
                return type;
            }

            @Override
            public Ad getAd() {
                return ad;
            }

            @Override
            public Map<String, String> getAdData() {
                return null;
            }

            @Override
            public String toString() {
                return "AdEvent[" + type + "]";
            }
        };
        // Listeners are iterated over a copy, so a listener that adds or removes listeners during
        // dispatch does not break the loop.
        for (AdEvent.AdEventListener listener : new ArrayList<>(eventListeners)) {
            listener.onAdEvent(event);
        }
    }

    @Override
    public List<Float> getAdCuePoints() {
        // One cue point per break in list order, using the raw offsets, so 0 and negative
        // post-roll offsets are included.
        List<Float> cuePoints = new ArrayList<>();
        for (AdBreak adBreak : breaks) cuePoints.add(adBreak.timeOffset);
        return cuePoints;
    }

    @Override
    public Ad getCurrentAd() {
        AdBreak adBreak = playingBreak != null ? playingBreak : readyBreak;
        return adBreak == null ? null : ad(adBreak);
    }

    @Override
    public void destroy() {
        destroyed = true;
        main.removeCallbacks(contentWatch);
        player.removeCallback(callback);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void skip() {
    }

    @Override
    public void discardAdBreak() {
        // Drops the waiting break without marking it played. A mid-roll whose offset is still
        // behind the content position is therefore announced again by the next poll: with offset
        // 30 and position 31000, AD_BREAK_READY comes again 250 ms later.
        readyBreak = null;
    }

    @Override
    public void requestNextAdBreak() {
    }

    @Override
    public void clicked() {
    }

    @Override
    public boolean isCustomPlaybackUsed() {
        return true;
    }

    @Override
    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    @Override
    public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.remove(listener);
    }

    @Override
    public void addAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.add(listener);
    }

    @Override
    public void removeAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.remove(listener);
    }

    @Override
    public AdProgressInfo getAdProgressInfo() {
        return null;
    }

    @Override
    public void focus() {
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        return player.getAdProgress();
    }

    /**
     * Every break is reported as a pod of exactly one ad, at position 1, and is never a bumper.
     */
    static AdPodInfo podInfo(AdBreak adBreak) {
        return new AdPodInfo() {
            @Override
            public int getTotalAds() {
                return 1;
            }

            @Override
            public int getAdPosition() {
                return 1;
            }

            @Override
            public boolean isBumper() {
                return false;
            }

            @Override
            public double getMaxDuration() {
                return adBreak.duration;
            }

            @Override
            public int getPodIndex() {
                // The pod index is 0 for a pre-roll and -1 for a post-roll. Every mid-roll gets 1,
                // however many mid-rolls there are.
                return adBreak.timeOffset == 0 ? 0 : adBreak.timeOffset < 0 ? -1 : 1;
            }

            @Override
            public double getTimeOffset() {
                return adBreak.timeOffset;
            }
        };
    }

    static Ad ad(AdBreak adBreak) {
        // Builds a new Ad on each call that reads the break's fields live. The creative ids repeat
        // adId, and the size and bitrate are fixed. The ad is always linear and not skippable, and
        // it has no companions or wrappers.
        return new Ad() {
            @Override public String getAdId() { return adBreak.adId; }
            @Override public String getCreativeId() { return adBreak.adId; }
            @Override public String getCreativeAdId() { return adBreak.adId; }
            @Override public UniversalAdId[] getUniversalAdIds() { return new UniversalAdId[0]; }
            @Override public String getUniversalAdIdValue() { return null; }
            @Override public String getUniversalAdIdRegistry() { return null; }
            @Override public String getAdSystem() { return adBreak.adSystem; }
            @Override public String[] getAdWrapperIds() { return new String[0]; }
            @Override public String[] getAdWrapperSystems() { return new String[0]; }
            @Override public String[] getAdWrapperCreativeIds() { return new String[0]; }
            @Override public boolean isLinear() { return true; }
            @Override public boolean isSkippable() { return false; }
            @Override public double getSkipTimeOffset() { return -1; }
            @Override public boolean isUiDisabled() { return false; }
            @Override public String getDescription() { return adBreak.title; }
            @Override public String getTitle() { return adBreak.title; }
            @Override public String getContentType() { return adBreak.contentType; }
            @Override public String getAdvertiserName() { return null; }
            @Override public String getSurveyUrl() { return null; }
            @Override public String getDealId() { return null; }
            @Override public int getWidth() { return 640; }
            @Override public int getHeight() { return 360; }
            @Override public int getVastMediaWidth() { return 640; }
            @Override public int getVastMediaHeight() { return 360; }
            @Override public int getVastMediaBitrate() { return 500; }
            @Override public String getTraffickingParameters() { return null; }
            @Override public double getDuration() { return adBreak.duration; }
            @Override public AdPodInfo getAdPodInfo() { return podInfo(adBreak); }
            @Override public Set<UiElement> getUiElements() { return Collections.emptySet(); }
            @Override public List<CompanionAd> getCompanionAds() { return Collections.emptyList(); }
        };
    }
}
