/*
 * Listens for system volume-change broadcasts and mirrors them into a sound button's muted state,
 * and mutes or unmutes the music stream on request. initialize() registers the inner receiver on
 * the stored application context. uninitialize() unregisters it, and release() does that and then
 * drops its references. The receiver and the manager share lastVolume, which filters out repeated
 * broadcasts that carry the same value.
 */
package pl.lordator.player.view.media.audio;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;

import app.player.volume.SoundButton;
import app.player.volume.VolumeManager;

@TargetApi(Build.VERSION_CODES.M)
public class MarshmallowVolumeManager extends VolumeManager
{
    public Context context;
    public VolumeListener listener;
    public VolumeKeyReceiver volumeKeyReceiver;
    public AudioManager audioManager;
    /**
     * Starts below any real stream volume, so the first broadcast with a volume value always
     * counts as a change.
     */
    public int lastVolume = Integer.MIN_VALUE;

    public MarshmallowVolumeManager(Context context, VolumeListener listener)
    {
        // Registration and unregistration both go through this stored application context, so they
        // pair up on the same object.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void initialize()
    {
        volumeKeyReceiver = new VolumeKeyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        context.registerReceiver(volumeKeyReceiver, filter);
    }

    @Override
    public void mute()
    {
        if (audioManager != null)
        {
            // Flags 0 adjusts the music stream without showing the system volume panel.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        }
    }

    @Override
    public void release()
    {
        // Runs before context is cleared, because unregistering needs it.
        uninitialize();
        context = null;
        listener = null;
        audioManager = null;
    }

    @Override
    public void uninitialize()
    {
        // Only a registered receiver is unregistered, and clearing it afterwards makes a second
        // call do nothing.
        if (context != null && volumeKeyReceiver != null)
        {
            context.unregisterReceiver(volumeKeyReceiver);
            volumeKeyReceiver = null;
        }
    }

    @Override
    public void unmute()
    {
        if (audioManager != null)
        {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        }
    }

    public class VolumeKeyReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent != null && intent.getExtras() != null)
            {
                Bundle extras = intent.getExtras();

                if (extras.containsKey("android.media.EXTRA_VOLUME_STREAM_VALUE"))
                {
                    if (listener != null)
                    {
                        int volumeStreamValue = extras.getInt("android.media.EXTRA_VOLUME_STREAM_VALUE");

                        // Example: two broadcasts that both report 5 cause one update, while 5
                        // followed by 0 takes the mute path.
                        if (volumeStreamValue != lastVolume)
                        {
                            // The listener must be a SoundButton here, or the casts below throw.
                            if (volumeStreamValue == 0)
                            {
                                ((SoundButton) listener).onMuted();
                            }
                            else
                            {
                                // A non-zero volume unmutes the music stream and marks the button
                                // unmuted before it refreshes its state.
                                unmute();
                                SoundButton handler = (SoundButton) listener;
                                handler.muted = false;
                                handler.updateButtonState();
                            }

                            lastVolume = volumeStreamValue;
                        }
                    }
                }
            }
        }
    }
}
