/*
 * Hosts a full-screen, landscape-locked video player. onCreate reads a PlayerConfig from the
 * launching intent, builds a PlayerView, initializes it with this activity as its listener and a
 * new HTTP client, and adds it over the whole window. onPause pauses the view, onResume restarts
 * it only if it had been playing, and onDestroy releases it. Of the listener callbacks,
 * closeActivity finishes the activity and showMessage displays the message; every other callback
 * does nothing.
 */
package pl.lordator.player;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import okhttp3.OkHttpClient;

import player.PlayerListener;
import player.VideoInfo;
import player.ads.item.MessageItem;

import pl.lordator.player.config.PlayerConfig;

public class PlayerActivity extends FragmentActivity implements PlayerListener {
    public PlayerView playerView;
    public PlayerConfig config;
    /**
     * Set in onPause only when the view was playing, so onResume restarts only playback that the
     * pause interrupted; a video the user had already paused stays paused.
     */
    public boolean resumePending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Window features must be requested before any content is added, so this comes ahead of
        // addContentView; Android throws if the order is reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A missing extras bundle and a missing or null "player_config" extra both fall back to
        // PlayerConfig.DEFAULT, so config is never null when it reaches initialize.
        if (getIntent() != null && getIntent().getExtras() != null) {
            config = (PlayerConfig) getIntent().getExtras().getSerializable("player_config");
            if (config == null) {
                config = PlayerConfig.DEFAULT;
            }
        } else {
            config = PlayerConfig.DEFAULT;
        }
        playerView = new PlayerView(getApplicationContext(), null);
        // Passing this as the listener routes the view's close and message requests to
        // closeActivity and showMessage below.
        playerView.initialize(config,this, new OkHttpClient());
        playerView.setFullscreen(true);
        addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDestroy() {
        playerView.release();
        super.onDestroy();
    }

    @Override public void onPause() {
        super.onPause();
        if (playerView.isPlaying()) {
            resumePending = true;
        }
        playerView.pause();
    }

    @Override public void onResume() {
        super.onResume();
        if (resumePending) {
            resumePending = false;
            playerView.resume();
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void showMessage(MessageItem message) {
        message.show(this);
    }

    @Override
    public void onAudioToggled(boolean isAudioEnabled) {

    }

    @Override
    public void onFullScreenToggled(boolean toggled) {

    }

    @Override
    public void onPlayerViewSizeChange(int newWidth, int newHeight) {

    }

    @Override
    public void onVideoInfoPrepared(VideoInfo videoInfo) {

    }

    @Override
    public void onVideoStarted(VideoInfo videoInfo) {

    }

    @Override
    public void onVideoProgressChanged(int currentPosition, int videoLength) {

    }

    @Override
    public void onVideoStartBuffering() {

    }

    @Override
    public void onVideoEndBuffering() {

    }

    @Override
    public void onVideoResolutionChange(int previousResolution, int newResolution) {

    }

    @Override
    public void onVideoBitrateChange(int newBitrate) {

    }

    @Override
    public void onVideoResumed(VideoInfo videoInfo) {

    }

    @Override
    public void onVideoPaused(VideoInfo videoInfo) {

    }

    @Override
    public void onVideoEnded(VideoInfo videoInfo) {

    }

    @Override
    public void onVideoSkipped(VideoInfo videoInfo) {

    }

    @Override
    public void onVideoStopped(VideoInfo videoInfo) {

    }

    @Override
    public void onPlayerCreated(PlayerConfig config) {

    }

    @Override
    public void onPlayerDestroyed() {

    }
}
