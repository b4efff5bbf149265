/*
 * Shows a warning with the unsupported-format text and one OK button that runs
 * UnsupportedFormatCloseAction to close the player, after setting a DismissListener built from the
 * builder and the target. The Retry and Warning variants build the same dialog with their own
 * close actions and differ only in getType, which is 6 here.
 */
package app.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import player.ads.item.DismissListener;
import player.ads.item.MessageItem;
import player.ads.item.MessageTarget;
import pl.lordator.player.R;

public class UnsupportedFormatDialog extends MessageItem {

    @Override
    public void show(@NonNull Activity activity, @NonNull MessageTarget target) {
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        dialogBuilder.builder.setTitle(R.string.player_dialog_title_warning);
        dialogBuilder.builder.setMessage(R.string.player_dialog_content_unsupported_format);
        dialogBuilder.builder.setOnDismissListener(new DismissListener(dialogBuilder, target));
        dialogBuilder.withPositiveButton(R.string.player_ok, new UnsupportedFormatCloseAction(target));
        dialogBuilder.show();
    }

    @Override
    public int getType() {
        return 6;
    }
}
