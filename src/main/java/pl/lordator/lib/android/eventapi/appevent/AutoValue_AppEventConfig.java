/*
 * Immutable value holding the app event settings, made through the nested Builder. The Builder's
 * setters reject null, and its build() first reports every property not yet set, then hands all of
 * them to the constructor, which checks for null again. Equality and hash cover all eight
 * properties, so two configs with the same values are interchangeable as map keys or in sets.
 * Fields are public final and set once in the constructor; the accessors only return them.
 */
package pl.lordator.lib.android.eventapi.appevent;

public final class AutoValue_AppEventConfig extends AppEventConfig {

  public final String cms;

  public final Boolean showLogs;

  public final String schemaVersion;

  public final String tenantId;

  public final String defaultAdArea;

  public final String adTarget;

  /**
   * portal is a primitive, so it needs no null check here; the Builder holds it as an Integer so
   * that an unset portal can be told apart from zero.
   */
  public final int portal;

  public final Boolean throwsOnError;

  public AutoValue_AppEventConfig(
      String cms,
      Boolean showLogs,
      String schemaVersion,
      String tenantId,
      String defaultAdArea,
      String adTarget,
      int portal,
      Boolean throwsOnError) {
    // Each reference property is checked before it is stored, so a partly built instance never
    // escapes; the first null found, in parameter order, names itself in the NullPointerException
    // message.
    if (cms == null) {
      throw new NullPointerException("Null cms");
    }
    this.cms = cms;
    if (showLogs == null) {
      throw new NullPointerException("Null showLogs");
    }
    this.showLogs = showLogs;
    if (schemaVersion == null) {
      throw new NullPointerException("Null schemaVersion");
    }
    this.schemaVersion = schemaVersion;
    if (tenantId == null) {
      throw new NullPointerException("Null tenantId");
    }
    this.tenantId = tenantId;
    if (defaultAdArea == null) {
      throw new NullPointerException("Null defaultAdArea");
    }
    this.defaultAdArea = defaultAdArea;
    if (adTarget == null) {
      throw new NullPointerException("Null adTarget");
    }
    this.adTarget = adTarget;
    this.portal = portal;
    if (throwsOnError == null) {
      throw new NullPointerException("Null throwsOnError");
    }
    this.throwsOnError = throwsOnError;
  }

  @Override
  public String cms() {
    return cms;
  }

  @Override
  public Boolean showLogs() {
    return showLogs;
  }

  @Override
  public String schemaVersion() {
    return schemaVersion;
  }

  @Override
  public String tenantId() {
    return tenantId;
  }

  @Override
  public String defaultAdArea() {
    return defaultAdArea;
  }

  @Override
  public String adTarget() {
    return adTarget;
  }

  @Override
  public int portal() {
    return portal;
  }

  @Override
  public Boolean throwsOnError() {
    return throwsOnError;
  }

