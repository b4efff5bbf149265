/*
 * Marker for the player that actions run on; the actions here cast it to BasePlayerView.
 */
package player.ads.item;

public interface PlayerContext {

}
