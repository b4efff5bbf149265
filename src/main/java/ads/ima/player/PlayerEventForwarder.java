package ads.ima.player;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import player.analytics.EventBus;

import pl.lordator.player.track.event.PlayerEvent;

/**
 * Forwards player events to the registered VideoAdPlayer callbacks while it is enabled.
 */
public class PlayerEventForwarder {

    public boolean enabled;

    public List<VideoAdPlayer.VideoAdPlayerCallback> callbacks;

    /** The ad the callbacks are told about, set when IMA loads it. */
    public AdMediaInfo adMediaInfo;

    public PlayerEventForwarder() {
        callbacks = new ArrayList<>();
        // Registers itself on the shared bus as soon as it is built. The owner must unregister it,
        // as ImaAdPlayer.release does, or it keeps receiving events.
        EventBus.bus.register(this);
    }

    @Subscribe
    public void onEvent(PlayerEvent event) {
        // Events are dropped while disabled. loadAd clears the flag and playAd sets it when a new
        // ad starts.
        if (enabled && callbacks != null) {

            for (VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback : callbacks) {
                // dispatch by the ordinal of the player event type
                switch (event.type.ordinal()) {
                    case 1:
                        videoAdPlayerCallback.onPause(adMediaInfo);
                        break;
                    case 2:
                        videoAdPlayerCallback.onResume(adMediaInfo);
                        break;
                    case 4:
                        videoAdPlayerCallback.onPlay(adMediaInfo);
                        break;
                    case 5:
                        videoAdPlayerCallback.onEnded(adMediaInfo);
                        break;
                }
            }
        }
    }
}
