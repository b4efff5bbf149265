/*
 * Offers or autoplays a related clip when a movie ends. Near the end of playback the timer
 * callback starts a tag-based search for the current metadata. onSuccess picks the first clip
 * whose pubId is not yet in the history. With ready set, it puts that clip's title and thumbnail
 * in the related view; otherwise, if the playlist has already ended, it plays the clip.
 * onPlaylistEnded shows the view or its progress state and then requests, plays or waits,
 * depending on ready and on what clip is already known.
 */
package app.player.related;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import player.PlayerEngine;
import app.communication.RequestExecutor;
import app.communication.ResultCallback;
import app.communication.task.ResultTask;
import app.communication.task.TagsRelatedSearchTask;
import player.view.ThumbView;
import player.timer.MediaTimerListener;
import player.timer.PlaybackStatus;
import app.player.ui.PlayerUtils;
import app.player.ui.Releasable;
import app.player.ui.Uninitializable;
import app.model.ClipList;
import video.model.Publisher;
import video.info.VideoMetadata;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.util.PlayerBroadcastManager;
import pl.lordator.player.view.related.RelatedView;

public class RelatedController implements RelatedView.RelatedViewListener, MediaTimerListener, ResultCallback, Releasable, Uninitializable {

    /**
     * Remembers the pubIds already picked, so later searches prefer clips not shown yet.
     */
    public RelatedHistory history;
    public PlayerEngine player;
    public RelatedView relatedView;
    public PlayerBroadcastManager broadcastManager;
    public PlayerConfig config;
    public VideoMetadata metadata;
    public Publisher nextItem;
    /**
     * The clip passed to playRelated last time; onPlaylistEnded compares against it so it does not
     * autoplay the same clip again.
     */
    public Publisher lastItem;
    /**
     * While true, requestRelated starts no new search.
     */
    public boolean requesting;
    /**
     * Chooses how a found clip is used: shown in the view when true, played straight away (if
     * pendingShow) when false.
     */
    public boolean ready;
    /**
     * Set by a failed search; onPlaylistEnded then only hides the view.
     */
    public boolean failed;
    /**
     * Set when the playlist ended before a fresh clip was known, so onSuccess plays the result as
     * soon as it arrives.
     */
    public boolean pendingShow;

    public RelatedController(PlayerEngine player, RelatedView relatedView) {
        this.player = player;
        this.relatedView = relatedView;
        history = new RelatedHistory();
        this.relatedView.setOnRelatedViewListener(this);
        // Starts hidden; the view only appears from onPlaylistEnded.
        hide();
    }

    public final void requestRelated() {
        if (!requesting && (metadata != null)) {
            requesting = true;
            ResultTask request = new TagsRelatedSearchTask();
            request.input = metadata;
            request.callback = this;
            new RequestExecutor().execute(request);
        }
    }

    public final void playRelated(boolean hasPlayDelay) {
        if ((config != null) && (nextItem != null)) {
            PlayerConfig.PlayerConfigBuilder builder = new PlayerConfig.PlayerConfigBuilder(this.config, nextItem.pubId);
            // A thumbnail is passed only when playback is delayed; this class always calls with
            // false, so it is always null here.
            builder.thumbUrl = hasPlayDelay ? nextItem.imageUrl : null;
            builder.autoplay = true;
            builder.keepWatching = false;
            builder.skipBumper = false;
            // Unlike a quality switch, the new clip starts from zero with the default format and
            // keeps the bumper.
            builder.seekSec = 0;
            builder.videoFormat = null;
            player.initialize(builder.build());
        }
        // Recorded even when config is null and nothing was started.
        lastItem = nextItem;
        hide();
    }

    public final void hide() {
        if (broadcastManager != null) {
            broadcastManager.release();
            broadcastManager = null;
        }
        if (relatedView != null) {
            relatedView.hide();
        }
    }

    //Listener section.

    @Override
    public void onFail(ErrorType type, String additional) {
        failed = true;
        hide();
    }

    @Override
    public void onMediaTimerUpdated(PlaybackStatus status) {
        boolean playerRelated = (config != null) && config.related;
        boolean movieMode = VideoType.MOVIE.equals(status.videoType);
        // Example: with durationSeconds 600, every playing movie tick from second 590 on calls
        // requestRelated; the requesting flag lets only the first start a search.
        if (playerRelated && status.playing && movieMode && (status.seconds >= (status.durationSeconds - 10))) {
            requestRelated();
        }
    }

    public void onPlaylistEnded() {
        if ((relatedView != null) && !failed) {
            broadcastManager = new PlayerBroadcastManager(this, relatedView.getContext());
            broadcastManager.initialize();
            // An already built view runs its countdown; otherwise only the progress indicator
            // shows while content is loaded.
            if (relatedView.initialized) {
                relatedView.startCountdown();
            } else {
                relatedView.contentLayout.setVisibility(View.GONE);
                relatedView.progressView.setVisibility(View.VISIBLE);
                relatedView.setVisibility(View.VISIBLE);
            }
            if (ready) {
                requestRelated();
            } else {
                // A clip found earlier and not yet played is started at once; otherwise the search
                // result will play it through pendingShow.
                if ((nextItem != null) && !nextItem.equals(lastItem)) {
                    playRelated(false);
                } else {
                    pendingShow = true;
                    requestRelated();
                }
            }
        } else {
            hide();
        }
    }

    @Override
    public void onSuccess(@NonNull Object output) {
        ClipList clipList = (ClipList) output;
        if (relatedView != null) {
            // Pick the first clip not shown yet; once all were shown, start over from the first one.
            Publisher next = null;
            for (Publisher publisher : clipList) {
                String pubId = publisher.pubId;
                if (!history.shownTitles.contains(pubId)) {
                    history.shownTitles.add(pubId);
                    next = publisher;
                    break;
                }
            }
            // Example: history holds a and b and the result is a, b, so nothing new is found, the
            // history is emptied and a is picked. a is not added back, so the history stays empty.
            if ((next == null) && (clipList.clips.size() > 0)) {
                history.shownTitles.clear();
                next = clipList.clips.get(0);
            }
            nextItem = next;
            // An empty result leaves nextItem null and hides the view.
            if (next == null) {
                hide();
            } else {
                if (ready) {
                    String title = next.title;
                    String imageUrl = next.imageUrl;
                    relatedView.initialize(true);
                    TextView titleView = relatedView.titleView;
                    if (titleView != null) {
                        titleView.setText(title);
                    }
                    ThumbView thumbnailView = relatedView.adapter;
                    if (thumbnailView != null) {
                        thumbnailView.clear();
                        relatedView.adapter.setImageUrl(imageUrl);
                        relatedView.adapter.show();
                    }
                } else {
                    // Without pendingShow the clip is only kept in nextItem, for onPlaylistEnded
                    // to use later.
                    if (pendingShow) {
                        relatedView.initialize(false);
                        playRelated(false);
                    }
                }
            }
        }
    }

    @Override
    public void release() {
        // hide runs first so the broadcast manager is released while the view reference is still
        // set.
        hide();
        PlayerUtils.release(relatedView);
        relatedView = null;
        player = null;
        config = null;
        nextItem = null;
    }

    @Override
    public void uninitialize() {
        PlayerUtils.uninitialize(relatedView);
    }
}
