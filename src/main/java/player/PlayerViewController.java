/*
 * Drives the player's on-screen chrome (play button, toolbar overlay, media controller and system
 * UI flags) and switches it between inline and fullscreen. The constructor wires the views from
 * Params and leaves rootView and playerConfig null unless they are assigned through their public
 * fields. setFullscreen, updateLayout and onMediaControllerVisibilityChanged share the fullscreen,
 * lockedOrientation and hideRequested state, so system UI flags are reapplied whenever the
 * controls appear or vanish. uninitialize detaches listeners but keeps references. release marks
 * the controller released and drops them, after which refreshViews, setFullscreen, uninitialize
 * and the visibility callback do nothing.
 */
package player;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.player.controls.ControlsConfig;
import app.player.controls.HiddenControls;
import app.player.controls.AnimationEndListener;
import app.player.controls.MediaController;
import app.player.core.BasePlayer;
import app.player.core.Player;
import app.player.ui.PlayerUtils;
import app.player.ui.Releasable;
import app.player.ui.SystemUiHider;
import app.player.ui.Uninitializable;
import app.player.volume.SoundButton;
import app.toolbar.control.ToolbarController;
import ads.ima.player.ImaAdPlayer;
import player.ads.item.MessageTarget;

import pl.lordator.player.BasePlayerView;
import pl.lordator.player.PlayerRootFragment;
import pl.lordator.player.PlayerRootView;
import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.view.play.PlayButton;
import pl.lordator.player.view.toolbar.Toolbar;

public final class PlayerViewController implements View.OnClickListener, SystemUiHider.Callback, MediaController.MediaControllerListener, PlayButton.PlayButtonListener, ToolbarController.Presenter, Releasable, Uninitializable, ImaAdPlayer.Host {
    /**
     * Last state given to setPlayButtonState. It is read again each time the controls become
     * visible.
     */
    public ControlsConfig playButtonState;
    public BasePlayerView playerView;
    public PlayerConfig playerConfig;
    public ToolbarController overlayView;
    public MediaController playerController;
    public View containerView;
    public ControllerListener controllerListener;
    public MessageTarget playbackSource;
    public SystemUiHider fullscreenHelper;
    public PlayButton playButton;
    public String adLabel;
    public String lastVideoId;
    /**
     * When true, updateLayout takes the inline branch even while fullscreen is set, so the system
     * UI stays visible.
     */
    public boolean lockedOrientation;
    /**
     * Effective state set by setFullscreen. It is forced true when rootView is null, so it can
     * differ from the requested value.
     */
    public boolean fullscreen;
    /**
     * Set by release and never cleared here.
     */
    public boolean released;
    /**
     * Optional and cast to PlayerRootView where used. While it is null, setFullscreen always ends
     * up fullscreen.
     */
    public RootView rootView;
    /** True while the current item is an advert. */
    public boolean advert;

    /**
     * playerView, toolbarController, playButton and containerView must be non-null, because each
     * is dereferenced here. The button is shown and then passed through setPlayButtonState, which
     * hides it again if HiddenControls reports it invisible.
     */
    public PlayerViewController(final PlayerViewController.Params params) {
        playerView = params.playerView;
        playerController = params.playerController;
        overlayView = params.toolbarController;
        playButton = params.playButton;
        containerView = params.containerView;
        controllerListener = params.controllerListener;
        playbackSource = params.playbackSource;
        fullscreenHelper = new SystemUiHider(containerView);
        playButton.setOnPlayButtonListener(this);
        overlayView.hide(false);
        playButton.hideProgress();
        playButton.showButton();
        adLabel = playerView.getResources().getString(R.string.player_advertisement);
        setPlayButtonState(new HiddenControls());
    }

