package app.player.volume;

import app.player.ui.Releasable;
import app.player.ui.Uninitializable;

/**
 * Base class for volume handling, shared between older and newer api version
 */
public abstract class VolumeManager implements Releasable, Uninitializable {

    public abstract void initialize();

    public abstract void mute();

    public abstract void unmute();

    /**
     * Marker interface with no methods. LegacyVolumeManager casts its listener to SoundButton.
     */
    public interface VolumeListener {
    }
}
