/*
 * Keeps one RenderView per BasePlayer inside a shared AspectRatioFrameLayout.
 * initializeRenderStrategy either rebinds a PlayerRenderer to a player's existing view or builds a
 * TextureRenderView or SurfaceRenderView picked by the ViewStrategy. show, recreate and release
 * then work on that list, so a player must pass through initializeRenderStrategy first; until then
 * its calls reach a NullRenderView and do nothing.
 */
package player.view;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.player.core.BasePlayer;
import player.view.renderer.PlayerRenderer;
import player.view.strategy.ViewStrategy;
import player.view.surface.NullRenderView;
import player.view.surface.RenderView;
import player.view.surface.SurfaceRenderView;
import player.view.surface.TextureRenderView;
import app.player.ui.Releasable;

public class RenderManager implements Releasable {

    public ViewStrategy strategy;
    public AspectRatioFrameLayout layout;

    /**
     * Holds at most one entry per player, because initializeRenderStrategy adds a view only after
     * finding no match.
     */
    public List<RenderView> renderers;

    public RenderManager(AspectRatioFrameLayout layout) {
        this.layout = layout;
        this.renderers = new ArrayList<>();
    }

    /**
     * Matches by equals, and the first match wins; the result is never null.
     */
    @NonNull
    public final RenderView findRenderer(BasePlayer player) {

        for (RenderView renderView : renderers) {
            if (renderView.player.equals(player))
                return renderView;
        }
        return new NullRenderView();
    }

    public void initializeRenderStrategy(BasePlayer player, PlayerRenderer renderer, ViewStrategy strategy) {

        boolean playerAvailableInRenderers = false;
        for (RenderView render : renderers) {
            if (render.player.equals(player)) {
                playerAvailableInRenderers = true;
                break;
            }
        }

        if (playerAvailableInRenderers)
            findRenderer(player).initializePlayerRenderer(renderer);
        else {
            // Only a newly created view updates strategy; for a player already in the list, the
            // strategy argument is ignored.
            this.strategy = strategy;

            RenderView renderView;
            // Example: DefaultViewStrategy with a non-DRM item gives a TextureRenderView, and with
            // a DRM item a SurfaceRenderView; the constructor adds the view to the layout when one
            // is set.
            if (strategy.isTextureStrategySupported()) {
                renderView = new TextureRenderView(player, layout);
            } else
                renderView = new SurfaceRenderView(player, layout);

            renderView.initializePlayerRenderer(renderer);
            renderers.add(renderView);
        }
    }

    public void recreate(BasePlayer player) {
        RenderView renderView = findRenderer(player);

        // A full clear detaches every player's view, but only this player's view is rebuilt below;
        // while strategy is still null, only this player's own view is removed.
        if (strategy != null && strategy.isRecreateViewSupported()) {
            for (RenderView render : renderers)
                render.removeView();
            layout.removeAllViews();
        } else
            renderView.removeView();

        // The new view gets no holder callback or texture listener until initializePlayerRenderer
        // runs on it again.
        renderView.createView();
    }

    @Override
    public void release() {

        if (renderers != null) {
            for (RenderView render : renderers) {
                render.release();
            }
            renderers.clear();
        }

        if (layout != null)
            layout.removeAllViews();

    }

    /**
     * If no view matches, every view is hidden.
     */
    public void show(BasePlayer player) {
        for (RenderView render : renderers) {
            if (render.player.equals(player))
                render.show();
            else
                render.hide();
        }
    }
}
