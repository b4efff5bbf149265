/*
 * Media-stats event whose type supplies the playbackstart label at construction.
 */
package pl.lordator.fidget.player.events.model.media_stats;

public class PlaybackStartEvent extends MediaStatsEvent {

    public enum Field {
        TPPR,
    }

    @Override
    public Type getMediaStatsEventType() {
        return Type.PLAYBACKSTART;
    }
}
