package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import g.b.a.j_2;
import g.j.a.a;
import g.j.a.b;
import g.j.a.c;
import g.j.a.d_2;
import g.j.a.e_2;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.StickyHeaderLayout;
import pl.lordator.player.PlayerView;

/**
 * Tracks the single renderer whose player is active. The paused flag covers the whole adapter, not
 * each player: markPaused and isPaused ignore their argument.
 */
public class PlayerRvRendererAdapter extends b<BaseSneakPeekModel> implements OnPlayerViewHolderListener, StickyHeaderLayout.StickyAdapter {
    public NewsVideoRenderer activeVideoRenderer;
    public boolean paused = false;
    public q.p.b<c<BaseSneakPeekModel>> setCallbacks;

    public PlayerRvRendererAdapter(q.p.b<c<BaseSneakPeekModel>> setCallbacks, d_2<BaseSneakPeekModel> prototypeChooser, a<BaseSneakPeekModel> notifyListener) {
        super(prototypeChooser, notifyListener);
        this.setCallbacks = setCallbacks;
    }

    @NonNull
    private j_2<NewsVideoRenderer> getNewsVideoRendererFromHolder(@NonNull e_2 holder) {
        j_2 item = j_2.ofNullable(holder.a);
        // A holder whose renderer is not a NewsVideoRenderer gives the same result as a holder
        // with no renderer, so callers only ever get a video renderer back.
        if (item.isPresent() && !(item.a instanceof NewsVideoRenderer)) {
            item = j_2.b;
        }

        if (!item.isPresent()) {
            return (j_2<NewsVideoRenderer>) j_2.b;
        }

        return j_2.ofNullable((NewsVideoRenderer) item.a);
    }

    public void attachListener(NewsVideoRenderer renderer) {
        renderer.setPlayerViewHolderListener(this);
    }

    /**
     * Unlike the static releasePlayer, this also clears activeVideoRenderer, so later pause and
     * resume calls find no active player.
     */
    public void releasePlayerView(PlayerView playerView) {
        playerView.setOnPlayerActivationListener(null);
        playerView.release();
        activeVideoRenderer = null;
    }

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
    public j_2<PlayerView> getActivePlayerView() {
        return activeVideoRenderer == null
                ? (j_2<PlayerView>) j_2.b
                : j_2.ofNullable(activeVideoRenderer.getPlayerView());
    }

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
    public e_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        e_2 holder = super.onCreateViewHolder(parent, viewType);

        // Only video renderers get this adapter as listener, so only they can become the active
        // player through onActivePlayerChanged.
        NewsVideoRenderer newsVideoRenderer = getNewsVideoRendererFromHolder(holder).a;
        if (newsVideoRenderer != null) {
            attachListener(newsVideoRenderer);
        }

        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The active player is released before the superclass call, and activeVideoRenderer is
        // cleared with it.
        PlayerView activePlayerView = getActivePlayerView().a;
        if (activePlayerView != null) {
            releasePlayerView(activePlayerView);
        }

        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(@NonNull e_2 holder) {
        if (holder.a instanceof BaseRenderer) {
            ((BaseRenderer) holder.a).cleanUp();
        }

        // cleanUp runs for any BaseRenderer first. A video renderer's player then goes through the
        // static releasePlayer, which uninitializes it and leaves activeVideoRenderer unchanged.
        j_2<NewsVideoRenderer> newsVideoRenderer = getNewsVideoRendererFromHolder(holder);
        PlayerView playerView = newsVideoRenderer.isPresent() ? newsVideoRenderer.a.getPlayerView() : null;
        if (playerView != null) {
            releasePlayer(playerView);
        }

        super.onViewRecycled(holder);
    }

    public void pause() {
        j_2<PlayerView> optionalActivePlayerView = getActivePlayerView();
        // Only a player that is currently playing is remembered as paused by the adapter
        PlayerView playerView = optionalActivePlayerView.isPresent() && isPlayerPlaying(optionalActivePlayerView.a)
                ? optionalActivePlayerView.a
                : null;

        if (playerView != null) {
            markPaused(playerView);
        }

        // The active player is always paused. The flag is set only if it was playing, so resume
        // never starts a player that was already stopped.
        PlayerView activePlayer = optionalActivePlayerView.a;
        if (activePlayer != null) {
            activePlayer.pause();
        }
    }

    public void resume() {
        j_2<PlayerView> optionalActivePlayerView = getActivePlayerView();
        // Acts only if an earlier pause found the active player playing.
        PlayerView playerView = optionalActivePlayerView.isPresent() && isPaused(optionalActivePlayerView.a)
                ? optionalActivePlayerView.a
                : null;

        if (playerView != null) {
            resumePlayer(playerView);
        }
    }

    @Override
    public void updateRendererExtraValues(BaseSneakPeekModel model, c<BaseSneakPeekModel> renderer, int position) {
        // setCallbacks runs on every renderer before the superclass update.
        setCallbacks.call(renderer);
        super.updateRendererExtraValues(model, renderer, position);
    }

    public static void releasePlayer(PlayerView playerView) {
        playerView.setOnPlayerActivationListener(null);
        playerView.uninitialize();
    }

    /**
     * A null player counts as not playing.
     */
    public static boolean isPlayerPlaying(PlayerView playerView) {
        return playerView != null && playerView.isPlaying();
    }
}
