/*
 * Shows subtitle cues in a TextView in step with playback. On each timer tick it finds the cue
 * covering the current position, then shows or hides the text. It also schedules the following cue
 * when that cue starts within a second. The cue list, current cue and next cue persist across
 * ticks, and nothing is shown until cuePoints is assigned. Ticks for non-movie content hide the
 * text.
 */
package app.player.controls;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import app.model.ClipBatch;
import app.player.ui.DelayedExecutor;
import player.timer.MediaTimerListener;
import player.timer.PlaybackStatus;
import video.model.SubtitleCue;

import pl.lordator.player.track.model.VideoType;

public class CuePointController implements MediaTimerListener {

    public static final long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);

    public ClipBatch cuePoints;
    public SubtitleCue currentCue;
    public SubtitleCue nextCue;
    public DelayedExecutor delayedTask;
    public TextView textView;

    public CuePointController(TextView displayView) {
        this.textView = displayView;
    }

    public final void hideText() {
        if (textView.getVisibility() == View.VISIBLE) {
            textView.setVisibility(View.GONE);
        }
    }

    public final void showCue(SubtitleCue cue, boolean activeCue) {
        textView.setVisibility(activeCue ? View.VISIBLE : View.GONE);
        // Cue lines are joined with HTML line breaks and parsed, so markup in the cue text is
        // rendered rather than shown literally.
        textView.setText(Html.fromHtml(TextUtils.join("<br>", cue.text)));
    }

    @Override
    public void onMediaTimerUpdated(PlaybackStatus playbackStatus) {
        if (this.cuePoints != null && VideoType.MOVIE.equals(playbackStatus.videoType)) {
            long position = playbackStatus.positionMillis;
            boolean playing = playbackStatus.playing;
            if (playing) {
                // binary search for the cue containing the position
                int high = this.cuePoints.clips.size();
                int low = 0;
                SubtitleCue cue = null;
                // Requires clips sorted by time and non-overlapping. Example with clips 0–1000 and
                // 2000–3000 ms: at 1500, middle 1 gives high=1, then middle 0 gives low=1 and the
                // loop ends with cue null; at 2500, middle 1 matches and low=high stops the loop.
                while (low != high) {
                    int middle = (low + high) / 2;
                    SubtitleCue candidate = this.cuePoints.clips.get(middle);
                    if (candidate.endTime < position) {
                        low = middle + 1;
                        continue;
                    }
                    if (position < candidate.startTime) {
                        high = middle;
                        continue;
                    }
                    low = high;
                    cue = candidate;
                }
                if (cue != null && !cue.equals(this.currentCue)) {
                    this.currentCue = cue;
                    // The next cue is fetched by using the current cue's number as an index,
                    // clamped to the last index so it never reads past the list.
                    this.nextCue = this.cuePoints.clips.get(Math.min(this.currentCue.number, this.cuePoints.clips.size() - 1));
                }
                boolean currentCuePassed = this.currentCue != null && position >= this.currentCue.startTime && position <= this.currentCue.endTime;
                if (currentCuePassed) {
                    this.showCue(this.currentCue, true);
                } else {
                    this.hideText();
                }
                if (this.nextCue != null) {
                    // Every tick within one second before the next cue starts schedules a delayed
                    // show after the remaining milliseconds; once that start has passed, nextCue
                    // is cleared until a new current cue is found.
                    long diff = this.nextCue.startTime - position;
                    if (diff <= ONE_SECOND_MS) {
                        if (diff >= 0) {
                            this.delayedTask = new DelayedExecutor((int)diff);
                            this.delayedTask.execute(new CuePointRunnable(this, this.nextCue, true));
                        } else {
                            this.nextCue = null;
                        }
                    }
                }
            }
        } else if (this.cuePoints != null) {
            this.hideText();
        }
    }
}
