/*
 * Media-stats init event; its type supplies the init label to the parent constructor.
 */
package pl.lordator.fidget.player.events.model.media_stats;

public class InitEvent extends MediaStatsEvent {

    public enum Field {
        TPR,
    }

    @Override
    public Type getMediaStatsEventType() {
        return Type.INIT;
    }
}
