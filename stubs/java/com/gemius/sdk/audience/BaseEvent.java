// Stand-in for the Gemius SDK's audience event base (com.gemius.sdk.audience.BaseEvent; the SDK is not served).
package com.gemius.sdk.audience;

import android.content.Context;

import com.gemius.sdk.Config;
import com.gemius.sdk.internal.HitSender;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One audience hit: its type and extra parameters, sent to the host and script of
 * {@link AudienceConfig} as they are when {@link #sendEvent()} runs. Extra parameters travel
 * joined as {@code key=value|key=value} in the {@code extra} field; a later value for the same
 * key replaces the earlier one.
 */
public class BaseEvent {

    public enum EventType {
        FULL_PAGEVIEW("view"),
        PARTIAL_PAGEVIEW("partialview"),
        ACTION("action"),
        DATA("data"),
        STREAM("stream"),
        SONAR("sonar");

        public final String hitValue;

        EventType(String hitValue) {
            this.hitValue = hitValue;
        }
    }

    protected final Context context;
    private EventType eventType = EventType.FULL_PAGEVIEW;
    private final Map<String, String> extraParameters = new LinkedHashMap<>();

    protected BaseEvent(Context context) {
        this.context = context;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void sendEvent() {
        AudienceConfig config = AudienceConfig.getSingleton();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", config.getScriptIdentifier());
        params.put("et", eventType.hitValue);
        params.put("appname", Config.getAppName());
        params.put("appversion", Config.getAppVersion());
        if (!extraParameters.isEmpty()) {
            StringBuilder extra = new StringBuilder();
            for (Map.Entry<String, String> entry : extraParameters.entrySet()) {
                if (extra.length() > 0) extra.append('|');
                extra.append(entry.getKey()).append('=').append(entry.getValue());
            }
            params.put("extra", extra.toString());
        }
        HitSender.send(config.getHitCollectorHost(), params);
    }
}
