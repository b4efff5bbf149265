/*
 * Ad variant of the Kropka event that labels the EVENT entry with the ad type instead of a player
 * event type.
 */
package pl.lordator.fidget.player.events.model.kropka;

public class AdKropkaEvent extends KropkaEvent {

    public enum Field {
        AD_COUNT
    }

    public enum Type {
        AD_PLAY("AD_PLAY"),
        AD_STOP("AD_STOP"),
        AD_CLICK("AD_CLICK");

        public final String name;

        Type(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public final AdKropkaEvent.Type adType;

    public AdKropkaEvent(AdKropkaEvent.Type eventType) {
        super(null);
        this.adType = eventType;
        // A null ad type leaves EVENT without a tag from either constructor.
        if (eventType != null) {
            setEvent(eventType.toString());
        }
    }
}
