/*
 * Drives autoplay, pausing and release of inline video players in a RecyclerView-based card list,
 * and tracks those actions as analytics events. It is attached as a scroll listener: when
 * scrolling stops it starts the first half-visible idle video or tears down the active player once
 * it scrolls away. Autoplay is gated by the list configuration's settings provider, the network
 * type and whether other music is already playing. The full-screen state, the play time and the
 * last played card position are saved to a Bundle, restored in onCreateView and reapplied to the
 * card model by refresh, so onCreateView must run before refresh.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.controler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekSettingsProvider;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.PlayerRvRendererAdapter;
import pl.lordator.player.PlayerRootView;
import pl.lordator.player.PlayerView;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.PlayerConfig;

public class PlayerItemController extends RecyclerView.OnScrollListener {

    /**
     * Sentinel meaning no card has been played; any valid adapter position is greater, which
     * hasLastPlayedVideoPosition relies on.
     */
    public static final int POSITION_VIDEO_NOT_PLAYED = -1;
    public static final String VIDEO_IS_FULL_SCREEN = "VIDEO_IS_FULL_SCREEN";
    public static final String VIDEO_CURRENT_PLAY_TIME = "VIDEO_CURRENT_PLAY_TIME";
    public static final String LAST_PLAY_VIDEO_POSITION = "LAST_PLAY_VIDEO_POSITION";
    /**
     * Restored from the saved state and read by refresh to reopen the last played card in full
     * screen.
     */
    public boolean videoIsFullScreen = false;
    /**
     * Playback time restored from the saved state and handed to the card model in refresh; it is
     * never updated while a video plays.
     */
    public int currentPlayTime = 0;
    /**
     * Adapter position of the card last started or centred. isLastPlayedCardPosition uses it to
     * skip that card, so the same video is not restarted on every idle scroll.
     */
    public int lastPlayedVideoCardPosition = POSITION_VIDEO_NOT_PLAYED;
    /**
     * One-shot latch for startFirstVideoOnLayoutCompleted; once set it stays true for the life of
     * this controller.
     */
    public boolean layoutWasCompleted = false;

    @Nullable
    public Tracker tracker;
    @Nullable
    public NetworkInfo networkInfo;
    @Nullable
    public SneakPeekListConfiguration sneakPeekListConfiguration;

    /**
     * Scratch rectangle filled by getLocalVisibleRect on each visibility check, so its contents
     * only mean something right after such a call.
     */
    public final Rect playerRect = new Rect();

    /**
     * State is written only while the player root view reports full screen; otherwise outState is
     * left untouched and onCreateView falls back to its defaults.
     */
    public void onSaveInstanceState(@NonNull Activity activity, @Nullable Bundle outState,
                                    @Nullable RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        if (PlayerRootView.findView(activity).isFullscreen()) {
            saveFullscreenInstanceState(outState, recyclerView);
        }

    }

    /**
     * Keeps the network info used by every later Wi-Fi check, so autoplay over Wi-Fi only works
     * once this has been called with a non-null value.
     */
    public void onCreateView(@Nullable Bundle savedInstanceState, @Nullable NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
        if (savedInstanceState != null) {
            videoIsFullScreen = savedInstanceState.getBoolean(VIDEO_IS_FULL_SCREEN, false);
            lastPlayedVideoCardPosition = savedInstanceState.getInt(LAST_PLAY_VIDEO_POSITION, POSITION_VIDEO_NOT_PLAYED);
            currentPlayTime = savedInstanceState.getInt(VIDEO_CURRENT_PLAY_TIME, 0);
        }
    }

    public void setTracker(Analytics tracker) {
        this.tracker = tracker;
    }

    public void uninitializePlayingPlayer(@NonNull PlayerRvRendererAdapter mAdapter) {
        // Uninitializes the adapter's active player, if it has one; a list without an active
        // player is left as it is.
        mAdapter.getActivePlayerView().ifPresent(PlayerView::uninitialize);
    }

    public void pausePlayingPlayer(@NonNull PlayerRvRendererAdapter mAdapter) {
        // Pauses only when the player is playing or still buffering, as canPauseVideo decides, so
        // an idle or stopped player gets no pause call.
        mAdapter.getActivePlayerView()
                .filter(this::canPausePlayer)
                .ifPresent(PlayerView::pause);
    }

    public void releasePlayer(@Nullable RecyclerView rvSneakPeak) {
        // Releases every player whose card view is currently laid out; findViewByPosition returns
        // null for detached positions, so those are skipped.
        executeOnAllPlayers(rvSneakPeak, PlayerView::release);
    }

    /**
     * With cleanList the autoplay restart waits for the next layout pass, since the new cards are
     * not yet laid out; otherwise it acts at once on the existing views.
     */
    public void onFinishRefreshing(@Nullable RecyclerView sneakPeakList, PlayerRvRendererAdapter mAdapter, boolean cleanList) {
        if (sneakPeakList == null) {
            return;
        }
        if (cleanList) {
            onFinishRefreshingWithClean(sneakPeakList, mAdapter);
        } else {
            onFinishRefreshingWithoutClean(sneakPeakList, mAdapter);
        }
    }

    public void resetLastPlayedVideoPosition() {
        lastPlayedVideoCardPosition = POSITION_VIDEO_NOT_PLAYED;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only an idle list is inspected, so dragging and fling frames never start or stop
        // players.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        LinearLayoutManager manager = getLayoutManager(recyclerView);
        if (manager == null) {
            return;
        }

        int firstVisible = manager.findFirstVisibleItemPosition();
        int lastVisible = manager.findLastVisibleItemPosition();

        // Starting a new video takes priority; the scrolled-out check on the active player runs
        // only when no new player was started.
        boolean newPlayerStarted = playFullyVisibleVideo(recyclerView, manager, firstVisible, lastVisible);
        if (newPlayerStarted) {
            return;
        }

        PlayerRvRendererAdapter rvRendererAdapter = getPlayerRvArendererAdapter(recyclerView);
        if (rvRendererAdapter == null) {
            return;
        }
        // The active player is checked against the visible range and torn down if it scrolled away
        // or fell below half visibility.
        rvRendererAdapter.getActivePlayerView().ifPresent(playerView -> {
            handlePlayerScrolledOut(recyclerView, firstVisible, lastVisible, playerView);
        });
    }

    public void scrollPlayingVideoToScreenCenter(@Nullable RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = getLayoutManager(recyclerView);
        if (recyclerView == null || layoutManager == null) {
            return;
        }

        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        int firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition();

        // Walks every visible card and scrolls a playing video that is cut off at an edge towards
        // the centre. Example: a 1000 px tall list and a 400 px player give (1000 - 200) / 2 = 400
        // px, scrolled up when the card is clipped at the top and down otherwise.
        com.pedrogomez.renderers.RVRendererAdapter adapter = (com.pedrogomez.renderers.RVRendererAdapter) recyclerView.getAdapter();
        for (int i = firstVisible; i <= lastVisible; i++) {
            if (isVideoElement(adapter, i) &&
                    !isLastPlayedCardPosition(adapter, i) &&
                    isVideoPlaying(layoutManager, i) &&
                    isVideoPartialVisible(firstCompletelyVisible, lastCompletelyVisible, i)) {

                // A position before the first fully visible card can only be clipped at the top;
                // the guard against -1 covers the layout manager reporting no fully visible card.
                if (isPartialVisibleOnTopScreen(firstCompletelyVisible, i)) {
                    recyclerView.smoothScrollBy(0, -getPlayerDistanceToScreenCenter(layoutManager, i, recyclerView));
                } else if (!isLastCard(adapter, i)) {
                    recyclerView.smoothScrollBy(0, getPlayerDistanceToScreenCenter(layoutManager, i, recyclerView));
                }
                // Recording the position makes later loops and playFullyVisibleVideo skip this
                // card.
                lastPlayedVideoCardPosition = i;
            }
        }
    }

    public void handlePlayerScrolledOut(RecyclerView recyclerView, int firstVisible, int lastVisible,
                                        PlayerView playerView) {
        // getPlayerPosition yields -1 when the position can't be resolved, and
        // isPositionOutOfScreen treats -1 as on screen, so only the half-visibility test can tear
        // down such a player.
        int playerPosition = getPlayerPosition(recyclerView, playerView);
        if (isPositionOutOfScreen(playerPosition, firstVisible, lastVisible) ||
                !isMinimumHalfVisible(playerView)) {
            // Playing state is read before uninitialize, which would otherwise change it; only a
            // player that was really playing hands autoplay on to the next visible video.
            boolean wasPlaying = playerView.isPlaying();
            playerView.uninitialize();
            resetLastPlayedVideoPosition();

            if (wasPlaying) {
                startFirstVisibleVideo(recyclerView);
            }
        }
    }

    public void refresh(@NonNull com.pedrogomez.renderers.RVRendererAdapter<BaseSneakPeekModel> adapter) {
        // Runs only for a restored full-screen state with a position still inside the adapter. The
        // cast assumes that position still holds a SneakPeekVideoModel.
        if (videoIsFullScreen && hasLastPlayedVideoPosition(adapter)) {
            SneakPeekVideoModel sneakPeekVideoModel = (SneakPeekVideoModel) adapter.getItem(lastPlayedVideoCardPosition);
            sneakPeekVideoModel.setFullScreen(true);
            sneakPeekVideoModel.setCurrentPlayTime(currentPlayTime);
            adapter.notifyItemChanged(lastPlayedVideoCardPosition);
        }
    }

    public void startFirstVideoOnLayoutCompleted(@Nullable RecyclerView recyclerView) {
        // Guards against repeated layout callbacks so the first video is auto-started once per
        // controller instance.
        if (layoutWasCompleted) {
            return;
        }
        layoutWasCompleted = true;
        startFirstVisibleVideo(recyclerView);
    }

    public void startFirstVisibleVideo(@Nullable RecyclerView recyclerView) {
        // Unlike forceStartFirstVisibleVideo, this path checks the configuration, the network and
        // the audio state first.
        if (!canVideoAutoPlay(recyclerView)) {
            return;
        }

        forceStartFirstVisibleVideo(recyclerView);
    }

    void restartFirstVisibleVideo(RecyclerView rvSneakPeak, PlayerView playerView) {
        startFirstVisibleVideo(rvSneakPeak);
    }


    public void setSneakPeekListConfiguration(@Nullable SneakPeekListConfiguration sneakPeekListConfiguration) {
        this.sneakPeekListConfiguration = sneakPeekListConfiguration;
        // Fills in the tracker from the configuration's analytics; a null configuration or null
        // analytics leaves the current tracker as it is.
        Optional.ofNullable(sneakPeekListConfiguration)
                .map(SneakPeekListConfiguration::getAnalytics)
                .ifPresent(this::setTracker);
    }

    private boolean playFullyVisibleVideo(@NonNull RecyclerView recyclerView,
                                          @NonNull LinearLayoutManager manager,
                                          int firstVisible,
                                          int lastVisible) {
        // Returns false when autoplay is disallowed, so the caller goes on to check the active
        // player for scrolling out.
        if (!canVideoAutoPlay(recyclerView)) {
            return false;
        }

        com.pedrogomez.renderers.RVRendererAdapter adapter = (com.pedrogomez.renderers.RVRendererAdapter) recyclerView.getAdapter();
        for (int i = firstVisible; i <= lastVisible; i++) {
            // Non-video cards and the card last played are skipped, so an already handled video is
            // not started again on every idle scroll.
            if (!isVideoElement(adapter, i) || isLastPlayedCardPosition(adapter, i)) {
                continue;
            }

            Optional<NewsVideoRenderer> maybeRenderer = getNewsVideoRenderer(manager, i);
            PlayerView playerView = maybeRenderer
                    .map(NewsVideoRenderer::getPlayerView)
                    .orElse(null);
            // The first video card that is more than half visible and not playing wins; its
            // position is stored before play so later passes skip it.
            if (playerView != null &&
                    isMinimumHalfVisible(playerView) &&
                    !playerView.isPlaying()) {
                lastPlayedVideoCardPosition = i;
                play(maybeRenderer);
                return true;
            }
        }

        return false;
    }

    private boolean isVideoPartialVisible(int firstCompletelyVisible, int lastCompletelyVisible, int position) {
        // True when the card is visible but lies outside the fully visible range, so it is clipped
        // at the top or the bottom edge.
        return position < firstCompletelyVisible || position > lastCompletelyVisible;
    }

    private boolean isVideoElement(com.pedrogomez.renderers.RVRendererAdapter adapter, int position) {
        // Bounds check keeps getItem from being called with -1 or a stale position when the layout
        // manager reports none or the adapter shrank.
        if (position < 0 || position >= adapter.getItemCount()) {
            return false;
        } else {
            return adapter.getItem(position) instanceof SneakPeekVideoModel;
        }
    }

    private void forceStartFirstVisibleVideo(@Nullable RecyclerView recyclerView) {
        LinearLayoutManager manager = getLayoutManager(recyclerView);
        if (manager == null) {
            return;
        }

        // Stream.range excludes its end, hence the +1 to include the last visible card. The scan
        // starts at the first fully visible card, so a card clipped at the top is skipped.
        Optional<Optional<NewsVideoRenderer>> maybeRenderer = Stream.range(manager.findFirstCompletelyVisibleItemPosition(),
                manager.findLastVisibleItemPosition() + 1)
                .map(integer -> getNewsVideoRenderer(manager, integer))
                .filter(this::isCardPlayerHalfVisible)
                .findFirst();

        // No autoplay gate applies here, so callers must decide whether playback is allowed.
        maybeRenderer.ifPresent(this::play);
    }

    public Boolean canAutoPlayWithSettings(Context context, SneakPeekSettingsProvider configuration) {
        return canAutoPlay(context, configuration);
    }

    // Resumes an initialized player, otherwise starts it muted with autoplay enabled.
    private void play(PlayerView playerView) {
        // An activated player is resumed without tracking; only a fresh activation records the
        // start and connection events.
        if (playerView.playerActivated) {
            playerView.resume();
        } else {
            // Autoplay sets the config flag before activatePlayer so the player starts on its own;
            // a player without a config is activated without that flag.
            playerView.setMute(true);
            if (!playerView.playerActivated) {
                PlayerConfig playerConfig = playerView.config;
                if (playerConfig != null) {
                    playerConfig.autoplay = true;
                }
                playerView.activatePlayer();
            }
            track("LIST_VIDEO_WITH_SOUND");
            trackWifiConnection();
        }
    }

    private boolean isMinimumHalfVisible(@NonNull PlayerView playerView) {
        // Integer half height: a 301 px player gives 150, so more than 150 px must be visible. A
        // height of 0 or 1 gives 0, which means not laid out yet, and the check returns false.
        int playerMinimumHalfVisibleHeight = playerView.getHeight() / 2;
        if (playerMinimumHalfVisibleHeight == 0) {
            return false;
        }
        // getLocalVisibleRect returns false when the view is fully clipped, which short-circuits
        // before the stale rectangle height is read.
        return playerView.getLocalVisibleRect(playerRect) &&
                playerRect.height() > playerMinimumHalfVisibleHeight;
    }

    private boolean isPartialVisibleOnTopScreen(int firstVisible, int i) {
        return i < firstVisible && i > -1;
    }

    private boolean isPositionOutOfScreen(int playerPosition, int firstVisible, int lastVisible) {
        // A position of -1 means unknown and is never treated as off screen.
        return playerPosition != -1 && (playerPosition > lastVisible || playerPosition < firstVisible);
    }

    private boolean isLastCard(com.pedrogomez.renderers.RVRendererAdapter adapter, int i) {
        return i >= adapter.getItemCount();
    }

    private boolean isLastPlayedCardPosition(com.pedrogomez.renderers.RVRendererAdapter adapter, int i) {
        // Matches only the stored position, and only while it is not past the adapter's item
        // count.
        return lastPlayedVideoCardPosition == i
                && lastPlayedVideoCardPosition <= adapter.getItemCount();
    }

    private boolean isVideoPlaying(@NonNull LinearLayoutManager manager, int position) {
        PlayerView playerView = getPlayerView(manager, position);
        return playerView != null && playerView.isPlaying();
    }

    private boolean isBuffering(@NonNull PlayerView playerView) {
        // Buffering means the player was activated but is not prepared yet; such a player may
        // still be paused.
        return playerView.playerActivated && !playerView.isPrepared();
    }

    private boolean canPauseVideo(@NonNull PlayerView playerView) {
        return playerView.isPlaying() || isBuffering(playerView);
    }

    public boolean canVideoAutoPlay(@Nullable RecyclerView recyclerView) {
        // Any missing piece (null view, configuration, settings provider or answer) turns into
        // false, so autoplay is off by default.
        return Optional.ofNullable(recyclerView)
                .map(RecyclerView::getContext)
                .map(this::canVideoAutoPlay)
                .orElse(false);
    }

    private boolean canVideoAutoPlay(@NonNull Context context) {
        return Optional.ofNullable(sneakPeekListConfiguration)
                .flatMap(sneakPeekListConfiguration -> Optional.ofNullable(sneakPeekListConfiguration.getSettingsProvider()))
                .flatMap(settingsProvider -> Optional.ofNullable(canAutoPlayWithSettings(context, settingsProvider)))
                .orElse(false);
    }

    private boolean canAutoPlay(@NonNull Context context, @NonNull SneakPeekSettingsProvider configuration) {
        // Autoplay is refused while another app plays music, which avoids starting video over it
        // even though the video starts muted.
        return isMusicChannelAvailable(context) && isSettingsAllowVideoAutoPlay(configuration);
    }

    private boolean isMusicChannelAvailable(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return !audioManager.isMusicActive();
    }

    private boolean isSettingsAllowVideoAutoPlay(@NonNull SneakPeekSettingsProvider configuration) {
        // GSM permission alone allows autoplay on any network; Wi-Fi permission needs the stored
        // network info to report WIFI.
        return configuration.isVideoAutoPlayGsm() ||
                (configuration.isVideoAutoPlayWifi() && isWifiEnabled());
    }

    private boolean isWifiEnabled() {
        return networkInfo != null && networkInfo.getType() == NetworkInfo.Type.WIFI;
    }

    public boolean isCardPlayerHalfVisible(@NonNull Optional<NewsVideoRenderer> newsVideoRenderer) {
        // An absent renderer, an absent player or a player below half visibility all give false.
        return newsVideoRenderer
                .map(NewsVideoRenderer::getPlayerView)
                .flatMap(playerView -> Optional.ofNullable(isMinimumHalfVisible(playerView)))
                .orElse(false);
    }

    @Nullable
    private LinearLayoutManager getLayoutManager(@Nullable RecyclerView recyclerView) {
        // Returns null for a null list or a non-linear layout manager, and every caller bails out
        // on null.
        return Optional.ofNullable(recyclerView)
                .map(RecyclerView::getLayoutManager)
                .filter(layoutManager -> layoutManager instanceof LinearLayoutManager)
                .map(layoutManager -> (LinearLayoutManager) layoutManager)
                .orElse(null);
    }

    @Nullable
    private PlayerRvRendererAdapter getPlayerRvArendererAdapter(@Nullable RecyclerView recyclerView) {
        // Assumes the list's adapter is a PlayerRvRendererAdapter; any other adapter type makes
        // the cast throw.
        return Optional.ofNullable(recyclerView)
                .map(RecyclerView::getAdapter)
                .map(adapter -> (PlayerRvRendererAdapter) adapter)
                .orElse(null);
    }

    @Nullable
    private PlayerView getPlayerView(@NonNull LinearLayoutManager manager, int position) {
        return getNewsVideoRenderer(manager, position)
                .map(NewsVideoRenderer::getPlayerView)
                .orElse(null);
    }

    @NonNull
    private Optional<View> getCardView(@NonNull LinearLayoutManager manager, int position) {
        return Optional.ofNullable(manager.findViewByPosition(position));
    }

    @NonNull
    private Optional<NewsVideoRenderer> getNewsVideoRenderer(@NonNull LinearLayoutManager manager, int position) {
        // The renderer is read from the card view's tag; cards whose tag isn't a NewsVideoRenderer
        // give an empty result.
        return getCardView(manager, position)
                .map(View::getTag)
                .filter(o -> o instanceof NewsVideoRenderer)
                .map(o -> (NewsVideoRenderer) o);
    }

    private int getPlayerViewHeight(@NonNull LinearLayoutManager manager, int position) {
        RelativeLayout playerView = getPlayerView(manager, position);
        return playerView != null ? playerView.getHeight() : 0;
    }

    private int getHalfPlayerViewHeight(@NonNull LinearLayoutManager manager, int position) {
        return getPlayerViewHeight(manager, position) / 2;
    }

    private int getPlayerDistanceToScreenCenter(@NonNull LinearLayoutManager manager, int position, @NonNull RecyclerView recyclerView) {
        // Uses half of the player's half height: a 1000 px list and a 400 px player give (1000 -
        // 200) / 2 = 400. A card not laid out counts as height 0, giving 500.
        return (recyclerView.getHeight() - getHalfPlayerViewHeight(manager, position)) / 2;
    }

    private int getPlayerPosition(@NonNull RecyclerView recyclerView, @NonNull PlayerView playerView) {
        // Position lookup works only when the resolved view carries RecyclerView layout params;
        // otherwise -1 is returned.
        View cardView = playerView.getRootView();
        int playerPosition = -1;
        if (cardView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            playerPosition = recyclerView.getChildLayoutPosition(cardView);
        }
        return playerPosition;
    }

    private boolean isSettingsAllowingAutoPlay(SneakPeekSettingsProvider provider) {
        return isSettingsAllowVideoAutoPlay(provider);
    }

    private void playPlayerView(PlayerView view) {
        play(view);
    }

    private boolean canPausePlayer(PlayerView view) {
        return canPauseVideo(view);
    }

    private void track(@NonNull String trackingName) {
        // Events are dropped when no tracker is set.
        Optional.ofNullable(tracker).ifPresent(tracker -> trackNamedEvent(trackingName, tracker));
    }

    private void trackWifiConnection() {
        // The connection event follows the same network info the autoplay check uses, so null
        // network info is tracked as mobile.
        if (isWifiEnabled()) {
            track("VIDEO_WIFI_CONNECTION");
        } else {
            track("VIDEO_MOBILE_CONNECTION");
        }
    }

    private void onFinishRefreshingWithClean(@NonNull RecyclerView sneakPeakList,
                                             PlayerRvRendererAdapter mAdapter) {
        // One-shot listener: it removes itself on the first layout change, so the restart happens
        // only once after a cleaned refresh.
        sneakPeakList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                sneakPeakList.removeOnLayoutChangeListener(this);

                // Only the settings gate is checked here, not the audio state.
                // forceStartFirstVisibleVideo then runs ungated when a player was active, before
                // the fully gated startFirstVisibleVideo.
                if (!canSettingsAllowVideoAutoPlay()) {
                    return;
                }
                if (mAdapter.getActivePlayerView().isPresent()) {
                    forceStartFirstVisibleVideo(sneakPeakList);
                }

                startFirstVisibleVideo(sneakPeakList);
            }
        });
    }

    private boolean canSettingsAllowVideoAutoPlay() {
        return Optional.ofNullable(sneakPeekListConfiguration)
                .flatMap(sneakPeekListConfiguration -> Optional.ofNullable(sneakPeekListConfiguration.getSettingsProvider()))
                .flatMap(configuration -> Optional.ofNullable(isSettingsAllowingAutoPlay(configuration)))
                .orElse(false);
    }

    private void onFinishRefreshingWithoutClean(@NonNull RecyclerView sneakPeakList,
                                                PlayerRvRendererAdapter mAdapter) {
        // Acts only when the active player is neither playing nor buffering; a running player is
        // left alone after a refresh that keeps the list.
        Optional<PlayerView> playerViewOptional = mAdapter.getActivePlayerView()
                .filter(this::isVideoNotPausable);
        playerViewOptional.ifPresent(playerView -> restartFirstVisibleVideo(sneakPeakList, playerView));
    }

    public boolean isVideoNotPausable(PlayerView playerView) {
        return !canPausePlayer(playerView);
    }

    private boolean hasLastPlayedVideoPosition(@NonNull com.pedrogomez.renderers.RVRendererAdapter<BaseSneakPeekModel> adapter) {
        // Valid when the position lies in 0 to count - 1; with 5 items, position 4 passes and 5
        // fails.
        return lastPlayedVideoCardPosition > POSITION_VIDEO_NOT_PLAYED &&
                adapter.getItemCount() > lastPlayedVideoCardPosition;
    }

    private void play(Optional<NewsVideoRenderer> newsVideoRenderer) {
        // The renderer's listener is set to autostart before the player is played, so the renderer
        // also treats this as an automatic start.
        newsVideoRenderer.ifPresent(this::enableAutostart);
        newsVideoRenderer.map(NewsVideoRenderer::getPlayerView)
                .ifPresent(this::playPlayerView);
    }

    private void enableAutostart(NewsVideoRenderer renderer) {
        Optional.ofNullable(renderer.getVideoPlayerListener())
                .ifPresent(videoListener -> videoListener.setAutostart(true));
    }

    private void executeOnAllPlayers(@Nullable RecyclerView recyclerView, Consumer<PlayerView> action) {
        LinearLayoutManager manager = getLayoutManager(recyclerView);
        if (manager == null) {
            return;
        }
        // Covers every adapter position, but getPlayerView yields null for cards without a
        // laid-out view, and those are filtered out.
        Stream.range(0, manager.getItemCount())
                .map(integer -> getPlayerView(manager, integer))
                .filter(playerView -> playerView != null)
                .forEach(action);
    }

    private void saveFullscreenInstanceState(@Nullable Bundle outState, @NonNull RecyclerView recyclerView) {
        if (outState == null) {
            return;
        }
        // The full-screen flag is written even when no player is found; the time and position are
        // saved only together, when the last played card's player view exists.
        outState.putBoolean(VIDEO_IS_FULL_SCREEN, true);
        LinearLayoutManager manager = getLayoutManager(recyclerView);
        if (manager == null) {
            return;
        }
        PlayerView playerView = getPlayerView(manager, lastPlayedVideoCardPosition);
        if (playerView != null) {
            outState.putInt(VIDEO_CURRENT_PLAY_TIME, playerView.getMainStreamTime());
            outState.putInt(LAST_PLAY_VIDEO_POSITION, lastPlayedVideoCardPosition);
        }
    }

    private static void trackNamedEvent(String event, Tracker tracker) {
        // Each event carries just its name; no other properties are attached.
        Event name = Event.builder()
                .name(event)
                .build();
        tracker.trackEvent(name);
    }
}
