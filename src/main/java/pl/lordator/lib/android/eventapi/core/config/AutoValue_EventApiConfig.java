/*
 * Immutable concrete EventApiConfig. Its nested Builder rejects a null for each property as it is
 * set, and build checks that all three were set before calling the private constructor. The value
 * object then exposes them through its accessors and compares by value in equals and hashCode.
 */
package pl.lordator.lib.android.eventapi.core.config;

public final class AutoValue_EventApiConfig extends EventApiConfig {

  public final String baseUrl;

  public final String apiKey;

  public final PubConsentProvider pubConsentProvider;

  /**
   * Private so instances come only from Builder.build, which guarantees the three fields are
   * non-null; equals and hashCode dereference them without checks.
   */
  private AutoValue_EventApiConfig(
      String baseUrl,
      String apiKey,
      PubConsentProvider pubConsentProvider) {
    this.baseUrl = baseUrl;
    this.apiKey = apiKey;
    this.pubConsentProvider = pubConsentProvider;
  }

  @Override
  public String baseUrl() {
    return baseUrl;
  }

  @Override
  public String apiKey() {
    return apiKey;
  }

  @Override
  public PubConsentProvider pubConsentProvider() {
    return pubConsentProvider;
  }

  @Override
  public String toString() {
    return "EventApiConfig{"
        + "baseUrl=" + baseUrl + ", "
        + "apiKey=" + apiKey + ", "
        + "pubConsentProvider=" + pubConsentProvider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any EventApiConfig, not only this class, and reads the other side through its
    // accessors, so another implementation with equal values compares equal.
    if (o instanceof EventApiConfig) {
      EventApiConfig that = (EventApiConfig) o;
      return (this.baseUrl.equals(that.baseUrl()))
           && (this.apiKey.equals(that.apiKey()))
           && (this.pubConsentProvider.equals(that.pubConsentProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field hash in a fixed order, starting from 1 (1 *
    // 1000003, then ^ baseUrl hash, and so on), so equal values always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= baseUrl.hashCode();
    h *= 1000003;
    h ^= apiKey.hashCode();
    h *= 1000003;
    h ^= pubConsentProvider.hashCode();
    return h;
  }

  public static final class Builder extends EventApiConfig.Builder {
    /**
     * These stay null until their setter runs; build uses null to mean never set.
     */
    public String baseUrl;
    public String apiKey;
    public PubConsentProvider pubConsentProvider;
    @Override
    public EventApiConfig.Builder baseUrl(String baseUrl) {
      // A null is refused here at once, so the null checks in build catch only properties that
      // were never set.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }
    @Override
    public EventApiConfig.Builder apiKey(String apiKey) {
      if (apiKey == null) {
        throw new NullPointerException("Null apiKey");
      }
      this.apiKey = apiKey;
      return this;
    }
    @Override
    public EventApiConfig.Builder pubConsentProvider(PubConsentProvider pubConsentProvider) {
      if (pubConsentProvider == null) {
        throw new NullPointerException("Null pubConsentProvider");
      }
      this.pubConsentProvider = pubConsentProvider;
      return this;
    }
    @Override
    public EventApiConfig build() {
      // Gathers every missing name before failing, e.g. setting only baseUrl gives "Missing
      // required properties: apiKey pubConsentProvider".
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (this.apiKey == null) {
        missing += " apiKey";
      }
      if (this.pubConsentProvider == null) {
        missing += " pubConsentProvider";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EventApiConfig(
          this.baseUrl,
          this.apiKey,
          this.pubConsentProvider);
    }
  }

}
