/*
 * Shows a player's video through a SurfaceView added to the layout and passes its SurfaceHolder to
 * a PlayerRenderer. initializePlayerRenderer registers this object as the holder callback and
 * sends the holder at once. surfaceCreated and surfaceChanged send it again when the platform
 * reports it, and surfaceDestroyed detaches the output and clears the renderer. The holder field
 * is shared by these callbacks, removeView and release.
 */
package player.view.surface;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import app.player.core.BasePlayer;
import player.view.renderer.PlayerRenderer;
import app.player.ui.PlayerUtils;

public class SurfaceRenderView extends RenderView implements SurfaceHolder.Callback {

    public SurfaceView surfaceView;

    /**
     * Becomes null after releasePlayerRenderer, surfaceDestroyed or release, and after removeView
     * when the holder still had a surface.
     */
    public SurfaceHolder holder;

    public PlayerRenderer renderer;

    public SurfaceRenderView(BasePlayer player, AspectRatioFrameLayout layout) {
        super(player, layout);

        if (layout != null) {
            surfaceView = new SurfaceView(layout.getContext());
            // The view joins the layout at construction, before any renderer is bound.
            layout.addView(surfaceView);
        }
    }

    @Override
    public void createView() {
        if (layout != null) {
            // Replaces the surfaceView reference; the new view's holder has no callback registered
            // until initializePlayerRenderer runs again.
            surfaceView = new SurfaceView(layout.getContext());
            layout.addView(surfaceView);
        }
    }

    @Override
    public void refresh() {
        if (surfaceView != null) {
            // If the surface is not yet valid, the renderer ignores the holder and waits for
            // surfaceCreated.
            holder = surfaceView.getHolder();
            if (renderer != null)
                renderer.setSurfaceHolder(holder);
        }
    }

    @Override
    public void hide() {
        if (surfaceView != null)
            surfaceView.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        if (surfaceView != null)
            surfaceView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshSurface() {

    }

    @Override
    public void initializePlayerRenderer(PlayerRenderer renderer) {

        // Drops the callback from any earlier holder so it stops notifying this view before the
        // new renderer is stored.
        releasePlayerRenderer();

        this.renderer = renderer;

        if (surfaceView != null) {
            holder = surfaceView.getHolder();
            holder.addCallback(this);
        }
        // Sends the holder at once because surfaceCreated will not fire again for a surface that
        // already exists; if the surface is not ready yet, the renderer ignores it and the
        // callback sends it later.
        if (renderer != null && holder != null)
            renderer.setSurfaceHolder(holder);
    }

    @Override
    public void releasePlayerRenderer() {
        // Leaves renderer set, so a later surface callback can still reach it if a holder callback
        // is registered again.
        if (holder != null) {
            holder.removeCallback(this);
            holder = null;
        }
    }

    @Override
    public void removeView() {
        if (layout != null) {
            layout.removeView(surfaceView);
        }

        // After the view is detached, its Surface is released and the holder dropped; if the
        // holder has no surface, the holder reference is kept.
        if (holder != null && holder.getSurface() != null) {
            holder.getSurface().release();
            holder = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        if (renderer != null)
            renderer.setSurfaceHolder(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.holder = holder;
        if (renderer != null)
            renderer.setSurfaceHolder(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        // The output is detached before clear, so the renderer never keeps a surface that is being
        // destroyed.
        if (renderer != null)
            renderer.setSurfaceHolder(null);

        if (renderer != null)
            renderer.clear();
    }

    @Override
    public void release() {
        // Unregisters first so no surface callback reaches the renderer while it is handed to
        // PlayerUtils.release; the view itself stays in the layout until the owner removes it.
        releasePlayerRenderer();
        PlayerUtils.release(renderer);
        renderer = null;

        surfaceView = null;
        holder = null;
    }
}
