/*
 * Hands a SurfaceView's holder or a raw Surface to a MediaPlayer; once release has dropped the
 * player, every call does nothing.
 */
package player.view.renderer;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

public class MediaPlayerRenderer extends PlayerRenderer {

    public MediaPlayer mediaPlayer;

    public MediaPlayerRenderer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null)
            mediaPlayer.setSurface(surface);
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (mediaPlayer != null) {
            // Unlike the Surface path, a valid holder goes in through setDisplay, which takes the
            // holder itself.
            if (surfaceHolder == null || surfaceHolder.getSurface() == null)
                mediaPlayer.setDisplay(null);
            else if (surfaceHolder.getSurface().isValid())
                mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    /**
     * Detaching depends on setSurfaceHolder(null), which SurfaceRenderView calls just before
     * clear.
     */
    @Override
    public void clear() {

    }

    @Override
    public void release() {
        // Drops the reference without releasing the MediaPlayer.
        mediaPlayer = null;
    }
}
