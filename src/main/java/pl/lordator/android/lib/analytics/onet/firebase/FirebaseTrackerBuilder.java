package pl.lordator.android.lib.analytics.onet.firebase;

/**
 * Firebase implementation of Tracker builder.
 */
public class FirebaseTrackerBuilder {

  public String[] supportedEvents;

  /**
   * @param supportedEvents the names of the supported events
   */
  public FirebaseTrackerBuilder setSupportedEvents(String... supportedEvents) {
    // The array is kept as passed, and it stays null if this setter is never called.
    this.supportedEvents = supportedEvents;
    return this;
  }

  /**
   * @return FirebaseTracker new instance
   */
  public FirebaseTracker build() {
    return new FirebaseTracker(supportedEvents);
  }
}
