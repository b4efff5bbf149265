/*
 * Exception whose message lists the fontName of every unsupported Cue.
 */
package pl.lordator.player.playlist;

import java.util.List;

import video.info.Cue;

public class UnsupportedFormatException extends Exception {

    public UnsupportedFormatException(List<Cue> unsupported) {
        super(buildMessage(unsupported));
    }

    /**
     * Each name is followed by ", ", so cues "a" and "b" give "a, b, ", and an empty list gives an
     * empty message.
     */
    private static String buildMessage(List<Cue> unsupported) {
        String unsupportedFormats = "";
        for (Cue file : unsupported) {
            unsupportedFormats += file.fontName + ", ";
        }
        return unsupportedFormats;
    }
}
