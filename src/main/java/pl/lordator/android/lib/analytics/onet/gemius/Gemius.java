/*
 * Wraps the Gemius audience SDK. The constructor writes the hit-collector host, script identifier,
 * logging flag and app name and version into the SDK's global configuration. trackEvent turns one
 * GemiusEvent into one AudienceEvent and sends it. Because that configuration is a singleton,
 * creating a second Gemius replaces the settings of the first.
 */
package pl.lordator.android.lib.analytics.onet.gemius;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gemius.sdk.Config;
import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseConfig;

import java.util.Map;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;

/**
 * Gemius service, wrapper for handling Gemius -SDK
 */
public class Gemius {
  public static final String ACTION_KEY = "ACTION";
  @NonNull
  public final Context context;

  public Gemius(@NonNull Context context,
                @NonNull AnalyticsConfiguration analyticsConfiguration,
                @NonNull String hitCollectorHost,
                @NonNull String scriptIdentifier) {
    // Only the application context is kept, so later events do not hold on to an Activity passed
    // in by the caller.
    this.context = context.getApplicationContext();
    BaseConfig config = AudienceConfig.getSingleton();
    config.setHitCollectorHost(hitCollectorHost);
    config.setScriptIdentifier(scriptIdentifier);
    Config.setLoggingEnabled(analyticsConfiguration.isDebug());
    Config.setAppInfo(analyticsConfiguration.getApplicationName(), analyticsConfiguration.getApplicationVersion());
  }

  public void trackEvent(@NonNull GemiusEvent gemiusEvent) {
    AudienceEvent audienceEvent = new AudienceEvent(context);
    audienceEvent.setEventType(gemiusEvent.getEventType());
    // The event name travels as the extra parameter "ACTION"; the event's own parameters are added
    // after it.
    audienceEvent.addExtraParameter(ACTION_KEY, gemiusEvent.getName());
    for (Map.Entry<String, Object> input : gemiusEvent.getParameters().entrySet()) {
      addEntryParameter(audienceEvent, input);
    }

    audienceEvent.sendEvent();
  }

  public static void addEntryParameter(AudienceEvent audienceEvent,
                                       Map.Entry<String, Object> eventParameters) {
    // Every value is sent as text through String.valueOf, so a null value arrives as "null".
    audienceEvent.addExtraParameter(eventParameters.getKey(), String.valueOf(eventParameters.getValue()));
  }
}
