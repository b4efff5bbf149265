/*
 * Error dialog that passes MessageItemError the stream-error string with the stored stream id
 * formatted into it. The superclass's three-argument show builds the dialog, and getType reports
 * 10.
 */
package app.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import player.ads.item.MessageItemError;
import player.ads.item.MessageTarget;
import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;

public class StreamErrorDialog extends MessageItemError {
    /**
     * Formatted into the stream-error string each time show is called.
     */
    public @NonNull String streamId;

    public StreamErrorDialog(@NonNull PlayerConfig playerConfig, @NonNull String streamId) {
        super(playerConfig);
        this.streamId = streamId;
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull MessageTarget target) {
        super.show(activity, target, activity.getString(R.string.player_dialog_content_stream_error, streamId));
    }

    @Override
    public int getType() {
        return 10;
    }
}
