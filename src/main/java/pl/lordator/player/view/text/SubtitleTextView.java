/*
 * Cues arrive through setSubtitles and playback positions through onMediaTimerUpdated. Each update
 * scans the cues in order for the first one whose bounds enclose the position, and showCue changes
 * the text and visibility only when the chosen cue differs from the current one. uninitialize and
 * release both clear the cues and hide the view.
 */
package pl.lordator.player.view.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import app.model.ClipBatch;
import app.player.ui.Releasable;
import app.player.ui.Uninitializable;
import player.timer.MediaTimerListener;
import player.timer.PlaybackStatus;
import video.model.SubtitleCue;

import pl.lordator.player.track.model.VideoType;

/**
 * Shows the subtitle cue of the current movie position; hidden between cues and during other
 * items.
 */
public class SubtitleTextView extends AppCompatTextView implements MediaTimerListener, Releasable, Uninitializable {

    public List<SubtitleCue> cues = new ArrayList<>();
    public SubtitleCue currentCue;

    public SubtitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view stays hidden until a cue matches.
        setVisibility(View.GONE);
    }

    public void setSubtitles(ClipBatch batch) {
        // Copies the batch list, so later changes to batch.clips do not reach the view; showing
        // null hides any old cue.
        cues = new ArrayList<>(batch.clips);
        showCue(null);
    }

    @Override
    public void onMediaTimerUpdated(PlaybackStatus status) {
        SubtitleCue cue = null;
        // Only movie positions can match; for other video types the cue stays null and the text is
        // hidden.
        if (VideoType.MOVIE.equals(status.videoType)) {
            for (SubtitleCue candidate : cues) {
                // Both bounds are inclusive: a cue from 1000 to 2000 ms shows at both 1000 and
                // 2000. When cues overlap, the earliest in the list wins.
                if (status.positionMillis >= candidate.startTime && status.positionMillis <= candidate.endTime) {
                    cue = candidate;
                    break;
                }
            }
        }
        showCue(cue);
    }

    public final void showCue(SubtitleCue cue) {
        // This compares references, so an unchanged cue skips setText and a relayout on every
        // timer tick.
        if (cue == currentCue) {
            return;
        }
        currentCue = cue;
        if (cue == null) {
            setText("");
            setVisibility(View.GONE);
        } else {
            // The cue's text lines are joined with newlines, e.g. ["Hi", "there"] shows on two
            // lines.
            setText(TextUtils.join("\n", cue.text));
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void uninitialize() {
        cues = new ArrayList<>();
        showCue(null);
    }

    @Override
    public void release() {
        uninitialize();
    }
}
