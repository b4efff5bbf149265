package pl.lordator.player.playlist;

import java.util.List;

import core.media.content.model.playlist.items.MediaFile;

public class UnsupportedFormatException extends Exception {

    public UnsupportedFormatException(List<MediaFile> unsupported) {
        super(buildMessage(unsupported));
    }

    /**
     * Each format is followed by ", ", trailing one included: mp4 and flv give "mp4, flv, "; an
     * empty list gives "".
     */
    private static String buildMessage(List<MediaFile> unsupported) {
        String unsupportedFormats = "";
        for (MediaFile file : unsupported) {
            unsupportedFormats += file.format + ", ";
        }
        return unsupportedFormats;
    }
}
