/*
 * Checked exception that wraps the underlying read failure as its cause.
 */
package pl.lordator.fidget.player.exception;

/**
 * Subtitles could not be read from their source.
 */
public class SubtitlesReaderException extends Exception {

    public SubtitlesReaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
