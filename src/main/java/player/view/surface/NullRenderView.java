/*
 * Do-nothing RenderView that RenderManager.findRenderer returns when no view matches a player, so
 * callers can use the result without a null check.
 */
package player.view.surface;

import player.view.renderer.PlayerRenderer;

public class NullRenderView extends RenderView {

    /**
     * Player and layout stay null, and no view is added anywhere.
     */
    public NullRenderView() {
        super(null, null);
    }

    @Override
    public void createView() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void show() {

    }

    @Override
    public void releasePlayerRenderer() {

    }

    @Override
    public void removeView() {

    }

    @Override
    public void refreshSurface() {

    }

    @Override
    public void initializePlayerRenderer(PlayerRenderer renderer) {

    }

    @Override
    public void release() {

    }
}
