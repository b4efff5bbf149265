/*
 * Turns a loaded video pack into an ordered queue of playback steps and starts the first one.
 * requestVideoPack probes the stream bitrate asynchronously and, on either outcome, calls
 * preparePlayback. preparePlayback runs applyDataFilters, which builds one VideoItem per usable
 * clip type, and then applyDataModifiers, which appends an optional pre-roll and those items to
 * the shared StepQueue and links the items forward through parentItem. release nulls the
 * collaborators, so a late probe result finds nothing to update.
 */
package app.player.session;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import video.info.Cue;
import video.info.TimeEntry;
import video.info.VideoFormat;
import video.info.VideoMetadata;
import player.analytics.EventBus;
import player.errors.handler.QiCkmErrorHandler;
import video.lib.player.stats.session.SessionStats;
import app.communication.RequestExecutor;
import app.communication.ResultCallback;
import app.player.asset.bitrate.Bitrate;
import app.communication.request.DefaultImage;
import app.communication.request.VastUrlRequest;
import app.communication.task.ResultTask;
import app.communication.task.StreamProbeTask;
import app.player.core.FormatList;
import app.player.core.BasePlayer;
import app.dialog.UnsupportedFormatWarningDialog;
import app.player.quality.FormatFilter;
import player.ads.item.AdsItem;
import player.ads.item.MainItemInfo;
import player.ads.item.PlayerAction;
import player.ads.item.VideoItem;
import app.player.logotype.LogotypeList;
import app.player.ui.Releasable;
import pl.lordator.fidget.player.enums.VideoClipType;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.BasePlayerView;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.playlist.UnsupportedFormatException;
import pl.lordator.player.track.errors.enums.GeneralError;
import pl.lordator.player.track.model.VideoType;

/**
 * Builds the playback steps from the loaded video pack and starts playback.
 */
public final class  PlayerSessionController implements Releasable {

    public PlayerConfig config;
    public PlayerDependencies dependencies;

    public PlayerViewHost view;
    public Context context;

    public SessionStats playerState;
    public QiCkmErrorHandler eventTracker;
    public SessionState session;
    /**
     * This is the single step queue for the session; preparePlayback hands this same object to the
     * player as its playlist.
     */
    public StepQueue steps = new StepQueue();
    /**
     * Holds the video pack, the item lists per pack, the chain cursor currentItem and the source
     * bitrate used to pick formats.
     */
    public VideoSelector selector;

    public PlayerSessionController(Builder builder, ControllerCallback callback) {

        // Only these four builder fields and formatProvider are read, and the builder itself is
        // not kept.
        this.context = builder.context;
        this.view = builder.view;
        this.config = builder.config;
        this.playerState = builder.playerState;

        this.eventTracker = new QiCkmErrorHandler();

        // share data
        NetworkInfo networkInfo = new NetworkInfo(context);
        // The dependencies, selector and session share this controller's StepQueue, PlayerConfig
        // and NetworkInfo.
        dependencies = new PlayerDependencies(steps, networkInfo, config);

        // formatProvider from the builder goes only to the selector.
        selector = new VideoSelector(steps, builder.formatProvider, config);
        session = new SessionState(networkInfo, config);
    }

    /**
     * Measures the source bitrate, then prepares playback
     */
    public final void requestVideoPack() {
        // Both outcomes call preparePlayback. On failure the selector keeps its previous source,
        // which is Bitrate.EMPTY on the first run.
        ResultTask bitrateTask = new StreamProbeTask();
        bitrateTask.input = new DefaultImage();
        // Either branch may run after release. preparePlayback then returns at its first check,
        // because view is null.
        bitrateTask.callback = new ResultCallback() {
            @Override
            public void onFail(ErrorType errorType, String errorMessage) {
                // continue without a measured bitrate
                preparePlayback();
            }

            @Override
            public void onSuccess(@NonNull Object response) {
                // The executor's result must be a Bitrate; any other object fails this cast.
                Bitrate bitrate = (Bitrate) response;
                // After release these are null and the result is ignored; preparePlayback then
                // returns because view is null.
                if (selector != null && session != null) {
                    selector.source = bitrate;
                    session.source = bitrate;
                }
                preparePlayback();
            }
        };

        RequestExecutor executor = new RequestExecutor();
        // Each call to requestVideoPack runs the probe through a new RequestExecutor.
        executor.execute(bitrateTask);
    }