    /**
     * Applies system UI flags and controller and toolbar padding for the current state.
     * hideRequested is cleared before fullscreen flags go on, so the visibility callback keeps
     * reapplying them, and it is set again in the inline branch so that callback leaves the flags
     * alone.
     */
    public final void updateLayout() {
        if (fullscreen && !lockedOrientation) {
            fullscreenHelper.hideRequested = false;
            // stable, fullscreen layout with hidden status bar
            fullscreenHelper.applyVisibility(1796);
            // Lifts the media controller by the navigation bar size its helper reports.
            playerController.applyBottomPadding(playerController.navigationHelper.getNavigationBarSize());
            Resources resources = overlayView.context.getResources();
            // on small screens keep the toolbar clear of the navigation bar
            if (resources.getConfiguration().smallestScreenWidthDp < 600) {
                // The platform resources are looked up by name. A missing one gives id 0 and falls
                // through to zero padding, and orientation value 1 picks the portrait dimen name.
                // Example: a visible 48 px landscape navigation bar gives the toolbar 48 px of
                // right padding.
                int showNavigationBarId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
                int navigationBarHeightId;
                int navigationBarHeight;
                if (showNavigationBarId > 0 && resources.getBoolean(showNavigationBarId)
                        && (navigationBarHeightId = resources.getIdentifier(resources.getConfiguration().orientation == 1
                        ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android")) > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(navigationBarHeightId);
                } else {
                    navigationBarHeight = 0;
                }
                // Only reached below 600dp. On wider screens the toolbar keeps whatever padding it
                // had before.
                LinearLayout toolbar = overlayView.toolbar;
                if (toolbar != null) {
                    toolbar.setPadding(0, 0, navigationBarHeight, 0);
                }
            }
        } else {
            // Inline or orientation-locked: restores the default system UI and removes controller
            // and toolbar padding.
            fullscreenHelper.hideRequested = true;
            fullscreenHelper.applyVisibility(0);
            playerController.applyBottomPadding(0);
            LinearLayout toolbar = overlayView.toolbar;
            if (toolbar != null) {
                toolbar.setPadding(0, 0, 0, 0);
            }
        }
        // Both branches end here: the overlay is revealed once ready, and the back button shows
        // only in fullscreen.
        if (overlayView.ready && overlayView.view != null) {
            overlayView.view.setVisibility(View.VISIBLE);
        }
        Toolbar toolbar = overlayView.toolbar;
        if (toolbar != null) {
            toolbar.setBackButtonVisibility(fullscreen);
        }
    }

    /**
     * Stores the state for later visibility changes, then shows or hides the button immediately.
     */
    public final void setPlayButtonState(final ControlsConfig playButtonState) {
        this.playButtonState = playButtonState;

        if (playButtonState.isPlayButtonVisible()) {
            playButton.showButton();
        } else {
            playButton.hideButton(true);
        }
    }

    /**
     * Re-applies the layout after the current item changed.
     */
    public final void refreshViews() {
        // The check matters because release nulls playerController and other fields that
        // updateLayout dereferences.
        if (!released) {
            updateLayout();
        }
    }

    @Override
    public void onClick(final View view) {
        playerController.toggleView();
    }

    /**
     * In fullscreen, unless hideRequested is set, this switches between flag set 1796 while the
     * controls show and 1798 while they hide. It then makes the play button and toolbar follow the
     * controls.
     */
    public void onMediaControllerVisibilityChanged(final boolean visible) {
        if (fullscreen && !released) {
            if (visible) {
                if (!fullscreenHelper.hideRequested) {
                    fullscreenHelper.applyVisibility(1796);
                }
            } else {
                // additionally hide the navigation bar
                if (!fullscreenHelper.hideRequested) {
                    fullscreenHelper.applyVisibility(1798);
                }
            }
        }
        if (!released) {
            if (visible) {
                // The stored state decides, so HiddenControls keeps the button hidden even when
                // the controls appear.
                if (playButtonState.isPlayButtonVisible()) {
                    playButton.showButton();
                } else {
                    playButton.hideButton(true);
                }
                LinearLayout toolbar = overlayView.toolbar;
                if (toolbar != null) {
                    toolbar.setVisibility(View.VISIBLE);
                    // visible is set at once rather than when the slide-in animation ends.
                    int toolbarShow = R.anim.toolbar_show;
                    if (overlayView.toolbar != null) {
                        Animation animation = AnimationUtils.loadAnimation(overlayView.context, toolbarShow);
                        animation.setAnimationListener(new AnimationEndListener(null));
                        overlayView.toolbar.startAnimation(animation);
                    }
                }
                overlayView.visible = true;
            } else {
                // When the controls hide, the button hides as well, whatever playButtonState says.
                playButton.hideButton(true);
                overlayView.hide(true);
            }
        }
    }

    @Override
    public void onPauseClicked() {
        // The button switches to its paused look first. The pause itself happens only with a live
        // controller and player, which must be a BasePlayer for the cast, and the controls are
        // then shown.
        playButton.setupButtonStateWithAnimation(true);
        if (!playerController.released) {
            Player player = playerController.player;
            if (player != null) {
                ((BasePlayer) player).pause(false);
                playerController.visibilityController.show(false);
            }
        }
    }

    @Override
    public void onPlayClicked() {
        // controllerListener must be a BasePlayerView. The first play activates the view if
        // playback is not ready yet, and clearing autoplay records that playback was started by
        // hand.
        playButton.setupButtonStateWithAnimation(false);
        playerController.resume(false);
        BasePlayerView listenerView = (BasePlayerView) controllerListener;
        if (!listenerView.playbackReady) {
            listenerView.activatePlayer();
        }
        if (playerConfig != null) {
            playerConfig.autoplay = false;
        }
    }

    /**
     * Trace for true with a root view not yet fullscreen: the fragment records this view and the
     * flag, takes R.id.player_container as its holder, and restoreFullscreen runs. Leaving
     * fullscreen touches the fragment only if it holds this same player view.
     */
    public void setFullscreen(final boolean fullscreen) {
        if (!released) {
            // The raw argument, not this effective value, is what reaches rootFragment.fullscreen
            // and the listener.
            this.fullscreen = fullscreen || rootView == null;
            if (rootView != null) {
                if (((PlayerRootView) rootView).isFullscreen() != this.fullscreen) {
                    PlayerRootView playerRootView = (PlayerRootView) rootView;
                    PlayerRootFragment rootFragment = playerRootView.fragment;
                    if (rootFragment != null && playerView != null) {
                        if (this.fullscreen || (rootFragment.playerView != null && rootFragment.playerView.equals(playerView))) {
                            rootFragment.playerView = playerView;
                            rootFragment.fullscreen = fullscreen;
                            // The holder is re-read when entering fullscreen, and when leaving
                            // only if none was recorded.
                            if (fullscreen || rootFragment.playerHolder == null) {
                                rootFragment.playerHolder = (ViewGroup) playerView.findViewById(R.id.player_container);
                            }
                            rootFragment.restoreFullscreen();
                        }
                    }
                }
            }
            if (playerController != null) {
                // The button drawable level mirrors the effective state: 1 for fullscreen, 0 for
                // inline.
                int fullscreenLevel = this.fullscreen ? 1 : 0;
                ImageButton fullscreenButton = playerController.fullscreenButton;
                if (fullscreenButton != null) {
                    fullscreenButton.setImageLevel(fullscreenLevel);
                } else {
                    Log.w(MediaController.TAG, "setFullscreen() fullscreenButton is null");
                }
                Player player;
                // The player surface is refreshed after the switch. A released or absent player
                // only logs a warning.
                if (!playerController.released && (player = playerController.player) != null) {
                    player.refreshSurface();
                } else {
                    Log.w(MediaController.TAG,
                            "setFullscreen() not released or playerController is null. PlayerConfig " + playerController.player);
                }
                SoundButton soundButton = playerController.muteController;
                if (soundButton != null) {
                    PlayerConfig soundConfig = soundButton.config;
                    // A null sound config allows unmuting. Trace: entering fullscreen while muted
                    // sets suspended and unmutes. The next call without that condition finds
                    // suspended, clears it and mutes again, even if the user unmuted in the
                    // meantime.
                    if (soundConfig == null || soundConfig.unmuteOnFullscreen) {
                        // unmute while in fullscreen and mute again when leaving it
                        if (fullscreenLevel != 0 && playerController.muteController != null && playerController.muteController.muted) {
                            playerController.suspended = true;
                            playerController.setMute(false);
                        } else if (playerController.suspended) {
                            playerController.suspended = false;
                            playerController.setMute(true);
                        }
                    }
                }
            }
            if (overlayView != null) {
                overlayView.fullscreen = this.fullscreen;
                overlayView.refresh();
            }
            if (controllerListener != null && ((BasePlayerView) controllerListener).playerListener != null) {
                ((BasePlayerView) controllerListener).playerListener.onFullScreenToggled(fullscreen);
            }
            // Runs last so the layout sees the updated fullscreen flag and overlay.
            updateLayout();
        }
    }

    @Override
    public void uninitialize() {
        // Detaches the media controller, click, hider and presenter hooks and resets the button
        // and overlay. System UI is restored with hideRequested set, lastVideoId is cleared, and
        // no references are dropped.
        if (!released) {
            playerController.setOnMediaControllerListener(null);
            containerView.setOnClickListener(null);
            fullscreenHelper.callback = null;
            overlayView.presenter = null;
            playButton.hideProgress();
            playButton.setupButtonState(true);
            overlayView.hide(false);
            fullscreenHelper.hideRequested = true;
            fullscreenHelper.applyVisibility(0);
            lastVideoId = "";
            setPlayButtonState(new HiddenControls());
        }
    }

    @Override
    public void release() {
        // released is set first so the guarded methods become no-ops. The hider and button are
        // released before their references go, while overlayView, controllerListener and
        // playerConfig are kept. Click callbacks must not arrive afterwards, since onClick,
        // onPauseClicked and onPlayClicked dereference the nulled fields.
        released = true;
        PlayerUtils.release(fullscreenHelper, playButton);
        fullscreenHelper = null;
        playButton = null;
        containerView = null;
        rootView = null;
        playerView = null;
        playerController = null;
        playbackSource = null;
    }

    /**
     * Declares no methods, but onPlayClicked and setFullscreen cast it to BasePlayerView, so the
     * object supplied must be one.
     */
    public interface ControllerListener {

    }

    /**
     * Constructor input. playerView, toolbarController, playButton and containerView must be set.
     */
    public static class Params {
        public BasePlayerView playerView;
        public MediaController playerController;
        public ToolbarController toolbarController;
        public PlayButton playButton;
        public View containerView;
        public ControllerListener controllerListener;
        public MessageTarget playbackSource;
    }

}
