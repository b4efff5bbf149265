/*
 * Orders Cue objects by descending offsetX, so larger values come first and equal values tie.
 */
package app.player.session;

import java.util.Comparator;

import video.info.Cue;

public class BitrateDescComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        Cue a = (Cue) o1;
        Cue b = (Cue) o2;
        return a.offsetX < b.offsetX ? 1 : (a.offsetX > b.offsetX ? -1 : 0);
    }
}