  @Override
  public String toString() {
    return "AppEventConfig{"
        + "cms=" + cms + ", "
        + "showLogs=" + showLogs + ", "
        + "schemaVersion=" + schemaVersion + ", "
        + "tenantId=" + tenantId + ", "
        + "defaultAdArea=" + defaultAdArea + ", "
        + "adTarget=" + adTarget + ", "
        + "portal=" + portal + ", "
        + "throwsOnError=" + throwsOnError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AppEventConfig, not only this class, and reads the other side through its
    // accessors. Own fields are known non-null from the constructor, so equals is called on them
    // without a null guard.
    if (o instanceof AppEventConfig) {
      AppEventConfig that = (AppEventConfig) o;
      return (this.cms.equals(that.cms()))
           && (this.showLogs.equals(that.showLogs()))
           && (this.schemaVersion.equals(that.schemaVersion()))
           && (this.tenantId.equals(that.tenantId()))
           && (this.defaultAdArea.equals(that.defaultAdArea()))
           && (this.adTarget.equals(that.adTarget()))
           && (this.portal == that.portal())
           && (this.throwsOnError.equals(that.throwsOnError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value and then XORs in the next field in declaration order,
    // so both the values and their order affect the result; int overflow simply wraps, and portal
    // is mixed in as its raw int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cms.hashCode();
    h$ *= 1000003;
    h$ ^= showLogs.hashCode();
    h$ *= 1000003;
    h$ ^= schemaVersion.hashCode();
    h$ *= 1000003;
    h$ ^= tenantId.hashCode();
    h$ *= 1000003;
    h$ ^= defaultAdArea.hashCode();
    h$ *= 1000003;
    h$ ^= adTarget.hashCode();
    h$ *= 1000003;
    h$ ^= portal;
    h$ *= 1000003;
    h$ ^= throwsOnError.hashCode();
    return h$;
  }

  public static final class Builder extends AppEventConfig.Builder {
    public String cms;
    public Boolean showLogs;
    public String schemaVersion;
    public String tenantId;
    public String defaultAdArea;
    public String adTarget;
    /**
     * Boxed so that build() can tell that portal() was never called; null here means unset.
     */
    public Integer portal;
    public Boolean throwsOnError;
    public Builder() {
    }
    @Override
    public AppEventConfig.Builder cms(String cms) {
      if (cms == null) {
        throw new NullPointerException("Null cms");
      }
      this.cms = cms;
      return this;
    }
    @Override
    public AppEventConfig.Builder showLogs(Boolean showLogs) {
      if (showLogs == null) {
        throw new NullPointerException("Null showLogs");
      }
      this.showLogs = showLogs;
      return this;
    }
    @Override
    public AppEventConfig.Builder schemaVersion(String schemaVersion) {
      if (schemaVersion == null) {
        throw new NullPointerException("Null schemaVersion");
      }
      this.schemaVersion = schemaVersion;
      return this;
    }
    @Override
    public AppEventConfig.Builder tenantId(String tenantId) {
      if (tenantId == null) {
        throw new NullPointerException("Null tenantId");
      }
      this.tenantId = tenantId;
      return this;
    }
    @Override
    public AppEventConfig.Builder defaultAdArea(String defaultAdArea) {
      if (defaultAdArea == null) {
        throw new NullPointerException("Null defaultAdArea");
      }
      this.defaultAdArea = defaultAdArea;
      return this;
    }
    @Override
    public AppEventConfig.Builder adTarget(String adTarget) {
      if (adTarget == null) {
        throw new NullPointerException("Null adTarget");
      }
      this.adTarget = adTarget;
      return this;
    }
    @Override
    public AppEventConfig.Builder portal(int portal) {
      this.portal = portal;
      return this;
    }
    @Override
    public AppEventConfig.Builder throwsOnError(Boolean throwsOnError) {
      if (throwsOnError == null) {
        throw new NullPointerException("Null throwsOnError");
      }
      this.throwsOnError = throwsOnError;
      return this;
    }
    @Override
    public AppEventConfig build() {
      // Collects the names of all unset properties before failing, so one exception lists every
      // gap. For example, a builder given only cms and tenantId fails with "Missing required
      // properties: showLogs schemaVersion defaultAdArea adTarget portal throwsOnError".
      String missing = "";
      if (this.cms == null) {
        missing += " cms";
      }
      if (this.showLogs == null) {
        missing += " showLogs";
      }
      if (this.schemaVersion == null) {
        missing += " schemaVersion";
      }
      if (this.tenantId == null) {
        missing += " tenantId";
      }
      if (this.defaultAdArea == null) {
        missing += " defaultAdArea";
      }
      if (this.adTarget == null) {
        missing += " adTarget";
      }
      if (this.portal == null) {
        missing += " portal";
      }
      if (this.throwsOnError == null) {
        missing += " throwsOnError";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every field was just checked, so unboxing portal to int cannot throw here; each build()
      // returns a new instance, and the builder can still be changed and built again.
      return new AutoValue_AppEventConfig(
          this.cms,
          this.showLogs,
          this.schemaVersion,
          this.tenantId,
          this.defaultAdArea,
          this.adTarget,
          this.portal,
          this.throwsOnError);
    }
  }
}
