/*
 * Unchecked, so it need not be declared; the message alone describes the failure.
 */
package pl.lordator.player.gemius.creator;

/**
 * A Gemius data object could not be created because one of its sources is missing.
 */
public class GemiusCreatorException extends RuntimeException {

    public GemiusCreatorException(String message) {
        super(message);
    }
}
