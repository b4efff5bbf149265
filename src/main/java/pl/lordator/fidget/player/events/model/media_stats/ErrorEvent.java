/*
 * Error event of the media-stats family, whose flags are written as "1" or "0" strings into
 * entries keyed by its own Field constants.
 */
package pl.lordator.fidget.player.events.model.media_stats;

public class ErrorEvent extends MediaStatsEvent {

    public enum Field {
        ERROR_MESSAGE,
        ERROR_NUMBER,
        INIT_AFFECTED,
        START_AFFECTED,
        PLAYBACK_AFFECTED,
        TERMINAL_ERROR,
        RETRY,
        REQUEST_TIME,
        STEP
    }

    public final void setFieldFlag(Field field, boolean value) {
        getField(field).tag = value ? "1" : "0";
    }

    @Override
    public Type getMediaStatsEventType() {
        return Type.ERROR;
    }
}
