/*
 * Connects the sound button to a volume manager chosen by API level and keeps the muted flag, the
 * button's selected state and the config in step. A click flips muted and calls applyMute, which
 * mutes or unmutes the stream, updates the config, shows the host's controls again and reports the
 * state to the player listener. Volume managers call back through onMuted, or set muted and then
 * call updateButtonState. uninitialize restores sound and detaches the config; release drops the
 * host, manager and button.
 */
package app.player.volume;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import player.PlayerListener;
import app.player.ui.Releasable;
import app.player.ui.Uninitializable;
import app.player.controls.MediaController;

import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.view.media.audio.MarshmallowVolumeManager;

public class SoundButton implements VolumeManager.VolumeListener, Releasable, Uninitializable {

    public VolumeManager volumeManager;
    public ImageButton soundButton;
    public boolean muted;
    public PlayerConfig config;
    /**
     * Set only when the user unmutes while startMuted is true, and copied into
     * config.unmutedByUser.
     */
    public boolean userUnmuted;
    public boolean startMuted;

    public ButtonHost host;

    public SoundButton(View view, ButtonHost host) {
        this.host = host;
        Context context = view.getContext();
        // API 23 and later use MarshmallowVolumeManager; older levels use the settings-observer
        // LegacyVolumeManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            volumeManager = new MarshmallowVolumeManager(context, this);
        } else {
            volumeManager = new LegacyVolumeManager(context, this);
        }
        soundButton = (ImageButton) view.findViewById(R.id.sound_button);
        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                muted = !muted;
                if (startMuted && !muted) {
                    userUnmuted = true;
                }
                applyMute();
            }
        });
    }

    public final void updateButtonState() {
        if (soundButton != null) {
            soundButton.setSelected(muted);
        }
    }

    public final void applyMute() {
        if (volumeManager != null) {
            if (muted) {
                volumeManager.mute();
            } else {
                volumeManager.unmute();
            }
        }
        updateButtonState();
        if (config != null) {
            config.mute = muted;
            config.unmutedByUser = userUnmuted;
        }
        if (host != null) {
            boolean isMuted = muted;
            // The host must be a MediaController, or this cast throws ClassCastException.
            MediaController controller = (MediaController) host;
            // Bring the controls back up unless they are locked
            if (!controller.released) {
                controller.visibilityController.show(false);
                controller.scheduleHide();
            }
            PlayerListener playerListener = controller.playerListener;
            if (playerListener != null) {
                playerListener.onAudioToggled(isMuted);
            }
        }
    }

    public void onMuted() {
        muted = true;
        updateButtonState();
    }

    @Override
    public void release() {
        host = null;

        if (volumeManager != null) {
            volumeManager.release();
            volumeManager = null;
        }
        soundButton = null;
    }

    @Override
    public void uninitialize() {
        // Unmutes before detaching so the stream is not left at 0 once the button is
        // uninitialized.
        if (muted) {
            muted = false;
            if (volumeManager != null) {
                volumeManager.unmute();
            }
            updateButtonState();
        }
        if (volumeManager != null) {
            volumeManager.uninitialize();
        }
        config = null;
    }

    public interface ButtonHost {
    }
}
