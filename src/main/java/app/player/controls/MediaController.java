/*
 * Builds the on-screen playback controls inside a parent view and keeps them in step with
 * playback. Timer ticks update the time labels and seek bar, and a ControlsConfig decides whether
 * the bar is shown, touchable and live. It owns the SeekBarController, VisibilityController and
 * SoundButton, which call back into it. It also drives the auto-hide cycle: show the controls,
 * then hide them after hideTimeout while playing. After release the flagged methods return early;
 * uninitialize resets to the hidden configuration and drops the current player and item.
 */
package app.player.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import app.player.core.BasePlayer;
import app.player.core.Player;
import app.player.ui.PlayerUtils;
import app.player.ui.Releasable;
import app.player.ui.NavigationBarHelper;
import app.player.ui.Uninitializable;
import app.player.volume.SoundButton;
import player.PlayerListener;
import player.PlayerViewController;
import player.ads.item.VideoItem;
import player.timer.MediaTimerListener;
import player.timer.PlaybackStatus;

import pl.lordator.player.R;

public class MediaController implements MediaTimerListener, SeekBarController.SeekBarListener,
        SoundButton.ButtonHost, Releasable, Uninitializable {

    public static final String TAG = "PLAYER " + MediaController.class.getSimpleName();

    public Context context;
    public View rootView;

    // view fields
    public TextView positionStartView;
    public TextView positionEndView;
    public View seekBarRoot;
    public View seekBarAnimationView;
    public ImageButton fullscreenButton;

    // controllers
    public SeekBarController seekBarController;
    public NavigationBarHelper navigationHelper;
    public VisibilityController visibilityController;

    // sound
    public SoundButton muteController;

    // media
    public boolean isLive;
    public MediaControllerListener controllerListener;
    public PlayerListener playerListener;
    public Player player;
    public VideoItem videoItem;

    // config
    public int hideTimeout = 5000;

    // flags
    public boolean released;
    public boolean suspended;

    public MediaController(Context context, ViewGroup parent) {
        // Only the application context is kept, so the controller holds no reference to an
        // Activity.
        this.context = context.getApplicationContext();

        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a parent attaches the layout to it and returns the parent, so rootView is
        // the parent and the lookups below search all its children.
        rootView = inflater.inflate(R.layout.media_controller, parent);

        fullscreenButton = (ImageButton)rootView.findViewById(R.id.fullscreen_button);
        positionStartView = (TextView)rootView.findViewById(R.id.position_start_text_view);
        positionEndView = (TextView)rootView.findViewById(R.id.position_end_text_view);
        seekBarRoot = rootView.findViewById(R.id.seek_bar_root);
        seekBarAnimationView = rootView.findViewById(R.id.seek_bar_animation_view);
        seekBarController = new SeekBarController(rootView, this);
        navigationHelper = new NavigationBarHelper(this.context);
        visibilityController = new VisibilityController(rootView);
        muteController = new SoundButton(rootView, this);

        fullscreenButton.setOnClickListener(this::onFullscreenClicked);

        // default config
        updateConfiguration(new HiddenControls());
    }

    /**
     * Toggles fullscreen on the listener, which must be a PlayerViewController; clicks before a
     * listener is set do nothing.
     */
    private void onFullscreenClicked(View v) {
        if (this.controllerListener != null) {
            ((PlayerViewController) this.controllerListener).setFullscreen(!((PlayerViewController) this.controllerListener).fullscreen);
        }
    }

    /**
     * Auto-hide is scheduled only while the player is playing, so paused controls stay on screen
     * until toggled or reconfigured.
     */
    public final void scheduleHide() {
        if (released) {
            return;
        }
        if (player != null && player.isPlaying()) {
            visibilityController.hide(hideTimeout);
        }
    }

    /**
     * Screens whose smallest width is under 600dp get the value as right padding on the animation
     * view; wider ones get it as a bottom margin, which requires LinearLayout params on that view.
     */
    public final void applyBottomPadding(int bottomPadding) {
        boolean isPhone = navigationHelper.resources.getConfiguration().smallestScreenWidthDp < 600;
        if (isPhone) {
            if (seekBarAnimationView != null) {
                seekBarAnimationView.setPadding(0, 0, bottomPadding, 0);
            }
        } else {
            if (seekBarAnimationView != null) {
                ((LinearLayout.LayoutParams) seekBarAnimationView.getLayoutParams()).setMargins(0, 0, 0, bottomPadding);
            }
        }
    }

    /**
     * Applies a configuration, then shows the controls with animation and schedules a hide after
     * the new timeout; a timeout of zero or less leaves them shown. Does nothing once released.
     */
    public final void updateConfiguration(ControlsConfig controlsConfig) {
        if (released) {
            return;
        }
        String TAG = "updateConfiguration(" + controlsConfig + ")";
        this.isLive = controlsConfig.isMediaLive();
        this.hideTimeout = controlsConfig.getMediaControllerHideTimeout();
        seekBarRoot.setVisibility(controlsConfig.isMediaControllerVisible() ? View.VISIBLE : View.GONE);
        seekBarController.touchEnabled = controlsConfig.isMediaControllerEnabled();
        // With touch disabled the seek bar consumes touches in SeekBarController, so its position
        // bubble is hidden too.
        if (!seekBarController.touchEnabled && seekBarController.positionView != null) {
            seekBarController.positionView.setVisibility(View.GONE);
        }
        // Live media shows the live label where the duration would be, and onMediaTimerUpdated
        // leaves that label alone while isLive.
        positionEndView.setText(isLive ? context.getText(R.string.player_live) : "");

        if (released) {
            return;
        }
        visibilityController.show(true);
        visibilityController.hide(hideTimeout);
    }

    @Override
    public void onMediaTimerUpdated(PlaybackStatus playbackStatus) {
        boolean playing = playbackStatus.playing;
        int position = playbackStatus.seconds;
        int length = playbackStatus.durationSeconds;

        // Time labels change only while playing, so a paused player keeps the last shown times.
        if (playing && positionStartView != null) {
            positionStartView.setText(TimeFormatter.secondsToTime(position));
        }
        if (playing && positionEndView != null && !isLive) {
            positionEndView.setText(TimeFormatter.secondsToTime(length));
        }
        if (null != seekBarController && !isLive) {
            SeekBar seekBar = seekBarController.seekBar;
            if (seekBar != null) {
                // The seek bar works in seconds: max is the duration, and secondary progress is
                // the buffered share, e.g. length 200 with 50% buffered gives 100. Progress is
                // left alone while the user drags.
                seekBar.setMax(length);
                Player seekPlayer = seekBarController.player;
                seekBar.setSecondaryProgress(seekPlayer != null ? Math.round(length / 100.0f * seekPlayer.getBufferPercentage()) : 0);
                if (!seekBarController.tracking) {
                    seekBar.setProgress(position);
                }
            }
        }
    }

    @Override
    public void release() {
        // The flag is set first so later calls see it and return early; child controllers are
        // released before their references are dropped.
        this.released = true;
        PlayerUtils.release(seekBarController, visibilityController, muteController);
        this.context = null;
        this.rootView = null;
        this.positionStartView = null;
        this.positionEndView = null;
        this.seekBarRoot = null;
        this.seekBarAnimationView = null;
        this.controllerListener = null;
        this.seekBarController = null;
        this.visibilityController = null;
        this.muteController = null;
    }

    /**
     * Resumes through BasePlayer, which player must be, passing whether the user asked for it. It
     * then shows the controls without animation and restarts the auto-hide countdown.
     */
    public void resume(boolean user) {
        if (this.released || null == this.player) {
            return;
        }
        ((BasePlayer) this.player).resume(user);
        this.visibilityController.show(false);
        this.visibilityController.hide(this.hideTimeout);
    }

    public void setCuePoints(List<Long> cuePoints) {
        if (null != seekBarController) {
            String TAG = "setCuePoints(" + cuePoints + ")";
            if (seekBarController.seekBar != null && cuePoints != null && !cuePoints.isEmpty()) {
                seekBarController.seekBar.setCuePoints(cuePoints);
            }
        }
    }

    public void setMute(boolean mute) {
        if (null != muteController) {
            muteController.muted = mute;
            muteController.applyMute();
        }
    }

    /**
     * The listener is also handed to VisibilityController so it hears visibility changes; after
     * release only this field is set.
     */
    public void setOnMediaControllerListener(MediaControllerListener controllerListener) {
        this.controllerListener = controllerListener;
        if (null != visibilityController) {
            String TAG = "setOnMediaControllerListener(" + controllerListener + ")";
            visibilityController.listener = controllerListener;
        }
    }

    /**
     * A hidden controller is shown with animation and scheduled to hide again only if playing; a
     * visible one is hidden with animation at once.
     */
    public void toggleView() {
        if (this.released) {
            return;
        }
        if (this.visibilityController.visible) {
            this.visibilityController.hide(true);
        } else {
            this.visibilityController.show(true);
            this.scheduleHide();
        }
    }

    @Override
    public void uninitialize() {
        updateConfiguration(new HiddenControls());
        positionStartView.setText("");
        positionEndView.setText("");
        PlayerUtils.uninitialize(muteController);
        player = null;
        playerListener = null;
        videoItem = null;
    }

    public interface MediaControllerListener {}
}
