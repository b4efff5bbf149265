/*
 * Converts cue point times in seconds into millisecond offsets in input order, and a null or empty
 * input leaves the list empty.
 */
package app.player.session;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import video.info.TimeEntry;

/**
 * Cue point times in milliseconds
 */
public class CuePointTimes {
    public List<Long> offsets = new ArrayList<>();

    public CuePointTimes(@Nullable List<TimeEntry> cuePoints) {
        if (cuePoints != null && !cuePoints.isEmpty()) {
            Iterator<TimeEntry> iterator = cuePoints.iterator();

            while (iterator.hasNext()) {
                TimeEntry cuePoint = iterator.next();
                // The cast truncates, so 1.2345 becomes 1234.
                offsets.add((long) (cuePoint.time * 1000.0));
            }
        }
    }
}
