// Stand-in for the Gemius stream SDK's per-event data (com.gemius.sdk.stream.EventData; the SDK is not served).
package com.gemius.sdk.stream;

import java.util.LinkedHashMap;
import java.util.Map;

/** Playback settings at the moment of one stream event. */
public class EventData {

    final Map<String, String> values = new LinkedHashMap<>();

    void put(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, String.valueOf(value));
    }

    public void setAutoPlay(Boolean autoPlay) {
        put("autoPlay", autoPlay);
    }

    public void setQuality(String quality) {
        put("quality", quality);
    }

    public void setResolution(String resolution) {
        put("resolution", resolution);
    }

    public void setVolume(Integer volume) {
        put("volume", volume);
    }
}
