/*
 * Immutable value holder for a stored remote id with four required properties: save time,
 * lifetime, value and name. The constructor and the Builder both reject null for every property,
 * equals and hashCode compare all four, and the Moshi Json annotations fix the property names used
 * when serialized. Builder.build collects every unset property before failing, then creates the
 * concrete AutoValue_StoredRemoteId subclass.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import com.squareup.moshi.Json;

public abstract class $AutoValue_StoredRemoteId extends StoredRemoteId {

  public final Long savedAt;
  public final Long lifetime;
  public final String value;
  public final String name;

  public $AutoValue_StoredRemoteId(
      Long savedAt,
      Long lifetime,
      String value,
      String name) {
    // Nulls fail here one property at a time in declaration order, so the message names only the
    // first null found.
    if (savedAt == null) {
      throw new NullPointerException("Null savedAt");
    }
    this.savedAt = savedAt;
    if (lifetime == null) {
      throw new NullPointerException("Null lifetime");
    }
    this.lifetime = lifetime;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Json(name = "savedAt")
  @Override
  public Long savedAt() {
    return savedAt;
  }

  @Json(name = "lifetime")
  @Override
  public Long lifetime() {
    return lifetime;
  }

  @Json(name = "value")
  @Override
  public String value() {
    return value;
  }

  @Json(name = "name")
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "StoredRemoteId{"
        + "savedAt=" + savedAt + ", "
        + "lifetime=" + lifetime + ", "
        + "value=" + value + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any StoredRemoteId, not just this class, and compares through the accessors, so
    // another subclass holding equal values counts as equal.
    if (o instanceof StoredRemoteId) {
      StoredRemoteId that = (StoredRemoteId) o;
      return (this.savedAt.equals(that.savedAt()))
          && (this.lifetime.equals(that.lifetime()))
          && (this.value.equals(that.value()))
          && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash; int overflow wraps
    // silently. Example: with savedAt 5L, after the first field h$ is 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= savedAt.hashCode();
    h$ *= 1000003;
    h$ ^= lifetime.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  public static final class Builder extends StoredRemoteId.Builder {
    public Long savedAt;
    public Long lifetime;
    public String value;
    public String name;
    @Override
    public StoredRemoteId.Builder savedAt(Long savedAt) {
      // Setters reject null immediately, so at build time a property can only be null because it
      // was never set.
      if (savedAt == null) {
        throw new NullPointerException("Null savedAt");
      }
      this.savedAt = savedAt;
      return this;
    }
    @Override
    public StoredRemoteId.Builder lifetime(Long lifetime) {
      if (lifetime == null) {
        throw new NullPointerException("Null lifetime");
      }
      this.lifetime = lifetime;
      return this;
    }
    @Override
    public StoredRemoteId.Builder value(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public StoredRemoteId.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public StoredRemoteId build() {
      // Every missing name is appended with a leading space, so leaving lifetime and name unset
      // gives the message Missing required properties: lifetime name.
      String missing = "";
      if (savedAt == null) {
        missing += " savedAt";
      }
      if (lifetime == null) {
        missing += " lifetime";
      }
      if (value == null) {
        missing += " value";
      }
      if (name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StoredRemoteId(
          savedAt,
          lifetime,
          value,
          name);
    }
  }

}
