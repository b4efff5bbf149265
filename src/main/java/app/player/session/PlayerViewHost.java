package app.player.session;

/**
 * Host view of the player, implemented by BasePlayerView.
 */
public interface PlayerViewHost {

}
