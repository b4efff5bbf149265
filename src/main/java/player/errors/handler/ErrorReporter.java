/*
 * Base for error handlers: builds an error event from a PlayerError and an optional text line,
 * then posts it on the shared bus on the caller's own thread.
 */
package player.errors.handler;

import app.player.analytics.ErrorEventFactory;
import player.analytics.EventBus;
import player.errors.PlayerError;
import pl.lordator.fidget.player.events.model.media_stats.ErrorEvent;

public abstract class ErrorReporter {

    public void sendEventError(PlayerError error, String line) {
        ErrorEvent event = ErrorEventFactory.createErrorEvent(error, line);
        EventBus.bus.post(event);
    }

}
