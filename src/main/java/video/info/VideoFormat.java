/*
 * Describes one source format of a clip: the format string, the clip type LogotypeMapper derives
 * from it, its length, cues, and logotypes keyed by logotype type.
 */
package video.info;

import java.util.List;
import java.util.Map;

import app.util.ObjectDumper;
import pl.lordator.fidget.player.enums.VideoClipType;
import pl.lordator.fidget.player.enums.VideoLogotypeType;

public class VideoFormat {
    public VideoClipType clipType;
    public String format;
    public int length;
    public List<Cue> cues;
    public Map<VideoLogotypeType, Logotype> logotypes;

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }
}
