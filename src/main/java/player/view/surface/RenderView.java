/*
 * Base for a video view that sits in the shared layout and belongs to one player.
 */
package player.view.surface;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import app.player.core.BasePlayer;
import player.view.renderer.PlayerRenderer;
import app.player.ui.Releasable;

public abstract class RenderView implements Releasable {

    /**
     * RenderManager matches views to players by equals on this field.
     */
    public BasePlayer player;
    public AspectRatioFrameLayout layout;

    public RenderView(BasePlayer player, AspectRatioFrameLayout layout) {
        this.player = player;
        this.layout = layout;
    }

    /**
     * Adds a fresh view to the layout; RenderManager.recreate calls it after removeView.
     */
    public abstract void createView();

    public abstract void refresh();

    public abstract void hide();

    public abstract void show();

    public abstract void initializePlayerRenderer(PlayerRenderer renderer);

    public abstract void releasePlayerRenderer();

    public abstract void removeView();

    public abstract void refreshSurface();
}
