/*
 * Maps each clip type to its video format and prints itself through ObjectDumper's reflective
 * dump.
 */
package app.model;

import java.util.Map;

import app.util.ObjectDumper;
import pl.lordator.fidget.player.enums.VideoClipType;
import video.info.VideoFormat;

public class ClipSourceMap {

    public Map<VideoClipType, VideoFormat> sourcesByType;

    @Override
    public String toString() {
        return ObjectDumper.toString(this);
    }
}
