/*
 * getView exposes the Android view to place in a layout; release comes from Releasable.
 */
package player.view;

import android.view.View;

import app.player.ui.Releasable;

/**
 * A player view that can be shown, hidden, cleared and released.
 */
public interface ThumbView extends Releasable {
    View getView();
    void setImageUrl(String imageUrl);
    void show();
    void hide();
    void clear();
}
