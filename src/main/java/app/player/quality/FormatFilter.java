/*
 * Cuts a list of cues down to at most four quality choices: the first bold cue after sorting, then
 * up to three non-bold cues with positive offsetY, ordered from highest offsetY to lowest. If
 * nothing qualifies, it falls back to the first cue whose fontName is a live stream type, ignoring
 * case. The nested comparator gives the ranking. Sorting reorders the caller's own list, so the
 * caller sees it sorted afterwards.
 */
package app.player.quality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import video.info.Cue;

public class FormatFilter {

    public List<Cue> filterList(List<Cue> videoFormatList) {
        List<Cue> filteredList = new ArrayList<>();
        if (!videoFormatList.isEmpty()) {
            // Sorts the list passed in, in place and in descending offsetY, so the first bold cue
            // found below is the one with the highest offsetY.
            Collections.sort(videoFormatList, new QualityComparator());
            Cue highestBoldFormat = null;
            for (Cue format : videoFormatList) {
                if (format.bold) {
                    highestBoldFormat = format;
                    break;
                }
            }

            List<Cue> nonBoldFormats = new ArrayList<>();
            for (Cue format : videoFormatList) {
                // Cues with zero or negative offsetY are dropped here, so a list of only such cues
                // leads to the live fallback.
                if (!format.bold && format.offsetY > 0) {
                    nonBoldFormats.add(format);
                }
            }

            if (highestBoldFormat != null) {
                filteredList.add(highestBoldFormat);
            }

            int nonBoldSize = nonBoldFormats.size();
            // Keeps the first, middle and last entries. For six cues that is indices 0, 3 and 5,
            // and for four cues it is 0, 2 and 3.
            if (nonBoldSize > 3) {
                List<Cue> selectedFormats = new ArrayList<>();
                selectedFormats.add(nonBoldFormats.get(0));
                selectedFormats.add(nonBoldFormats.get(nonBoldSize / 2));
                selectedFormats.add(nonBoldFormats.get(nonBoldSize - 1));
                nonBoldFormats = selectedFormats;
            }

            filteredList.addAll(nonBoldFormats);

            if (filteredList.isEmpty()) {
                Cue liveFormat = null;
                for (Cue format : videoFormatList) {
                    if ("mpd_live".equalsIgnoreCase(format.fontName)
                            || "hls_live".equalsIgnoreCase(format.fontName)) {
                        liveFormat = format;
                        break;
                    }
                }

                if (liveFormat != null) {
                    filteredList.add(liveFormat);
                }
            }
        }

        return filteredList;
    }

    public class QualityComparator implements Comparator {
        @Override
        public int compare(Object a, Object b) {
            Cue cueA = (Cue)a;
            Cue cueB = (Cue)b;
            // Arguments are swapped so that larger offsetY sorts first.
            return Double.compare(cueB.offsetY, cueA.offsetY);
        }
    }
}
