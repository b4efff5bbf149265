package pl.lordator.android.lib.analytics.onet.gemius;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Gemius implementation of Tracker builder.
 */
public class GemiusTrackerBuilder {
  public String[] supportedEvents;
  public String hitCollectorHost;
  public String scriptIdentifier;

  /**
   * @param supportedEvents the keys of the supported events
   */
  public GemiusTrackerBuilder setSupportedEvents(@Nullable String... supportedEvents) {
    // The array is kept as passed, and null is allowed.
    this.supportedEvents = supportedEvents;
    return this;
  }

  /**
   * @return GemiusTracker new instance
   */
  public GemiusTracker build() {
    // Host and script identifier have no default. If a with method is not called, null reaches the
    // Gemius constructor at initialize.
    return new GemiusTracker(supportedEvents, hitCollectorHost, scriptIdentifier);
  }

  /**
   * @return this builder
   */
  public GemiusTrackerBuilder withHitCollectorHost(@NonNull String hitCollectorHost) {
    this.hitCollectorHost = hitCollectorHost;
    return this;
  }

  /**
   * @return this builder
   */
  public GemiusTrackerBuilder withScriptIdentifier(@NonNull String scriptIdentifier) {
    this.scriptIdentifier = scriptIdentifier;
    return this;
  }
}
