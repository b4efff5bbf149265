/*
 * Named event with a map of parameters that trackers receive through trackEvent. It is built
 * through EventBuilder, which refuses an empty name.
 */
package pl.lordator.android.lib.analytics.onet.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Main DTO describing some event provided as {@link Map} of properties, where a key is known
 * {@link String} identifier and value is depending on specific tracker. Object
 * could be build using {@link EventBuilder}.
 */
public class Event {

    public String name;
    public Map<String, Object> parameters;

    public static EventBuilder builder() {
        return new EventBuilder();
    }

    public String getName() {
        return this.name;
    }

    public Map<String, Object> getParameters() {
        return this.parameters;
    }

    @Override
    public String toString() {
        return "Event(name=" + this.getName() + ", parameters=" + this.getParameters() + ")";
    }

    /**
     * Returns a new Event carrying only the given name; this event's parameters are not copied,
     * and the new event's parameter map is null.
     */
    public Event withName(String name) {
        Event event = new Event();
        event.name = name;
        return event;
    }

    public static final class EventBuilder {

        public String name;
        /**
         * The built event gets this same map, so parameter calls made on the builder after build
         * also change that event.
         */
        public Map<String, Object> parameters = new HashMap<>();

        public EventBuilder name(final String name) {
            this.name = name;
            return this;
        }

        public EventBuilder parameter(String key, String value) {
            this.parameters.put(key, value);
            return this;
        }

        public EventBuilder parameter(String key, Integer value) {
            this.parameters.put(key, value);
            return this;
        }

        public EventBuilder parameter(String key, Boolean value) {
            this.parameters.put(key, value);
            return this;
        }

        public Event build() {
            // A null name fails here with NullPointerException, while an empty one fails with
            // IllegalStateException; parameter values may be null.
            if (this.name.isEmpty()) throw new IllegalStateException("Name cannot be empty");
            Event event = new Event();
            event.name = this.name;
            event.parameters = this.parameters;
            return event;
        }
    }

    /**
     * Used only to hold String constants; with SOURCE retention the annotation is not kept at run
     * time, but the constants remain compile-time values usable in switch cases.
     */
    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    public @interface Name {

        String BITPLACES_DETAIL = "BITPLACES_DETAIL";
        String BITPLACES_LIST = "BITPLACES_LIST";
        String BITPLACES_ONBOARDING = "BITPLACES_ONBOARDING";
        String BITPLACES_PERMISSION_ON = "BITPLACES_PERMISSION_ON";
        String DETAIL_FROM_LIST = "DETAIL_FROM_LIST";
        String DETAIL_LOADED = "DETAIL_LOADED";
        String FIRST_VIEW_RENDERED = "FIRST_VIEW_RENDERED";
        String LIST_LOADED = "LIST_LOADED";
        String LIST_SELECTED = "LIST_SELECTED";
        String MENU_BITPLACES = "MENU_BITPLACES";
        String PLAYER_INIT_ENDED = "PLAYER_INIT_ENDED";
        String PLAYER_INIT_STARTED = "PLAYER_INIT_STARTED";

    }

}
