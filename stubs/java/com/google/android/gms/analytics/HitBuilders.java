// Stand-in for Google Analytics for Android's hit builders (com.google.android.gms.analytics.HitBuilders; play-services-analytics is not served).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String name, String value) {
            if (name != null) params.put(name, value);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public final T setAll(Map<String, String> values) {
            if (values != null) params.putAll(values);
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }
}
