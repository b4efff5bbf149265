/*
 * Base of the video-stats events. The constructor tags the interface as player and writes the
 * subclass's type label into EVENT_TYPE, so each subclass only supplies getMediaStatsEventType.
 */
package pl.lordator.fidget.player.events.model.media_stats;

import pl.lordator.fidget.player.events.model.Event;

public abstract class MediaStatsEvent extends Event {

    public enum Field {
        EVENT_TYPE,
        PUBLICATION_ID,
        PAGE_URL,
        SESSION_ID,
        INTERFACE,
        VERSION,
        TYPE,
        TIMESTAMP
    }

    public enum Type {
        DOCUMENT_READY("DOCUMENT_READY"),
        INIT("init"),
        UNLOAD("unload"),
        PLAYBACKSTART("playbackstart"),
        PLAYBACK("playback"),
        MESSAGE("message"),
        ERROR("error");

        public final String name;

        Type(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public MediaStatsEvent() {
        super("player");
        addField(Field.INTERFACE).tag = "player";
        // This runs during construction, so overrides must return a constant without using
        // subclass state, as the shown subclasses do.
        addField(Field.EVENT_TYPE).tag = getMediaStatsEventType().toString();
    }

    /**
     * Divides as a double, so 1500 gives 1.5 and 2000 gives 2.0.
     */
    public String millisToSecString(long millis) {
        return Double.toString(millis / 1000.0);
    }

    public abstract Type getMediaStatsEventType();

    @Override
    public String getAccount() {
        return "video-stats";
    }
}
