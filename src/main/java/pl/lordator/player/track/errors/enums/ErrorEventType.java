/*
 * Names the stage an error affects: initialization, start, playback, or none.
 */
package pl.lordator.player.track.errors.enums;

public enum ErrorEventType {
    INIT_AFFECTED,
    START_AFFECTED,
    PLAYBACK_AFFECTED,
    NOT_AFFECTED,
}
