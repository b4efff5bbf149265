/*
 * Makes one player instance tear down the others through a local broadcast. initialize first sends
 * the broadcast synchronously, so every manager already registered calls uninitialize on its
 * listener. It then registers itself, so a later instance will tear this one down in turn. release
 * unregisters the receiver and drops the listener and context.
 */
package pl.lordator.player.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.player.ui.Releasable;
import app.player.ui.Uninitializable;

public class PlayerBroadcastManager extends BroadcastReceiver implements Releasable {
    public static final String PLAYER_BROADCAST_ACTION = "player_broadcast_action";
    public Uninitializable listener;
    public Context context;

    public PlayerBroadcastManager(@NonNull Uninitializable listener, @NonNull Context context) {
        this.listener = listener;
        this.context = context.getApplicationContext();
    }

    public void initialize() {
        // Sending before registering keeps this instance from receiving its own broadcast and
        // uninitializing its own listener.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent(PLAYER_BROADCAST_ACTION));
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(PLAYER_BROADCAST_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && PLAYER_BROADCAST_ACTION.equals(intent.getAction()) && listener != null)
            listener.uninitialize();
    }

    @Override
    public void release() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        listener = null;
        context = null;
    }
}
