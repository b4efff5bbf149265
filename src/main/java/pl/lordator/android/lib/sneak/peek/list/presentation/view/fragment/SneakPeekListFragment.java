/*
 * Shows a scrollable list of sneak-peek items (articles, videos, loading and error rows) in a
 * RecyclerView, driven by a presenter that calls back through the SneakPeekListView methods. The
 * hosting activity supplies navigation and audio-from-video callbacks on attach, and the
 * application supplies the configuration shared by the presenter, the player controller and
 * analytics. onCreate builds the presenter, onViewCreated wires the layout manager, scroll
 * listeners, refresh controls and adapter, and onDestroy releases the player and removes the
 * listeners. Player callbacks become analytics events, some posted with a delay on a shared
 * Handler that is cleared when playback pauses, stops or ends.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.ListAdapteeCollection;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import player.VideoInfo;
import player.ads.item.MessageItem;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfigurationProvider;
import pl.lordator.android.lib.sneak.peek.list.databinding.FragmentSneakPeekBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekErrorItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekLoadingItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsOpeningRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.SneakPeekErrorItemRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.PlayerRvRendererAdapter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.builders.SneakPeekRendererBuilder;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SnackbarView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.ModelItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;
import pl.lordator.android.lib.sneak.peek.list.util.VideoPlayerListener;
import pl.lordator.player.PlayerRootView;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.PlayerConfig;

@SuppressWarnings("PMD.TooManyMethods")
public abstract class SneakPeekListFragment extends Fragment implements SneakPeekListView {

    /**
     * Half the device screen height in pixels, read from system resources once when the class
     * loads; the layout manager returns it as extra layout space, so items beyond the visible area
     * are laid out too.
     */
    public static final int EXTRA_LAYOUT_SPACE_DP = Resources.getSystem().getDisplayMetrics().heightPixels / 2;
    /**
     * Seconds of playback before the delayed "7S" start event is sent; playerTrackingTimer turns 7
     * into 7000 ms.
     */
    public static final int PLAY_TIME = 7;
    /**
     * Implemented by the host activity, as onAttach casts the context to it; each render registers
     * this fragment's hashCode as the list id with updateEqualizer as the status listener, and
     * onDestroy unregisters the same id.
     */
    public interface AudioVideoConverter {
        void onAudioFromVideoConverterCreated(final int listId, final rx.functions.Action2<String, Integer> audioVideoStatusListener);

        void onAudioFromVideoConverterDestroyed(final int listId);
    }

    /**
     * Holds the delayed tracking events; removeCallbacksAndMessages(null) drops every pending one
     * when a video pauses, stops or ends, or when the fragment stops.
     */
    public Handler handler = new Handler();
    @NonNull
    public final ModelItemController<SneakPeekLoadingItemModel> loadingItemController = new ModelItemController<>(new SneakPeekLoadingItemModel());
    @NonNull
    public final ModelItemController<SneakPeekErrorItemModel> errorItemController = new ModelItemController<>(new SneakPeekErrorItemModel());
    @NonNull
    public final PlayerItemController playerItemController = createPlayerItemController();
    @NonNull
    public final AudioVideoItemController audioVideoItemController = new AudioVideoItemController();
    @Nullable
    public FragmentSneakPeekBinding binding;
    @Nullable
    public AudioVideoConverter audioVideoConverter;
    @Nullable
    public SneakPeekListNavigation sneakPeekListNavigation;
    public SneakPeekListConfiguration sneakPeekListConfiguration;
    public SneakPeekListPresenter sneakPeekListPresenter;
    /**
     * Set to false in onCreate and to true on every setMenuVisibility call, whatever its argument.
     */
    public boolean visibleToUser;
    @Nullable
    public RecyclerView.OnScrollListener presenterScrollController;
    /**
     * Accumulates every model passed to renderSneakPeekList; created lazily on the first render,
     * cleared on refresh, and replaced by a new list in updateEqualizer.
     */
    public List<BaseSneakPeekModel> sneakPeekListModel;
    @Nullable
    public NetworkInfo networkInfo;
    /**
     * The host context must implement both AudioVideoConverter and SneakPeekListNavigation, or
     * these casts throw ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        audioVideoConverter = (AudioVideoConverter) context;
        sneakPeekListNavigation = (SneakPeekListNavigation) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVisibleToUser(false);
        // The configuration is fetched before the presenter and the player controller receive it;
        // fetching it requires the application to implement SneakPeekListConfigurationProvider.
        networkInfo = new NetworkInfo(getContext().getApplicationContext());
        sneakPeekListConfiguration = getSneakPeekListConfiguration();
        sneakPeekListPresenter = createPresenter(getArguments(), sneakPeekListConfiguration);
        sneakPeekListPresenter.setContext(getContext());
        playerItemController.setSneakPeekListConfiguration(sneakPeekListConfiguration);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSneakPeekBinding.inflate(inflater, container, false);
        // networkInfo was created in onCreate, so the player controller gets a non-null instance
        // here along with any saved state.
        playerItemController.onCreateView(savedInstanceState, networkInfo);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Unregisters with the same hashCode id used when renderSneakPeekList registered the
        // listener.
        if(audioVideoConverter != null) {
            audioVideoConverter.onAudioFromVideoConverterDestroyed(hashCode());
        }
        // The player is released while the binding still exists, since getRecyclerView returns
        // null once it is cleared below.
        playerItemController.releasePlayer(getRecyclerView());
        sneakPeekListPresenter.setContext(null);
        sneakPeekListPresenter.destroy();
        if (binding != null) {
            // Both listeners are removed through the same references that onViewCreated added.
            binding.sneakPeakList.removeOnScrollListener(playerItemController);
            binding.sneakPeakList.removeOnScrollListener(presenterScrollController);
        }
        // After this, getRecyclerView returns null and adapter lookups come back empty.
        binding = null;
        presenterScrollController = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        audioVideoConverter = null;
        super.onDetach();
    }

    @Override
    public void onFinishRefreshing(boolean isSuccess) {
        if(binding != null) {
            // The refresh spinner always stops, but the player controller only hears about the
            // result while the fragment's user-visible hint is true.
            binding.sneakPeekRefreshData.setRefreshing(false);
            if(getUserVisibleHint()) {
                playerItemController.onFinishRefreshing(getRecyclerView(), getRvRendererAdapter(), isSuccess);
            }
        }
    }

    @Override
    public void onPause() {
        sneakPeekListPresenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        sneakPeekListPresenter.resume();
        // Uses the adapter already on the list rather than getRvRendererAdapter, so no new adapter
        // is built just to resume it.
        Optional<PlayerRvRendererAdapter> routerRvRendererAdapter = getPlayerRvRendererAdapter();
        PlayerRvRendererAdapter rvRendererAdapter = routerRvRendererAdapter.orElse(null);
        if(rvRendererAdapter != null) {
            rvRendererAdapter.resume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The controller writes player state into outState before super saves the rest.
        playerItemController.onSaveInstanceState(getActivity(), outState, getRecyclerView());
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("PMD.AccessorClassGeneration")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Without a binding there are no views to wire, so the method returns early.
        if(binding == null) {
            return;
        }

        sneakPeekListPresenter.setView(this);
        // A custom layout manager supplies the extra layout space and starts autoplay once layout
        // settles.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext()) {
            @Override
            public int getExtraLayoutSpace(RecyclerView.State state) {
                return EXTRA_LAYOUT_SPACE_DP;
            }

            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                // Autoplay starts only after a real layout pass, not a pre-layout, with more than
                // one item and while the fragment is visible; a list holding a single row, such as
                // the loading row, does not trigger it.
                if(getUserVisibleHint() && state.getItemCount() > 1 && !state.isPreLayout()) {
                    playerItemController.startFirstVideoOnLayoutCompleted(getRecyclerView());
                }
            }
        };
        binding.sneakPeakList.setLayoutManager(layoutManager);

        // Passes the vertical delta, the first visible position and the adapter's full item count,
        // loading and error rows included, to the presenter on every scroll.
        presenterScrollController = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                sneakPeekListPresenter.sneakPeekListScrolled(
                        dy,
                        layoutManager.findFirstVisibleItemPosition(),
                        binding.sneakPeakList.getAdapter().getItemCount());
            }
        };
        binding.sneakPeakList.addOnScrollListener(presenterScrollController);
        // The player controller is itself a scroll listener and follows the same scroll events.
        binding.sneakPeakList.addOnScrollListener(playerItemController);

        binding.sneakPeekRefreshData.setProgressBackgroundColorSchemeResource(R.color.sneak_peek_refresh_background_color);
        binding.sneakPeekRefreshData.setColorSchemeResources(R.color.sneak_peek_refresh_animation_color);
        // Pull-to-refresh and the refresh button do the same three things: refresh through the
        // presenter, hide the button and send the same analytics event.
        binding.sneakPeekRefreshData.setOnRefreshListener(() -> {
            sneakPeekListPresenter.refresh();
            binding.sneakPeekRefreshButton.hide();
            track(Event.builder().name("LIST_PULL_TO_REFRESH").build());
        });
        // When the list has no adapter yet, getRvRendererAdapter builds one here through
        // createRvRendererAdapter.
        binding.sneakPeakList.setAdapter(getRvRendererAdapter());
        binding.sneakPeekRefreshButton.setOnClickListener(v -> {
            sneakPeekListPresenter.refresh();
            binding.sneakPeekRefreshButton.hide();
            track(Event.builder().name("LIST_PULL_TO_REFRESH").build());
        });

        // Subclasses opt in through hasStickyItems; the sticky view is attached to the adapter set
        // just above.
        if(hasStickyItems()) {
            binding.sticky.attach(binding.sneakPeakList, getRvRendererAdapter());
        }
    }

    public PlayerRvRendererAdapter createRvRendererAdapter() {
        // Starts with an empty collection and hands the adapter setUpCallbacks so it can wire each
        // renderer's callbacks.
        return new PlayerRvRendererAdapter(this::setUpCallbacks, createSneakPeekRendererBuilder(), new ListAdapteeCollection<>());
    }

    public void startFirstVisibleVideo() {
        playerItemController.startFirstVisibleVideo(getRecyclerView());
    }

    public void pausePlayingVideo() {
        // Also cancels pending delayed tracking, so no timed start event is sent for a video that
        // was paused.
        playerItemController.pausePlayingPlayer(getRvRendererAdapter());
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void uninitializePlayingVideo() {
        // Called when the fragment becomes hidden, through setUserVisibleHint(false).
        playerItemController.uninitializePlayingPlayer(getRvRendererAdapter());
    }

    @Override
    public void onStop() {
        // Pauses the adapter only if one is on the list; pending delayed events are dropped after
        // super.onStop.
        Optional<PlayerRvRendererAdapter> routerRvRendererAdapter = getPlayerRvRendererAdapter();
        PlayerRvRendererAdapter rvRendererAdapter = routerRvRendererAdapter.orElse(null);
        if(rvRendererAdapter != null) {
            rvRendererAdapter.pause();
        }
        super.onStop();
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> sneakPeekList, boolean isRefreshing) {
        if (audioVideoConverter != null) {
            // Registration happens on every render, before the view check below.
            audioVideoConverter.onAudioFromVideoConverterCreated(hashCode(), this::updateEqualizer);
        }
        RecyclerView recyclerView = getRecyclerView();
        // Without a view there is nothing to render into, and the models are not stored either.
        if(recyclerView == null) {
            return;
        }

        final PlayerRvRendererAdapter rvRendererAdapter = getRvRendererAdapter();
        if(isRefreshing) {
            rvRendererAdapter.clear();
        }
        // Position where the new rows start; with only the loading row shown it is 0, so 5 new
        // items give notifyItemRangeInserted(0, 5), while after 10 articles it is 10.
        int itemCountMinusLoadingItem = getItemsCountWithoutLoadingItem(rvRendererAdapter);

        if(sneakPeekListModel == null) {
            sneakPeekListModel = new ArrayList<>();
        }
        if(isRefreshing) {
            sneakPeekListModel.clear();
        }
        sneakPeekListModel.addAll(sneakPeekList);

        rvRendererAdapter.addAll(sneakPeekList);
        // An adapter created by getRvRendererAdapter is attached here; otherwise a refresh redraws
        // everything and an append announces only the inserted range.
        if(recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(rvRendererAdapter);
        } else {
            if(isRefreshing) {
                rvRendererAdapter.notifyDataSetChanged();
            } else {
                rvRendererAdapter.notifyItemRangeInserted(itemCountMinusLoadingItem, sneakPeekList.size());
            }
        }
        // The player controller is refreshed after the adapter content has changed.
        playerItemController.refresh(rvRendererAdapter);
    }

    @Override
    public void showLoadingIndicator() {
        // Inserts a loading row only if the adapter is empty or its last item is not already one;
        // with [A, B, Loading] the predicate is false and no second row is added.
        loadingItemController.insertItem(getRvRendererAdapter(), getRecyclerView(),
                rvRendererAdapter -> rvRendererAdapter.getItemCount() == 0
                        ||
                        !(rvRendererAdapter.getItem(rvRendererAdapter.getItemCount() - 1) instanceof SneakPeekLoadingItemModel));
    }

    @Override
    public void hideLoadingIndicator() {
        // Removal goes through the same controller that inserted the loading row.
        loadingItemController.removeFirstItem(getRvRendererAdapter());
    }

    @Override
    public void showError(@NonNull Object errorMessage) {
        // An error row is inserted only into an empty adapter; the snackbar appears only when
        // there is a view and more than one item, so with 20 articles it shows, while an empty
        // list that only gains the error row gets none.
        errorItemController.insertItem(getRvRendererAdapter(), getRecyclerView(), rvRendererAdapter -> rvRendererAdapter.getItemCount() == 0);
        View view = getView();
        PlayerRvRendererAdapter rvRendererAdapter = getRvRendererAdapter();
        if(view != null && rvRendererAdapter.getItemCount() > 1) {
            Resources resources = getResources();
            SnackbarView.builder()
                    .actionText(resources.getString(R.string.sneak_peek_snackbar_action_text))
                    .message(resources.getString(R.string.sneak_peek_snackbar_message))
                    .build()
                    .show(view);
        }
    }

    @Override
    public void hideError() {
        errorItemController.removeFirstItem(getRvRendererAdapter());
    }

    /**
     * Hook run from onVideoStarted; empty here for subclasses to override.
     */
    @Override
    public void onPlayerStarted() {
    }

    /**
     * Hook run from onVideoStopped; empty here for subclasses to override.
     */
    @Override
    public void onPlayerStopped() {
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Marks the fragment visible on any call, including setMenuVisibility(false).
        setVisibleToUser(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Showing the fragment starts the first visible video; hiding it uninitialises the
            // playing one.
            startFirstVisibleVideo();
        } else {
            uninitializePlayingVideo();
        }
    }

    /**
     * Receives the fragment's arguments and the configuration fetched in onCreate.
     */
    public abstract SneakPeekListPresenter createPresenter(Bundle bundle, SneakPeekListConfiguration sneakPeekListConfiguration);

    /**
     * Subclasses return true to attach the sticky view in onViewCreated.
     */
    public boolean hasStickyItems() {
        return false;
    }

    @NonNull
    public RendererBuilder<BaseSneakPeekModel> createSneakPeekRendererBuilder() {
        return new SneakPeekRendererBuilder();
    }

    @NonNull
    public PlayerItemController createPlayerItemController() {
        return new PlayerItemController();
    }

    @NonNull
    public VideoPlayerListener createVideoPlayerListener() {
        // A new listener is created for each NewsVideoRenderer in setUpCallbacks; every callback
        // reports to analytics through track.
        return new VideoPlayerListener() {
            @Override
            public void onAudioToggled(boolean isAudioOn) {
                super.onAudioToggled(isAudioOn);
                track(Event.builder().name("LIST_VIDEO_WITH_SOUND_TOGGLE").parameter("LIST_VIDEO_SOUND_STATUS", isAudioOn ? "SOUND_ON" : "SOUND_OFF").build());
            }

            @Override
            public void onFullScreenToggled(boolean isFullScreen) {
                super.onFullScreenToggled(isFullScreen);
                track(Event.builder().name("LIST_PLAYER_FULLSCREEN_TOGGLE").parameter("LIST_PLAYER_FULLSCREEN_STATUS", isFullScreen ? "FULLSCREEN_ENTER" : "FULLSCREEN_EXIT").build());
            }

            @Override
            public void onPlayerCreated(PlayerConfig config) {
                track(Event.builder().name("PLAYER_INIT_STARTED").build());
            }

            @Override
            public void onVideoEnded(VideoInfo videoInfo) {
                super.onVideoEnded(videoInfo);
                // Cancelling pending events means a timed start event is dropped if the video ends
                // before the delay passes.
                track(Event.builder().name("LIST_VIDEO_ENDED").parameter("VIDEO_TITLE", videoInfo.title).build());
                if(handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onVideoPaused(VideoInfo videoInfo) {
                super.onVideoPaused(videoInfo);
                track(Event.builder().name("LIST_VIDEO_PAUSED").parameter("VIDEO_TITLE", videoInfo.title).build());
                if(handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onVideoResumed(VideoInfo videoInfo) {
                // Both resuming and starting scroll the playing video to the middle of the screen.
                playerItemController.scrollPlayingVideoToScreenCenter(getRecyclerView());
            }

            @Override
            public void onVideoStarted(VideoInfo videoInfo) {
                playerItemController.scrollPlayingVideoToScreenCenter(getRecyclerView());
                onPlayerStarted();
                track(Event.builder().name("PLAYER_INIT_ENDED").build());
                track(Event.builder().name("LIST_VIDEO_STARTED").parameter("VIDEO_TITLE", videoInfo.title).build());
                // isAutostart and isLive, inherited from VideoPlayerListener, choose the event
                // names; an autostarted live video sends VIDEO_PLAYING_AUTOSTART_LIVE and
                // VIDEO_PLAYING_NOT_INTENTIONAL_START now and VIDEO_PLAYING_AUTOSTART_7S_LIVE 7000
                // ms later unless cancelled.
                if(isAutostart()) {
                    track(Event.builder().name(isLive() ?  "VIDEO_PLAYING_AUTOSTART_LIVE" : "VIDEO_PLAYING_AUTOSTART").build());
                    track(Event.builder().name("VIDEO_PLAYING_NOT_INTENTIONAL_START").build());
                    playerTrackingTimer(PLAY_TIME, isLive() ? "VIDEO_PLAYING_AUTOSTART_7S_LIVE" : "VIDEO_PLAYING_AUTOSTART_7S");
                } else {
                    track(Event.builder().name(isLive() ? "VIDEO_PLAYING_START_LIVE" : "VIDEO_PLAYING_START").build());
                    track(Event.builder().name("VIDEO_PLAYING_INTENTIONAL_START").build());
                    playerTrackingTimer(PLAY_TIME, isLive() ? "VIDEO_PLAYING_START_7S_LIVE" : "VIDEO_PLAYING_START_7S");
                }
            }

            @Override
            public void onVideoStopped(VideoInfo videoInfo) {
                track(Event.builder().name("LIST_VIDEO_STOPPED").parameter("VIDEO_TITLE", videoInfo.title).build());
                onPlayerStopped();
                if(handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void showMessage(MessageItem messageItem) {
                // The message is shown on the hosting activity.
                messageItem.show(getActivity());
            }
        };
    }

    public static void sendAnalyticsEvent(Event event, Analytics analytics) {
        analytics.trackEvent(event);
    }

// ================= BEGIN TRACKING =================
    private void track(Event event) {
        // Needs sneakPeekListConfiguration, set in onCreate; events are dropped when the
        // configuration has no analytics.
        Analytics analytics = Optional.ofNullable(sneakPeekListConfiguration.getAnalytics()).orElse(null);
        if (analytics != null) {
            sendAnalyticsEvent(event, analytics);
        }
    }

    private void trackPlayerEvent(String eventName) {
        track(Event.builder().name(eventName).build());
    }

    private void playerTrackingTimer(int seconds, String event) {
        // Converts seconds to milliseconds, so PLAY_TIME of 7 gives a delay of 7000.
        int delay = (int) TimeUnit.SECONDS.toMillis(seconds);
        // The posted event runs unless a pause, stop, end or onStop clears the handler first.
        handler.postDelayed(() -> trackPlayerEvent(event), delay);
    }
// ================= END TRACKING =================

    public void updateEqualizer(String url, int audioState) {
        // The host may call this from another thread, so the work is posted to the UI thread; the
        // fragment must still have an activity when the call arrives.
        getActivity().runOnUiThread(() -> {
        Stream<BaseSneakPeekModel> models = Stream.of(sneakPeekListModel);
        // updateVideoModel changes each model in place and returns it, so the new list holds the
        // same objects.
        Function<BaseSneakPeekModel, BaseSneakPeekModel> mapper = model -> updateVideoModel(model, url, audioState);
        // Maps every model and collects the results into a new list
        Iterator<? extends BaseSneakPeekModel> iterator = models.map(mapper).iterator();
        List<BaseSneakPeekModel> updatedModels = new ArrayList<>();
        while (iterator.hasNext()) {
            updatedModels.add(iterator.next());
        }
        sneakPeekListModel = updatedModels;
        // The model list is swapped and the visible listen buttons are updated on the main thread.
        audioVideoItemController.updateListenButtonsStates(getRecyclerView(), audioState, url);
        });
    }

    /**
     * A video whose url matches gets the given audio state; every other video model gets the fixed
     * value 735, and other models are returned untouched. With three videos and a url matching the
     * second, only the second takes audioState.
     */
    private BaseSneakPeekModel updateVideoModel(BaseSneakPeekModel model, String url, int audioState) {
        if(model instanceof SneakPeekVideoModel) {
            if(model.isVideoEqual(url)) {
                int state = audioState;
                ((SneakPeekVideoModel) model).setAudioVideoPlayerState(state);
                return model;
            } else {
                ((SneakPeekVideoModel) model).setAudioVideoPlayerState(735);
                return model;
            }
        } else {
            return model;
        }
    }

    public void playAudioVideo(@NonNull final SneakPeekVideoModel video) {
        // Ignored until onAttach has stored the navigation.
        if(sneakPeekListNavigation != null) {
            sneakPeekListPresenter.playAudioVideoStream(sneakPeekListNavigation, video);
        }
    }

    @SuppressWarnings("PMD.AccessorClassGeneration")
    public void setUpCallbacks(Renderer renderer) {
        if (renderer instanceof NewsOpeningRenderer) {
            ((NewsOpeningRenderer<View, BaseSneakPeekModel>) renderer).setUp(
                    this::viewArticle,
                    this::shareArticle,
                    sneakPeekListConfiguration.getAnalytics() != null
                            ? sneakPeekListConfiguration.getAnalytics().getTracker() : null
            );
        } else if (renderer instanceof NewsVideoRenderer) {
            ((NewsVideoRenderer) renderer).setUp(
                    this::viewArticle,
                    this::shareArticle,
                    this::playAudioVideo,
                    PlayerRootView.findView(getActivity()),
                    createVideoPlayerListener(),
                    sneakPeekListConfiguration
            );
        } else if (renderer instanceof SneakPeekErrorItemRenderer) {
            ((SneakPeekErrorItemRenderer) renderer).setUp(
                    () -> sneakPeekListPresenter.refresh()
            );
        }
    }

    public void viewArticle(@NonNull View view, @NonNull BaseSneakPeekModel article) {
        // Opening and sharing are ignored until onAttach has stored the navigation.
        if(sneakPeekListNavigation != null) {
            sneakPeekListPresenter.openDetail(view, sneakPeekListNavigation, article);
        }
    }

    public void shareArticle(@NonNull BaseSneakPeekModel article) {
        if(sneakPeekListNavigation != null) {
            sneakPeekListPresenter.shareDetail(sneakPeekListNavigation, article);
        }
    }

    @NonNull
    public PlayerRvRendererAdapter getRvRendererAdapter() {
        Optional<PlayerRvRendererAdapter> routerRvRendererAdapter = getPlayerRvRendererAdapter();
        PlayerRvRendererAdapter rvRendererAdapter = routerRvRendererAdapter.orElse(null);
        // When the list has no adapter, each call builds a new one that is not attached;
        // renderSneakPeekList and onViewCreated attach the one they use.
        return rvRendererAdapter == null ? createRvRendererAdapter() : rvRendererAdapter;
    }

    @NonNull
    public PlayerItemController getPlayerItemController() {
        return playerItemController;
    }

    @Nullable
    private RecyclerView getRecyclerView() {
        // Null before onCreateView and after onDestroy.
        return binding != null ? binding.sneakPeakList : null;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    private Optional<PlayerRvRendererAdapter> getPlayerRvRendererAdapter() {
        // Whenever the list holds any RVRendererAdapter, it is cast to PlayerRvRendererAdapter.
        if(binding != null && binding.sneakPeakList.getAdapter() instanceof RVRendererAdapter) {
            PlayerRvRendererAdapter playerRouterRvRendererAdapter = (PlayerRvRendererAdapter) binding.sneakPeakList.getAdapter();
            return Optional.of(playerRouterRvRendererAdapter);
        } else {
            return Optional.<PlayerRvRendererAdapter>empty();
        }
    }

    private SneakPeekListConfiguration getSneakPeekListConfiguration() {
        // A new configuration object is created on each call; onCreate calls this once.
        return ((SneakPeekListConfigurationProvider) getActivity().getApplication()).createSneakPeekListConfiguration();
    }

    // A list holding only the loading item counts as empty
    private int getItemsCountWithoutLoadingItem(RVRendererAdapter<BaseSneakPeekModel> rvRendererAdapter) {
        int itemCount = rvRendererAdapter.getItemCount();
        // For example, [Loading] counts as 0, while [A, Loading] counts as 2.
        return itemCount == 1 && rvRendererAdapter.getItem(0) instanceof SneakPeekLoadingItemModel ? 0 : itemCount;
    }

    public List<BaseSneakPeekModel> getSneakPeekListModel() {
        // Returns the live list itself, which is null before the first render.
        return sneakPeekListModel;
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }
}