    /**
     * Steps are appended and never cleared here, so each call adds the built items again.
     */
    public final void preparePlayback() {

        // UI must be attached for player init
        if (view == null || steps == null) return;

        // Filters must run first because they build itemsByPack, which the modifiers turn into
        // steps.
        applyDataFilters();

        // The modifiers append to steps, so the pre-roll and the items land after any warning
        // dialogs the filters inserted at the front.
        applyDataModifiers();

        // hand the steps to the player
        BasePlayerView playerView = (BasePlayerView) view;
        // When the view is not ready, the steps are built but nothing starts.
        if (playerView.playbackReady) {
            BasePlayer player = (BasePlayer) playerView.primaryPlayer;
            player.playlist = steps;
            // Rewinding makes playback begin at the first step, which may be a warning dialog
            // inserted at the front.
            steps.index = 0;
            //grab first item from playlist, do not go further on complete
            //do it manually
            PlayerAction item = steps.next();
            if (item != null) {
                item.execute(player.actionContext);
            }
        }

        // Each event is posted once per PlayerState, even if playback is prepared again.
        if (!playerState.readySent) {
            KropkaEvent event = new KropkaEvent(KropkaEvent.Type.PLAYER_READY);
            EventBus.bus.post(event);
            playerState.readySent = true;
        }

        if (!playerState.startSent) {
            KropkaEvent event = new KropkaEvent(KropkaEvent.Type.START);
            EventBus.bus.post(event);
            playerState.startSent = true;
        }
    }

    private void applyDataFilters() {

        VideoSelector selector = this.selector;

        // Without a video pack no items are built, and itemsByPack keeps whatever it already held.
        if (selector.videoPack != null) {
            // This replaces any earlier item list for the pack.
            selector.itemsByPack.put(selector.videoPack, new ArrayList<>());
            // create playback items for each clip type of the video pack
            Set<Map.Entry<VideoClipType, VideoFormat>> items = selector.videoPack.ads.sourcesByType.entrySet();
            for (Map.Entry<VideoClipType, VideoFormat> item : items) {
                VideoClipType videoClipType = item.getKey();
                VideoFormat logotype = item.getValue();
                VideoType videoType = VideoType.fromVideoClipType(videoClipType);

                // The condition reduces to skipping bumpers only when config.skipBumper is set.
                if ((VideoType.BUMPER.equals(videoType) && (!VideoType.BUMPER.equals(videoType) || selector.config.skipBumper))) {
                    continue;
                }

                try {
                    List<TimeEntry> cuePoints = null;
                    // Movies take cue points from subtitles unless the user explicitly set zero or
                    // fewer mid ads.
                    if (VideoType.MOVIE.equals(videoType) && !(selector.config.isUserDefinedMidAdsCount && selector.config.midAdsCount <= 0)) {
                        // A null or empty subtitle list gives null cue points, the same as for
                        // clips that are not movies.
                        cuePoints = selector.videoPack.subtitles != null && !selector.videoPack.subtitles.isEmpty() ? selector.videoPack.subtitles : null;
                    }

                    // item depended starting position
                    int startPosition = 0;
                    // Only the movie starts at the configured seek offset; other clip types start
                    // at 0.
                    if (VideoType.MOVIE.equals(videoType)) {
                        startPosition = selector.config.seekSec;
                    }

                    // filter by selected format
                    List<Cue> items1 = selector.filterByFormatType(logotype.cues);
                    // Cues are narrowed twice, first by the selector's format type and then by
                    // FormatFilter. The narrowed list is also stored on the item as trackInfos.
                    List<Cue> trackInfos = new FormatFilter().filterList(items1);
                    // This throws when no format fits. The catch below handles it per clip type,
                    // and the loop goes on with the next entry.
                    Cue selected = selector.selectBest(trackInfos);

                    // A null pick skips this clip type without a warning dialog or an error event.
                    if (selected != null) {
                        // The chosen cue's fontName names the format and its text is the stream
                        // URL, both read as they stand.
                        FormatType type = FormatType.fromType(selected.fontName);
                        String url = selected.text;

                        VideoItem.Builder builder = new VideoItem.Builder(url);
                        builder.format = type;
                        builder.source = new LogotypeList(logotype);
                        builder.videoSettings = new CuePointTimes(cuePoints);
                        builder.videoType = videoType;
                        // offsetX is the value selectBest compares against the source bitrate; it
                        // is cast to int here.
                        builder.playOrder = (int) selected.offsetX;
                        builder.position = startPosition;
                        builder.allowedFormats = selector.videoPack.tags;
                        // Duration comes from the logotype's length. Content id, stream id and
                        // title come from the pack's year, genre and language fields.
                        builder.durationSeconds = logotype.length;
                        builder.contentId = selector.videoPack.year;
                        builder.streamId = selector.videoPack.genre;
                        // Provider name and encryption key take the config's clientId and videoId,
                        // and the DRM token takes the cue's color.
                        builder.providerName = selector.config.clientId;
                        builder.encryptionKey = selector.config.videoId;
                        builder.drmToken = selected.color;
                        builder.title = selector.videoPack.language;
                        builder.trackInfos = trackInfos;
                        if (VideoType.MOVIE.equals(videoType)) {
                            // Only the movie gets main item info, built from the same format, URL
                            // and cast offsetX as the item itself.
                            builder.mainItemInfo = new MainItemInfo(
                                    type,
                                    selected.text,
                                    (int) selected.offsetX);
                        }
                        VideoItem videoItem = builder.build();

                        // A bumper built before the movie receives the movie's main item info, so
                        // the result depends on the entry order of logotypes.
                        if (selector.currentItem != null) {
                            if (VideoType.MOVIE.equals(videoType) && VideoType.BUMPER.equals(selector.currentItem.videoType)) {
                                selector.currentItem.mainItemInfo = videoItem.mainItemInfo;
                            }
                        }

                        // setup internal chain (internal for this PlayerController)
                        selector.currentItem = videoItem;
                        // The list fetched here is the one put at the start of this method, so it
                        // is never null.
                        selector.itemsByPack.get(selector.videoPack).add(videoItem);
                    }
                } catch (UnsupportedFormatException e) {
                    Log.e(VideoSelector.TAG, "", e);
                    // Inserted at index 0 so the warning is the first step run.
                    selector.steps.steps.add(0, new UnsupportedFormatWarningDialog());
                    // With two unsupported clip types, two dialogs are inserted, the later one
                    // ahead of the earlier, and two error events are posted.
                    EventBus.bus.post(GeneralError.NOT_SUPPORTED_VIDEO_FORMAT_1916);
                }
            }
        }
    }

