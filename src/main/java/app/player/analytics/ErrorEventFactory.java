/*
 * Builds an ErrorEvent from a PlayerError: the message and the error code, as a decimal string, go
 * into their fields, and the error's event type sets the matching affected flag.
 */
package app.player.analytics;

import player.errors.PlayerError;

import pl.lordator.fidget.player.events.model.media_stats.ErrorEvent;

public final class ErrorEventFactory {

    public static ErrorEvent createErrorEvent(PlayerError playerError, String message) {
        ErrorEvent errorEvent = new ErrorEvent();
        errorEvent.getField(ErrorEvent.Field.ERROR_MESSAGE).tag = message;
        errorEvent.getField(ErrorEvent.Field.ERROR_NUMBER).tag = Integer.toString(playerError.getErrorCode());
        // A type outside these three sets no flag, and each case breaks, so at most one flag is
        // set.
        switch (playerError.getErrorEventType()) {
            case INIT_AFFECTED:
                errorEvent.setFieldFlag(ErrorEvent.Field.INIT_AFFECTED, true);
                break;
            case START_AFFECTED:
                errorEvent.setFieldFlag(ErrorEvent.Field.START_AFFECTED, true);
                break;
            case PLAYBACK_AFFECTED:
                errorEvent.setFieldFlag(ErrorEvent.Field.PLAYBACK_AFFECTED, true);
        }

        return errorEvent;
    }
}
