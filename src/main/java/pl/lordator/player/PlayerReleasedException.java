/*
 * Unchecked, as an IllegalStateException with a fixed message, so catching IllegalStateException
 * also catches it.
 */
package pl.lordator.player;

/**
 * Thrown when a released player view is initialized again.
 */
public class PlayerReleasedException extends IllegalStateException {

    public PlayerReleasedException() {
        super("Player view was released and can not be initialized again");
    }
}
