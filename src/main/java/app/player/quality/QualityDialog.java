/*
 * Shows a single-choice alert dialog of quality labels for a stream list and restarts playback on
 * the stream the user picks. show builds the labels from the list size and from whether the first
 * stream is bold, and checks the entry of the current stream. onClick maps the tapped position
 * back to the stream list by index. When that stream differs from the current one, it rebuilds the
 * player config taken from the listening controller. uninitialize closes a dialog that is still on
 * screen.
 */
package app.player.quality;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import player.ads.item.CancelClickListener;
import player.ads.item.MessageItem;
import player.ads.item.NegativeClickListener;
import player.ads.item.MessageTarget;
import app.player.ui.Uninitializable;
import video.info.Cue;
import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;

public class QualityDialog extends MessageItem implements DialogInterface.OnClickListener, Uninitializable {

    public AlertDialog alertDialog;
    public QualityListener listener;
    public List<Cue> streams;
    public Cue selectedStream;

    public QualityDialog(QualityListener listener, Cue selectedStream, List<Cue> streams) {
        this.listener = listener;
        this.streams = streams;
        this.selectedStream = selectedStream;
    }

    /**
     * The LinkedHashSet keeps insertion order but drops repeated strings, so two resources with
     * the same text would give one label and shift the positions after it. When the first stream
     * is bold, the adaptive label comes first.
     */
    public final String[] buildLabels(Context context, boolean isFirstItemPremium, @StringRes int... resourceIds) {
        Set<String> labels = new LinkedHashSet<>();
        if (isFirstItemPremium) {
            labels.add(context.getString(R.string.player_adaptive));
        }
        for (int resourceId : resourceIds) {
            labels.add(context.getString(resourceId));
        }
        return labels.toArray(new String[labels.size()]);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            // which is a label position used directly as a stream index, so labels and streams
            // must line up one to one, for example position 0 being the bold stream when the
            // adaptive label is shown.
            Cue newSelectedStream = streams.get(which);
            if (!newSelectedStream.equals(selectedStream)) {
                // The cast assumes the listener is a QualityController; any other QualityListener
                // throws ClassCastException here.
                QualityController controller = (QualityController) listener;
                if ((controller.config != null) && (controller.player != null)) {
                    // Copies the current config for the same video but resumes at the main
                    // stream's current time, plays at once, and skips the bumper. Only the stream
                    // changes.
                    PlayerConfig.PlayerConfigBuilder builder = new PlayerConfig.PlayerConfigBuilder(controller.config, controller.config.videoId);
                    builder.seekSec = controller.player.getMainStreamTime();
                    builder.autoplay = true;
                    builder.keepWatching = true;
                    builder.skipBumper = true;
                    builder.videoFormat = newSelectedStream;
                    controller.player.initialize(builder.build());
                }
            }
        }
        // Runs on every tap, so picking the already selected stream just closes the dialog.
        dialog.dismiss();
    }

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull MessageTarget messageTarget) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        // If selectedStream is not in the list this is -1, and AlertDialog then shows no entry as
        // checked.
        int indexOfSelected = streams.indexOf(selectedStream);
        boolean isFirstItemPremium = streams != null && !streams.isEmpty() && streams.get(0).bold;
        int streamsSize = streams.size();
        // A leading bold stream is counted apart. Four streams with a bold first give 3 and the
        // labels adaptive, high, medium, low. Two non-bold streams give high and low. One gives
        // only medium.
        int streamsSizeRefined = streamsSize - (isFirstItemPremium ? 1 : 0);
        String[] items;
        if (streamsSizeRefined >= 3) {
            items = buildLabels(activity, isFirstItemPremium, R.string.player_high, R.string.player_medium, R.string.player_low);
        } else if (streamsSizeRefined == 2) {
            items = buildLabels(activity, isFirstItemPremium, R.string.player_high, R.string.player_low);
        } else {
            items = buildLabels(activity, isFirstItemPremium, R.string.player_medium);
        }
        builder.setSingleChoiceItems(items, indexOfSelected, this);
        builder.setTitle(R.string.player_quality);
        builder.setNegativeButton(R.string.player_cancel, new NegativeClickListener(null));
        builder.setOnCancelListener(new CancelClickListener(null));
        this.alertDialog = builder.create();
        this.alertDialog.show();
    }

    @Override
    public void uninitialize() {
        // Dismisses only a dialog that was created and is still showing, so calling this before
        // show or twice has no effect.
        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
    }

    public interface QualityListener {
    }
}
