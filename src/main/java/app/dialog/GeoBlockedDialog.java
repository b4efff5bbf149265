/*
 * Shows a warning dialog with the geo text and a single OK button that runs GeoCloseAction to
 * close the player. Like the other dialogs here, it sets a DismissListener built from the builder
 * and the target before calling show, and getType reports 3.
 */
package app.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import player.ads.item.DismissListener;
import player.ads.item.MessageItem;
import player.ads.item.MessageTarget;
import pl.lordator.player.R;

public class GeoBlockedDialog extends MessageItem {

    @Override
    public void show(@NonNull Activity activity, @NonNull MessageTarget target) {
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        dialogBuilder.builder.setTitle(R.string.player_dialog_title_warning);
        dialogBuilder.builder.setMessage(R.string.player_dialog_content_geo);
        dialogBuilder.builder.setOnDismissListener(new DismissListener(dialogBuilder, target));
        dialogBuilder.withPositiveButton(R.string.player_ok, new GeoCloseAction(target));
        dialogBuilder.show();
    }

    @Override
    public int getType() {
        return 3;
    }
}
