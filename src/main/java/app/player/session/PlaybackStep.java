package app.player.session;

/**
 * Player view that receives the loaded video pack, implemented by BasePlayerView.
 */
public interface PlaybackStep  {

}
