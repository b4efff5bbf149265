/*
 * Shows or hides logotype views on each timer tick according to each entry's time window in
 * seconds. currentPosition is updated only for movie playback; LogotypeLoadCallback reads it when
 * adding late sponsored entries.
 */
package app.player.overlay;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import player.timer.MediaTimerListener;
import player.timer.PlaybackStatus;

import pl.lordator.player.playlist.logotype.Logotype;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.view.logotype.LogotypeView;

public class LogotypeOverlay implements MediaTimerListener {

    public int currentPosition;
    public List<Entry> entries = new ArrayList<>();


    @Override
    public void onMediaTimerUpdated(PlaybackStatus playbackStatus) {
        if (entries.isEmpty()) {
            return;
        }
        int position = playbackStatus.seconds;
        int length = playbackStatus.durationSeconds;
        if(VideoType.MOVIE.equals(playbackStatus.videoType)) {
            this.currentPosition = position;
        }
        for (Entry entry : entries) {
            // Shown when hidden, inside the inclusive window, and the duration is known. A cue
            // entry that has once been hidden never returns, while a regular entry reappears if
            // playback comes back into its window.
            boolean visible = !entry.visible
                    && entry.logotype != null
                    && !(entry.isCue && entry.wasHidden)
                    && length > 0
                    && position >= entry.startTime
                    && position <= entry.endTime;
            if (visible) {
                if (entry.view != null) {
                    entry.visible = true;
                    entry.view.setVisibility(View.VISIBLE);
                }
                continue;
            }
            // Hidden with INVISIBLE, which keeps its layout space; e.g. window 30..40 hides at
            // second 41. Entries without a view never change their flags.
            boolean hidden = entry.visible
                    && entry.logotype != null
                    && (position < entry.startTime || position > entry.endTime);
            if (hidden) {
                if (entry.view != null) {
                    entry.visible = false;
                    entry.wasHidden = true;
                    entry.view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Inner class, so an Entry is created through an overlay instance; the window ends at start
     * plus duration, and the logotype must be non-null.
     */
    public class Entry {
        public Logotype logotype;
        public LogotypeView view;
        public int startTime;
        public int endTime;
        public boolean visible;
        public boolean isCue;
        public boolean wasHidden;

        public Entry(Logotype logotype, LogotypeView view) {
            this.logotype = logotype;
            this.view = view;
            this.startTime = logotype.startTime;
            this.endTime = logotype.startTime + logotype.duration;
            this.isCue = false;
        }

    }
}
