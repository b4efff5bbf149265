package app.player.api;

/**
 * Tag interface for video player stat collection
 */
public interface PlayerListener {
}
