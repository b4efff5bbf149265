/*
 * Error dialog that leaves the building to MessageItemError. show resolves the internet-error
 * string from the activity's resources and passes it as the message to the superclass's
 * three-argument show, and getType reports 7.
 */
package app.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import player.ads.item.MessageItemError;
import player.ads.item.MessageTarget;
import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;

public class InternetErrorDialog extends MessageItemError {
    public InternetErrorDialog(@NonNull PlayerConfig playerConfig) {
        super(playerConfig);
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull MessageTarget target) {
        super.show(activity, target, activity.getString(R.string.player_dialog_content_internet_error));
    }

    @Override
    public int getType() {
        return 7;
    }
}
