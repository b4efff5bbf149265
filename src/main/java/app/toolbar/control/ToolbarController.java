/*
 * Drives a toolbar and the view that contains it. The constructor registers itself as the
 * toolbar's listener and applies the initial visibility. refresh pushes the fullscreen flag to the
 * back button. hide removes the toolbar either at once or through an animation whose end callback
 * sets it GONE. release drops the context, view and toolbar references, and every method that
 * touches the toolbar or view checks for null, so calls after release do nothing to them.
 */
package app.toolbar.control;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.player.controls.AnimationEndListener;
import app.player.ui.Releasable;
import app.player.ui.Uninitializable;

import pl.lordator.player.R;
import pl.lordator.player.view.toolbar.Toolbar;

public class ToolbarController implements Releasable, Uninitializable, Toolbar.OnToolbarListener {
    public Context context;
    public View view;
    public Toolbar toolbar;
    /**
     * visible and ready are read only by updateVisibility, so changing them has no effect until
     * updateVisibility or refresh runs.
     */
    public boolean visible;
    public boolean ready;
    public boolean animating;
    /** Set by the view controller; the back button is shown only in fullscreen. */
    public boolean fullscreen;
    public Listener listener;
    public Presenter presenter;

    public interface Listener {}

    public interface Presenter {}

    public ToolbarController(Context context, View view, Toolbar toolbar) {
        this.context = context;
        this.view = view;
        this.toolbar = toolbar;
        // The toolbar is dereferenced here without a check, so the constructor needs a non-null
        // toolbar.
        this.toolbar.setOnToolbarListener(this);
        updateVisibility();
    }

    /**
     * The container is shown only when ready and visible are both true. Any other combination sets
     * it GONE, including the starting state where both fields are false, so a new controller
     * starts with its view hidden.
     */
    public final void updateVisibility() {
        if (view != null && ready) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the fullscreen state to the back button and the ready and visible flags to the view.
     */
    public void refresh() {
        if (toolbar != null) {
            toolbar.setBackButtonVisibility(fullscreen);
        }
        updateVisibility();
    }

    @Override
    public void release() {
        context = null;
        view = null;
        toolbar = null;
    }

    @Override
    public void uninitialize() {
        if (toolbar != null) {
            toolbar.setBackButtonVisibility(false);
        }
        setQualityButtonVisibility(false);
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        hide(false);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * With animated true, the toolbar is animated only if it is currently VISIBLE, and it stays on
     * screen until HideAnimationListener sets it GONE when the animation ends. With animated
     * false, it is set GONE at once.
     */
    public void hide(boolean animated) {
        if (toolbar != null) {
            if (animated) {
                if (toolbar.getVisibility() == View.VISIBLE) {
                    int animationRes = R.anim.toolbar_hide;
                    HideAnimationListener callback = new HideAnimationListener(ToolbarController.this);
                    if (toolbar != null) {
                        Animation animation = AnimationUtils.loadAnimation(context, animationRes);
                        animation.setAnimationListener(new AnimationEndListener(callback));
                        toolbar.startAnimation(animation);
                    }
                }
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }
        // animating is cleared as soon as hide returns, even while an animated hide is still
        // running.
        animating = false;
    }

    public void setQualityButtonVisibility(boolean visibility) {
        if (toolbar != null) {
            toolbar.setQualityButtonVisibility(visibility);
        }
    }

    public void setTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }
}
