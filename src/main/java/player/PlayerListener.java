/*
 * Defines every player lifecycle, playback, UI and messaging callback. PlayerListenerAdapter
 * implements all of them as no-ops, so a listener can extend it and override only the events it
 * needs. Most playback events carry a VideoInfo snapshot built from the current VideoItem.
 */
package player;

import player.ads.item.MessageItem;

import pl.lordator.player.config.PlayerConfig;

public interface PlayerListener {

    /**
     * Receives the config the player was built with.
     */
    void onPlayerCreated(PlayerConfig videoFragmentConfig);

    void onPlayerDestroyed();

    void onVideoStartBuffering();

    void onVideoEndBuffering();

    /**
     * muted is the new audio state after the toggle.
     */
    void onAudioToggled(boolean muted);

    /**
     * Reports the video's pixel dimensions, not the view size, which onPlayerViewSizeChange
     * carries.
     */
    void onVideoResolutionChange(int videoWidth, int videoHeight);

    void onVideoBitrateChange(int bitRate);

    void onVideoInfoPrepared(VideoInfo videoInfo);

    void onVideoStarted(VideoInfo videoInfo);

    void onVideoStopped(VideoInfo videoInfo);

    void onVideoEnded(VideoInfo videoInfo);

    void onVideoResumed(VideoInfo videoInfo);

    void onVideoPaused(VideoInfo videoInfo);

    void onVideoSkipped(VideoInfo videoInfo);

    /**
     * Gives progress both as a percent and as an absolute current time.
     */
    void onVideoProgressChanged(int percent, int currentTime);

    /**
     * PlayerViewController.setFullscreen passes the requested value here. Without a root view this
     * can be false while the controller stays fullscreen.
     */
    void onFullScreenToggled(boolean fullScreen);

    void closeActivity();

    /**
     * Hands a MessageItem to the host for display.
     */
    void showMessage(MessageItem messageItem);

    void onPlayerViewSizeChange(int width, int height);

    /**
     * Every method body is empty, so a subclass reacts only to the callbacks it overrides.
     */
    class PlayerListenerAdapter implements PlayerListener {

        @Override
        public void onPlayerCreated(PlayerConfig videoFragmentConfig) {
            //do nothing
        }

        @Override
        public void onPlayerDestroyed() {
            //do nothing
        }

        @Override
        public void onVideoStartBuffering() {
            //do nothing
        }

        @Override
        public void onVideoEndBuffering() {
            //do nothing
        }

        @Override
        public void onAudioToggled(boolean muted) {
            //do nothing
        }

        @Override
        public void onVideoResolutionChange(int videoWidth, int videoHeight) {
            //do nothing
        }

        @Override
        public void onVideoBitrateChange(int bitRate) {
            //do nothing
        }

        @Override
        public void onVideoInfoPrepared(VideoInfo videoInfo) {
            //do nothing
        }

        @Override
        public void onVideoStarted(VideoInfo videoInfo) {
            //do nothing
        }

        @Override
        public void onVideoStopped(VideoInfo videoInfo) {
            //do nothing
        }

        @Override
        public void onVideoEnded(VideoInfo videoInfo) {
            //do nothing
        }

        @Override
        public void onVideoResumed(VideoInfo videoInfo) {
            //do nothing
        }

        @Override
        public void onVideoPaused(VideoInfo videoInfo) {
            //do nothing
        }

        @Override
        public void onVideoSkipped(VideoInfo videoInfo) {
            //do nothing
        }

        @Override
        public void onVideoProgressChanged(int percent, int currentTime) {
            //do nothing
        }

        @Override
        public void onFullScreenToggled(boolean fullScreen) {
            //do nothing
        }

        @Override
        public void closeActivity() {
            //do nothing
        }

        @Override
        public void showMessage(MessageItem messageItem) {
            //do nothing
        }

        @Override
        public void onPlayerViewSizeChange(int width, int height) {
            //do nothing
        }
    }
}
