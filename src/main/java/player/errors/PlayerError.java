/*
 * Error the player can report, giving a numeric code and an event type.
 */
package player.errors;

import pl.lordator.player.track.errors.enums.ErrorEventType;

public interface PlayerError {
    int getErrorCode();

    ErrorEventType getErrorEventType();
}
