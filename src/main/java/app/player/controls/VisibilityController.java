/*
 * Shows and hides the controls' animated view and runs a delayed auto-hide. The visible flag
 * tracks the intended state. Every show and hide first cancels any pending delayed hide, so at
 * most one is queued. The delay runs on a java.util.Timer thread whose task posts HideRunnable
 * through MainThreadExecutor, so the hide itself happens on the main thread. Changes are reported
 * to the listener, which must be a PlayerViewController.
 */
package app.player.controls;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.player.ui.MainThreadExecutor;
import app.player.ui.Releasable;
import player.PlayerViewController;

import pl.lordator.player.R;

public class VisibilityController implements Releasable {

    public boolean visible;
    public Context context;
    public MediaController.MediaControllerListener listener;
    public View animationView;
    public Timer hideTimer;
    public TimerTask hideTask;
    public MainThreadExecutor taskRunner;

    public VisibilityController(View containerView) {
        this.context = containerView.getContext().getApplicationContext();
        animationView = containerView.findViewById(R.id.seek_bar_animation_view);
        taskRunner = new MainThreadExecutor();
        // The view starts GONE, matching visible being false.
        animationView.setVisibility(View.GONE);
    }

    public final void cancelPendingHide() {
        if (hideTask != null) {
            hideTask.cancel();
            hideTask = null;
        }
        if (hideTimer != null) {
            // Cancelling the timer ends its thread, and purge drops the cancelled task from its
            // queue.
            hideTimer.cancel();
            hideTimer.purge();
            hideTimer = null;
        }
    }

    public void hide(boolean animate) {
        cancelPendingHide();
        if (animate) {
            // An animated hide runs only if shown and not released; the view is set GONE by
            // HideAnimationCallback when the animation ends, not here.
            if (context != null && visible) {
                int anim_id = R.anim.media_hide;
                Context ctx = context;
                AnimationEndListener.AnimationFinishCallback cb = new HideAnimationCallback(this);
                Animation animation = AnimationUtils.loadAnimation(ctx, anim_id);
                AnimationEndListener listener = new AnimationEndListener(cb);
                animation.setAnimationListener(listener);
                animationView.startAnimation(animation);
            }
        } else if (animationView != null) {
            animationView.setVisibility(View.GONE);
        }
        // The listener is told false on every call, even if the controls were already hidden.
        if (listener != null) {
            ((PlayerViewController) listener).onMediaControllerVisibilityChanged(false);
        }
        visible = false;
    }

    @Override
    public void release() {
        cancelPendingHide();
        context = null;
        animationView = null;
        taskRunner = null;
    }

    public void show(boolean animate) {
        cancelPendingHide();
        // Already visible or released controllers skip the view work and listener call, but
        // visible is still set to true.
        if (context != null && !visible) {
            animationView.setVisibility(View.VISIBLE);
            if (animate) {
                int anim_id = R.anim.media_show;
                Context ctx = context;
                Animation animation = AnimationUtils.loadAnimation(ctx, anim_id);
                AnimationEndListener listener = new AnimationEndListener(null);
                animation.setAnimationListener(listener);
                animationView.startAnimation(animation);
            }
            if (this.listener != null) {
                ((PlayerViewController) this.listener).onMediaControllerVisibilityChanged(true);
            }
        }
        visible = true;
    }

    public void hide(int timeout) {
        cancelPendingHide();
        // A timeout of zero or less only cancels the pending hide.
        if (timeout > 0) {
            hideTask = new TimerTask() {
                @Override
                public void run() {
                    // Read into a local because release can null the field on the main thread
                    // while this runs on the timer thread.
                    MainThreadExecutor runner = taskRunner;
                    if (runner != null) {
                        runner.execute(new HideRunnable(VisibilityController.this));
                    }
                }
            };
            hideTimer = new Timer();
            hideTimer.schedule(hideTask, timeout);
        }
    }
}
