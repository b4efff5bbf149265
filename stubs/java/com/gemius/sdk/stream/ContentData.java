// Stand-in for the Gemius stream SDK's content metadata (com.gemius.sdk.stream.ContentData; the SDK is not served).
package com.gemius.sdk.stream;

import java.util.LinkedHashMap;
import java.util.Map;

/** Metadata of a program or an ad, sent with the stream hits that name it. */
public class ContentData {

    final Map<String, String> values = new LinkedHashMap<>();

    void put(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, String.valueOf(value));
    }

    public void setName(String name) {
        put("name", name);
    }

    public void setDuration(Integer duration) {
        put("duration", duration);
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

    public Map<String, String> getValues() {
        return new LinkedHashMap<>(values);
    }
}
