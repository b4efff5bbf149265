/*
 * Handles a close click: if the related view has a controller, hides it and uninitializes the next
 * button; otherwise the click does nothing.
 */
package app.player.related;

import android.view.View;

import pl.lordator.player.view.related.RelatedView;

public class RelatedCloseListener implements View.OnClickListener {

    public final RelatedView view;

    public RelatedCloseListener(RelatedView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.listener != null) {
            ((RelatedController) view.listener).hide();
            view.nextButton.uninitialize();
        }
    }
}
