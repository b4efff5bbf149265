/*
 * Marker interface with no methods, which BasePlayer casts to BasePlayerView.
 */
package app.player.core;

public interface PlayerCallback {
}
