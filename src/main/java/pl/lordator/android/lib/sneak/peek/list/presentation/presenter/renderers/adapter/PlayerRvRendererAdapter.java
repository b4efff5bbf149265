/*
 * Binds sneak-peek models to renderers in a RecyclerView and keeps track of one active video
 * player. onCreateViewHolder registers the adapter as listener on each NewsVideoRenderer, and
 * those renderers report the current one through onActivePlayerChanged, which sets
 * activeVideoRenderer. pause and resume act only on that active player and share the paused flag,
 * so resume restarts playback only after a pause that found the player playing. Recycling a holder
 * uninitializes that holder's own player, while detaching from the RecyclerView releases the
 * active player and forgets it. Each bind passes the renderer to setCallbacks first.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RendererViewHolder;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.StickyHeaderLayout;
import pl.lordator.player.PlayerView;

public class PlayerRvRendererAdapter extends RVRendererAdapter<BaseSneakPeekModel> implements OnPlayerViewHolderListener, StickyHeaderLayout.StickyAdapter {
    /**
     * Set by onActivePlayerChanged and cleared only by releasePlayerView; null means no player is
     * active.
     */
    public NewsVideoRenderer activeVideoRenderer;
    /**
     * One adapter-wide flag, not kept per player: markPaused sets it when pause() finds the active
     * player playing, and resumePlayer clears it.
     */
    public boolean paused = false;
    public rx.functions.Action1<Renderer<BaseSneakPeekModel>> setCallbacks;

    public PlayerRvRendererAdapter(rx.functions.Action1<Renderer<BaseSneakPeekModel>> setCallbacks, RendererBuilder<BaseSneakPeekModel> prototypeChooser, AdapteeCollection<BaseSneakPeekModel> notifyListener) {
        super(prototypeChooser, notifyListener);
        this.setCallbacks = setCallbacks;
    }

    @NonNull
    private Optional<NewsVideoRenderer> getNewsVideoRendererFromHolder(@NonNull RendererViewHolder holder) {
        Optional item = Optional.ofNullable(holder.getRenderer());
        if (item.isPresent() && !(item.orElse(null) instanceof NewsVideoRenderer)) {
            item = Optional.empty();
        }

        if (!item.isPresent()) {
            return Optional.<NewsVideoRenderer>empty();
        }

        return Optional.ofNullable((NewsVideoRenderer) item.orElse(null));
    }

    public void attachListener(NewsVideoRenderer renderer) {
        renderer.setPlayerViewHolderListener(this);
    }

    /**
     * Unlike releasePlayer, this calls release() rather than uninitialize() and also drops
     * activeVideoRenderer, so getActivePlayerView is empty afterwards.
     */
    public void releasePlayerView(PlayerView playerView) {
        playerView.setOnPlayerActivationListener(null);
        playerView.release();
        activeVideoRenderer = null;
    }

    /**
     * The argument is not read; only the shared flag changes.
     */
    public void markPaused(PlayerView playerView) {
        paused = true;
    }

    public void resumePlayer(PlayerView playerView) {
        playerView.resume();
        paused = false;
    }

    public boolean isPaused(PlayerView playerView) {
        return paused;
    }

    @NonNull
    public Optional<PlayerView> getActivePlayerView() {
        // Empty both when no renderer is active and when the active renderer has no player view.
        return activeVideoRenderer == null
                ? Optional.<PlayerView>empty()
                : Optional.ofNullable(activeVideoRenderer.getPlayerView());
    }

    /**
     * StickyHeaderLayout queries these two per position, and the answers come straight from the
     * flags of the model at that position.
     */
    @Override
    public boolean isEndOfSection(int position) {
        return getItem(position).isEndsStickySection();
    }

    @Override
    public boolean isSticky(int position) {
        return getItem(position).isSticky();
    }

    @Override
    public void onActivePlayerChanged(NewsVideoRenderer newsVideoRenderer) {
        activeVideoRenderer = newsVideoRenderer;
    }

    @Override
    public RendererViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RendererViewHolder holder = super.onCreateViewHolder(parent, viewType);

        // Attaching at creation gives each video holder the listener once, not again on every
        // bind.
        NewsVideoRenderer newsVideoRenderer = getNewsVideoRendererFromHolder(holder).orElse(null);
        if (newsVideoRenderer != null) {
            attachListener(newsVideoRenderer);
        }

        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Releasing here also clears activeVideoRenderer, so a later getActivePlayerView is empty.
        PlayerView activePlayerView = getActivePlayerView().orElse(null);
        if (activePlayerView != null) {
            releasePlayerView(activePlayerView);
        }

        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(@NonNull RendererViewHolder holder) {
        // Renderers built on BaseRenderer do their own cleanup first; the player handling below
        // runs only for a NewsVideoRenderer.
        if (holder.getRenderer() instanceof BaseRenderer) {
            ((BaseRenderer) holder.getRenderer()).cleanUp();
        }

        Optional<NewsVideoRenderer> newsVideoRenderer = getNewsVideoRendererFromHolder(holder);
        PlayerView playerView = newsVideoRenderer.isPresent() ? newsVideoRenderer.orElse(null).getPlayerView() : null;
        if (playerView != null) {
            // The static releasePlayer uninitializes the view but leaves activeVideoRenderer
            // unchanged.
            releasePlayer(playerView);
        }

        super.onViewRecycled(holder);
    }

    public void pause() {
        Optional<PlayerView> optionalActivePlayerView = getActivePlayerView();
        // Only a player that is currently playing is remembered as paused by the adapter
        PlayerView playerView = optionalActivePlayerView.isPresent() && isPlayerPlaying(optionalActivePlayerView.orElse(null))
                ? optionalActivePlayerView.orElse(null)
                : null;

        if (playerView != null) {
            markPaused(playerView);
        }

        // The active player is paused even when it was not playing; only the flag depends on the
        // playing state. Example: a stopped player is paused here but not marked, so a later
        // resume() leaves it stopped.
        PlayerView activePlayer = optionalActivePlayerView.orElse(null);
        if (activePlayer != null) {
            activePlayer.pause();
        }
    }

    public void resume() {
        Optional<PlayerView> optionalActivePlayerView = getActivePlayerView();
        // Resumes only while the shared flag is set; a second resume() does nothing because
        // resumePlayer has cleared the flag.
        PlayerView playerView = optionalActivePlayerView.isPresent() && isPaused(optionalActivePlayerView.orElse(null))
                ? optionalActivePlayerView.orElse(null)
                : null;

        if (playerView != null) {
            resumePlayer(playerView);
        }
    }

    @Override
    public void updateRendererExtraValues(BaseSneakPeekModel model, Renderer<BaseSneakPeekModel> renderer, int position) {
        // setCallbacks runs on every bind, before the superclass updates the renderer for this
        // model and position.
        setCallbacks.call(renderer);
        super.updateRendererExtraValues(model, renderer, position);
    }

    public static void releasePlayer(PlayerView playerView) {
        playerView.setOnPlayerActivationListener(null);
        playerView.uninitialize();
    }

    public static boolean isPlayerPlaying(PlayerView playerView) {
        // A null view counts as not playing.
        return playerView != null && playerView.isPlaying();
    }
}
