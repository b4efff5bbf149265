/*
 * Shows a player's video through a TextureView, wrapping its SurfaceTexture in a Surface that is
 * handed to a PlayerRenderer. While a texture is held, onSurfaceTextureDestroyed keeps it alive
 * and sets textureDestroyed, and refreshSurface later puts that same texture back on the view, so
 * the player's output Surface survives detaching. The fields surfaceTexture, surface and
 * textureDestroyed are shared by the listener callbacks, initializePlayerRenderer, refreshSurface
 * and release. initializePlayerRenderer needs a non-null textureView, meaning a layout was given
 * and release has not run.
 */
package player.view.surface;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import app.player.core.BasePlayer;
import player.view.renderer.PlayerRenderer;
import app.player.ui.PlayerUtils;

/**
 * 当surfaceTexture不为空的时候，surfaceTexture是上一次界面的SurfaceTexture，因此需要恢复。
 * 当surfaceTexture为空的时候，surfaceTexture作为当前界面的SurfaceTexture。
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class TextureRenderView extends RenderView implements TextureView.SurfaceTextureListener {

    public TextureView textureView;

    /**
     * The texture this view holds; null means none is held, and then the view manages its own
     * texture.
     */
    public SurfaceTexture surfaceTexture;
    /**
     * Wraps surfaceTexture; a new one is built on each attach, and the old one is released first.
     */
    public Surface surface;

    public PlayerRenderer renderer;
    /**
     * True after the view lost the held texture while it was kept alive; reset once the texture is
     * put back.
     */
    public boolean textureDestroyed;

    public TextureRenderView(BasePlayer player, AspectRatioFrameLayout layout) {
        super(player, layout);

        if (layout != null) {
            // The view joins the layout at construction, before any renderer is bound.
            textureView = new TextureView(layout.getContext());
            layout.addView(textureView);
        }
    }

    @Override
    public void createView() {
        if (layout != null) {
            // The new view has no listener, but a held surfaceTexture survives, so
            // initializePlayerRenderer can restore it through refreshSurface.
            textureView = new TextureView(layout.getContext());
            layout.addView(textureView);
        }
    }

    @Override
    public void refresh() {
        refreshSurface();
    }

    @Override
    public void hide() {
        if (textureView != null)
            textureView.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        if (textureView != null)
            textureView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshSurface() {
        // Example: the view detaches, onSurfaceTextureDestroyed sets the flag and returns false,
        // and the texture is kept; here it goes back on the view and the flag clears, so a second
        // call does nothing. The renderer is not called again because surface still wraps the same
        // texture.
        if (textureView != null && surfaceTexture != null && textureDestroyed) {
            textureView.setSurfaceTexture(surfaceTexture);
            textureDestroyed = false;
        }
    }

    @Override
    public void initializePlayerRenderer(PlayerRenderer renderer) {

        // The renderer is stored before the listener so that a callback firing right away attaches
        // to it.
        this.renderer = renderer;

        textureView.setSurfaceTextureListener(this);
        // A texture that is already available will not trigger onSurfaceTextureAvailable, so it is
        // attached directly and restoring a held one is skipped.
        if (textureView.isAvailable()) {
            attachSurfaceTexture(textureView.getSurfaceTexture());
            return;
        }

        // With no held texture and no available one, attaching waits for
        // onSurfaceTextureAvailable.
        if (surfaceTexture != null)
            refreshSurface();

    }

    @Override
    public void releasePlayerRenderer() {
        // Forgets the held texture without releasing it, and leaves surface and renderer as they
        // are.
        if (textureView != null)
            textureView.setSurfaceTextureListener(null);
        textureDestroyed = false;
        surfaceTexture = null;
    }

    @Override
    public void removeView() {
        if (layout != null) {
            // Only detaches the view; a held texture and its Surface stay alive for refreshSurface
            // or release, unlike SurfaceRenderView.removeView.
            layout.removeView(textureView);
        }
    }

    public final void attachSurfaceTexture(SurfaceTexture surfaceTexture) {

        // 为了创建surface
        this.surfaceTexture = surfaceTexture;

        // A texture that arrives before a renderer is stored but not sent on; the next attach with
        // a renderer builds the Surface.
        if (renderer != null) {
            if (surface != null)
                surface.release();

            surface = null;
            surface = new Surface(surfaceTexture);
            renderer.setSurface(surface);
            textureDestroyed = false;
        }
    }

    /**
     * A texture offered by the view is ignored while one is held, because the held one is what
     * refreshSurface puts back.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        // Is 'surfaceTexture' null during initialization?
        if (surfaceTexture == null)
            attachSurfaceTexture(st);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int i, int i1) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    /**
     * Returning false tells TextureView that this object now owns the texture and must release it,
     * as release does; returning true lets the view release it.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        // 当SurfaceTexture变化，用来标记该SurfaceTexture作为上一次的SurfaceTexture。
        // 当surfaceTexture为空的时候，用来标记surfaceTexture作为当前SurfaceTexture。
        textureDestroyed = true;

        // If we are either still being created or don't have a 'surfaceTexture' object, return 'true'.
        return surfaceTexture == null;
    }

    @Override
    public void release() {

        // The listener is removed first so no texture callback runs during teardown; the held
        // texture and Surface are released here, and the view stays in the layout until the owner
        // removes it.
        if (textureView != null)
            textureView.setSurfaceTextureListener(null);
        textureDestroyed = false;

        PlayerUtils.release(renderer);

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        if (surface != null)
            surface.release();
        surface = null;

        renderer = null;

        textureView = null;
    }
}
