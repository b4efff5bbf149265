/*
 * Two members: one asks whether the view is fullscreen, the other leaves fullscreen.
 */
package player;

/**
 * The activity-level container a player view moves into for fullscreen, implemented by
 * PlayerRootView.
 */
public interface RootView {

    void exitFullscreen();

    boolean isFullscreen();
}
