/*
 * Media-stats event that reports its type as DOCUMENT_READY and carries no other data.
 */
package app.cache.stats;

import pl.lordator.fidget.player.events.model.media_stats.MediaStatsEvent;

public class DocumentReadyEvent
    extends MediaStatsEvent {

  @Override
  public Type getMediaStatsEventType() {
    return Type.DOCUMENT_READY;
  }
}
