/*
 * Mutes the music stream by setting its volume to 0 and restores a saved level later, while
 * watching system settings for volume changes made elsewhere. initialize registers the observer
 * and reports a stream that is already silent, and uninitialize unregisters it. release also drops
 * the context, audio manager and listener, so later calls do nothing. The listener has to be a
 * SoundButton for the casts to work.
 */
package app.player.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Class for handling volume on older devices
 */
public class LegacyVolumeManager extends VolumeManager {

    /**
     * The level before the last mute; 0 means there is nothing to restore, so unmute without a
     * prior mute does nothing.
     */
    public int savedVolume;
    public Context context;
    public AudioManager audioManager;
    /**
     * The last level seen, so the observer reacts only when the music volume really changes among
     * all settings updates.
     */
    public int lastVolume;
    public VolumeListener listener;
    public VolumeObserver observer;

    public LegacyVolumeManager(Context context, VolumeListener listener) {
        this.context = context;
        this.listener = listener;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        observer = new VolumeObserver(new Handler());
    }

    @Override
    public void initialize() {
        if (context != null) {
            // Passing true also delivers changes for descendant settings URIs.
            context.getContentResolver().
                    registerContentObserver(Settings.System.CONTENT_URI, true, observer);
        }
        if (audioManager != null && listener != null) {
            lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (lastVolume == 0) {
                ((SoundButton) listener).onMuted();
            }
        }
    }

    @Override
    public void mute() {
        if (audioManager != null) {
            int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Muting a stream that is already silent keeps the earlier saved level instead of
            // overwriting it with 0.
            if (current > 0) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                savedVolume = current;
            }
        }
    }

    @Override
    public void release() {
        uninitialize();

        audioManager = null;
        context = null;
        listener = null;
    }

    @Override
    public void uninitialize() {
        if (context != null) {
            context.getContentResolver().unregisterContentObserver(observer);
        }
    }

    @Override
    public void unmute() {
        if (audioManager != null) {
            if (savedVolume > 0) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                savedVolume = 0;
            }
        }
    }

    public class VolumeObserver extends ContentObserver {

        public VolumeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (audioManager != null) {
                int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // If the stream drops to 0 elsewhere, mute saves nothing and the button shows
                // muted. A later nonzero level calls unmute, which restores only a level saved by
                // an earlier button mute, and clears muted.
                if (lastVolume != current) {
                    lastVolume = current;
                    if (listener != null) {
                        if (current == 0) {
                            mute();
                            ((SoundButton) listener).onMuted();
                        } else {
                            unmute();
                            ((SoundButton) listener).muted = false;
                            ((SoundButton) listener).updateButtonState();
                        }
                    }
                }
            }
        }
    }
}
