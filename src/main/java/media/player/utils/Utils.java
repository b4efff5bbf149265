/*
 * Provides one static call that stops video players through a local broadcast. The private
 * constructor prevents instances.
 */
package media.player.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import pl.lordator.player.util.PlayerBroadcastManager;

public final class Utils {

    private Utils() {
    }

    /**
     * Stops every video player on screen: each one registered with PlayerBroadcastManager
     * uninitializes when this broadcast reaches it. A null context does nothing.
     */
    public static void stopAllPlayers(@Nullable Context context) {
        if (context != null) {
            // sendBroadcastSync runs every matching receiver registered with LocalBroadcastManager
            // before it returns, so the players have handled the broadcast when this call ends.
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcastSync(new Intent(PlayerBroadcastManager.PLAYER_BROADCAST_ACTION));
        }
    }
}
