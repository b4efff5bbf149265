/*
 * Shows an age-confirmation dialog through DialogBuilder. Its positive button runs Age18NextAction
 * to advance the player, and its negative button runs Age18CloseAction to close it. A
 * DismissListener holding both the builder and the target is set on the underlying builder before
 * show, and getType reports 1.
 */
package app.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import player.ads.item.DismissListener;
import player.ads.item.MessageItem;
import player.ads.item.MessageTarget;
import pl.lordator.player.R;

public class Age18Dialog extends MessageItem {

    @Override
    public void show(@NonNull Activity activity, @NonNull MessageTarget target) {
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        dialogBuilder.builder.setTitle(R.string.player_dialog_title_confirm);
        dialogBuilder.builder.setMessage(R.string.player_dialog_content_18);
        dialogBuilder.withPositiveButton(R.string.player_dialog_button_18_next, new Age18NextAction(target));
        dialogBuilder.builder.setOnDismissListener(new DismissListener(dialogBuilder, target));
        dialogBuilder.withNegativeButton(R.string.player_dialog_button_18_close, new Age18CloseAction(target));
        dialogBuilder.show();
    }

    @Override
    public int getType() {
        return 1;
    }
}
