/*
 * Hands the video output surface from a render view to a SimpleExoPlayer; once release has dropped
 * the player, every call does nothing.
 */
package player.view.renderer;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class ExoPlayerRenderer extends PlayerRenderer {

    public SimpleExoPlayer player;

    public ExoPlayerRenderer(SimpleExoPlayer player) {
        this.player = player;
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null)
            player.setVideoSurface(surface);
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (player != null) {
            // A missing holder or surface detaches the video, while a surface that exists but is
            // not yet valid is ignored and the previous output stays attached.
            if (surfaceHolder == null || surfaceHolder.getSurface() == null)
                player.setVideoSurface(null);
            else if (surfaceHolder.getSurface().isValid())
                player.setVideoSurface(surfaceHolder.getSurface());

        }
    }

    @Override
    public void clear() {
        if (player != null) {
            player.clearVideoSurface();
            player.setVideoSurface(null);
        }

    }

    @Override
    public void release() {
        // Only drops the reference and does not release the SimpleExoPlayer itself.
        player = null;
    }
}