    private void applyDataModifiers() {

        VideoSelector selector = this.selector;
        SessionState session = this.session;

        // start a new chain so the item built last in applyDataFilters does not point back
        selector.currentItem = null;
        // Every pack in itemsByPack is walked on each call, and its pre-roll and items are
        // appended after whatever steps are already queued.
        for (Map.Entry<VideoMetadata, List<VideoItem>> videoSteps : selector.itemsByPack.entrySet()) {
            // mainItem stays null when the pack has no movie item, and the pre-roll then carries
            // null main info.
            MainItemInfo mainItem = null;
            // main item info of the first movie item
            for (VideoItem last : videoSteps.getValue()) {
                if (VideoType.MOVIE.equals(last.videoType)) {
                    mainItem = last.mainItemInfo;
                    break;
                }
            }

            // pre-roll only when ads are consented and configured
            boolean hasPreroll = session.config.consentConfig != null
                    && session.config.consentConfig.adsEnabled
                    && session.config.preAdsCount > 0
                    && !TextUtils.isEmpty(session.config.dfpId);

            if (hasPreroll) {
                VastUrlRequest.VastUrlParams params = new VastUrlRequest.VastUrlParams();
                params.networkInfo = session.networkInfo;
                params.adRequest = session.videoPack;
                params.config = session.config;
                VastUrlRequest request = new VastUrlRequest(params);
                AdsItem item = new AdsItem(VideoRoll.PRE_ROLL, request, mainItem);
                // The pre-roll goes ahead of the pack's items, so it runs before the first of
                // them.
                selector.steps.steps.add(item);
            }

            // Each item points forward to the next.
            for (VideoItem item : videoSteps.getValue()) {
                selector.steps.steps.add(item);

                if (selector.currentItem != null) {
                    // currentItem is not reset between packs, so the last item of one pack points
                    // to the first item of the next.
                    selector.currentItem.parentItem = item;
                }

                // setup internal chain (internal for this PlayerController)
                selector.currentItem = item;
            }
        }
    }

    @Override
    public void release() {

        // config, eventTracker and playerState are kept; the session's fields are cleared before
        // the session itself is dropped.
        context = null;

        selector = null;
        // With steps null, later preparePlayback calls return at once.
        steps = null;
        dependencies = null;

        view = null;

        // This check covers a second release call, when session is already null.
        if(session != null){
            session.networkInfo = null;
            session.source = null;
            session.videoPack = null;
            session = null;
        }
    }

    /**
     * Callers fill the public fields before passing the builder to the constructor. playerState
     * must not be null because preparePlayback reads its flags, and view must be set or
     * preparePlayback returns at once.
     */
    public static class Builder {
        public PlayerViewHost view;
        public PlayerConfig config;
        public Context context;
        public FormatList formatProvider;
        public SessionStats playerState;

        public Builder(Context context) {
            // Only the application context is kept, so the builder holds no reference to an
            // Activity.
            this.context = context.getApplicationContext();
        }
    }
}
