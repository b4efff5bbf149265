/*
 * Abstract target that a render view sends its output Surface or SurfaceHolder to; subclasses
 * adapt one player type.
 */
package player.view.renderer;

import android.view.Surface;
import android.view.SurfaceHolder;

import app.player.ui.Releasable;

public abstract class PlayerRenderer implements Releasable {

    public abstract void setSurface(Surface surface);

    public abstract void setSurfaceHolder(SurfaceHolder surfaceHolder);

    public abstract void clear();
}
