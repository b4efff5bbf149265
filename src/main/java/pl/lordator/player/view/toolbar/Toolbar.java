/*
 * Inflates its layout into itself, finds the back, title and quality views, and hides both buttons
 * until asked. Both click handlers reach through the listener by casting it. Back casts the
 * listener to ToolbarController and calls setFullscreen(false) on its presenter as a
 * PlayerViewController. Quality casts the controller's listener to QualityController and builds
 * and executes a QualityDialog over its streams. setOnToolbarListener must be called first, or
 * clicks do nothing.
 */
package pl.lordator.player.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.player.quality.QualityController;
import app.player.quality.QualityDialog;
import app.toolbar.control.ToolbarController;
import player.PlayerViewController;

import pl.lordator.player.R;

/**
 * Player toolbar: back button (leaves fullscreen), title and quality button (opens the quality
 * dialog). Clicks go to the listener, which ToolbarController is.
 */
public class Toolbar extends LinearLayout {

    public ImageButton backButton;
    public TextView titleView;
    public ImageButton qualityButton;
    public OnToolbarListener listener;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflate before the findViewById calls, which find the children only after they exist.
        inflate(context, R.layout.player_toolbar, this);
        backButton = findViewById(R.id.toolbar_back_button);
        titleView = findViewById(R.id.toolbar_title);
        qualityButton = findViewById(R.id.toolbar_quality_button);
        backButton.setOnClickListener(this::onBackClicked);
        qualityButton.setOnClickListener(this::onQualityClicked);
        // Both buttons start hidden; the visibility setters show them later.
        setBackButtonVisibility(false);
        setQualityButtonVisibility(false);
    }

    /**
     * The presenter of the listener must be a PlayerViewController.
     */
    public void onBackClicked(View view) {
        if (listener != null) {
            // A listener that is not a ToolbarController makes this cast throw ClassCastException.
            ToolbarController controller = (ToolbarController) listener;
            // Without a presenter the back click is ignored.
            if (controller.presenter != null) {
                ((PlayerViewController) controller.presenter).setFullscreen(false);
            }
        }
    }

    /**
     * The quality listener of the toolbar controller must be a QualityController; the dialog is
     * shown through the player like every other message.
     */
    public void onQualityClicked(View view) {
        if (listener != null) {
            ToolbarController controller = (ToolbarController) listener;
            if (controller.listener != null) {
                QualityController quality = (QualityController) controller.listener;
                // Without streams or callbacks no dialog is built, and the click is ignored.
                if (quality.streams != null && quality.callbacks != null) {
                    // Each click creates a new dialog and stores it on the controller, replacing
                    // the previous one; it is given the currently selected stream.
                    quality.dialog = new QualityDialog(quality, quality.selectedStream, quality.streams);
                    quality.dialog.execute(quality.callbacks);
                }
            }
        }
    }

    public void setOnToolbarListener(OnToolbarListener listener) {
        this.listener = listener;
    }

    public void setBackButtonVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setQualityButtonVisibility(boolean visible) {
        qualityButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * A marker interface with no methods; the click handlers rely on the concrete
     * ToolbarController behind it.
     */
    public interface OnToolbarListener {
    }
}
