/*
 * Holds one numbered subtitle entry with start and end times and its lines of text. Ordering,
 * equality and hashing use the number alone, so two cues with the same number but different times
 * or text are equal. toString renders an SRT-style summary.
 */
package video.model;

import java.util.ArrayList;
import java.util.List;

import app.text.util.StringConcat;
import org.jetbrains.annotations.NotNull;

public class SubtitleCue implements Comparable {
    public final int number;
    public final long startTime;
    public final long endTime;
    public final List<String> text;

    public SubtitleCue(int number, long startTime, long endTime, List<String> text) {
        this.number = number;
        this.startTime = startTime;
        this.endTime = endTime;
        // Copies the list, so later changes to the caller's list do not reach this cue. A null
        // text throws.
        this.text = new ArrayList<String>(text);
    }

    @Override
    public int compareTo(@NotNull Object o) {
        // Any argument that is not a SubtitleCue fails this cast with ClassCastException.
        SubtitleCue subtitleCue = (SubtitleCue) o;
        return new Integer(this.number).compareTo(subtitleCue.number);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (SubtitleCue.class != o.getClass()) {
            return false;
        }

        SubtitleCue subtitleCue = (SubtitleCue) o;
        if (this.number != subtitleCue.number) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.number ^ this.number >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // Produces e.g. "SRT [number=3, startTime=1000, endTime=2500, nextTime=0, text=", then the
        // text list and the closing bracket.
        StringBuilder sb = StringConcat.newBuilderFrom("SRT [number=");
        sb.append(this.number).append(", startTime=").append(this.startTime).append(", endTime=");
        sb.append(this.endTime).append(", nextTime=").append(0L).append(", text=");
        return StringConcat.appendListString(sb, this.text, "]");
    }
}
