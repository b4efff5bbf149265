/*
 * Checked exception carrying only a message, with no cause.
 */
package pl.lordator.fidget.player.exception;

/**
 * Subtitles were read but are not valid SRT.
 */
public class InvalidSubtitlesException extends Exception {

    public InvalidSubtitlesException(String message) {
        super(message);
    }
}
