/*
 * Builds a media-stats MessageEvent for a finished ResultTask: its durationMs goes through
 * millisToSecString into REQUEST_TIME, RETRY is always 0 and COUNT is always 1.
 */
package app.player.analytics;

import app.communication.task.ResultTask;
import pl.lordator.fidget.player.events.model.media_stats.MessageEvent;

public final class MessageEvents {

  public static MessageEvent fillMessageEvent(ResultTask task) {
    MessageEvent messageEvent = new MessageEvent();

    messageEvent.getField(MessageEvent.Field.REQUEST_TIME).tag = messageEvent.millisToSecString(task.durationMs);
    messageEvent.getField(MessageEvent.Field.RETRY).tag = Integer.toString(0);
    messageEvent.getField(MessageEvent.Field.COUNT).tag = Integer.toString(1);

    return messageEvent;
  }
}
