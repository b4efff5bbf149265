/*
 * Holds an immutable identity value of four strings, together with its builder. uId is the only
 * optional field, while aId, dId and pubConsent are rejected when null by both the constructor and
 * the builder setters. build() reports every required field that is still unset. equals and
 * hashCode handle uId separately to cope with null, and they compare the other fields directly
 * because the constructor guarantees they exist. The JSON names do not follow the field names: uId
 * maps to "aId", aId to "advId" and dId to "deviceId".
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import com.squareup.moshi.Json;

import javax.annotation.Nullable;

public abstract class $AutoValue_LocalIdentity extends LocalIdentity {

  public final String uId;
  public final String aId;
  public final String dId;
  public final String pubConsent;

  public $AutoValue_LocalIdentity(
      @Nullable String uId,
      String aId,
      String dId,
      String pubConsent) {
    // No null check here: uId may stay null, unlike the three fields below.
    this.uId = uId;
    if (aId == null) {
      throw new NullPointerException("Null aId");
    }
    this.aId = aId;
    if (dId == null) {
      throw new NullPointerException("Null dId");
    }
    this.dId = dId;
    if (pubConsent == null) {
      throw new NullPointerException("Null pubConsent");
    }
    this.pubConsent = pubConsent;
  }

  @Nullable
  @Json(name = "aId")
  @Override
  public String uId() {
    return uId;
  }

  @Json(name = "advId")
  @Override
  public String aId() {
    return aId;
  }

  @Json(name = "deviceId")
  @Override
  public String dId() {
    return dId;
  }

  @Json(name = "pubConsent")
  @Override
  public String pubConsent() {
    return pubConsent;
  }

  @Override
  public String toString() {
    return "LocalIdentity{"
         + "uId=" + uId + ", "
         + "aId=" + aId + ", "
         + "dId=" + dId + ", "
         + "pubConsent=" + pubConsent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalIdentity) {
      LocalIdentity that = (LocalIdentity) o;
      // Two instances with null uId are equal on that field, while a null on only one side makes
      // them unequal.
      return ((this.uId == null) ? (that.uId() == null) : this.uId.equals(that.uId()))
           && (this.aId.equals(that.aId()))
           && (this.dId.equals(that.dId()))
           && (this.pubConsent.equals(that.pubConsent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null uId contributes 0; with uId null, the first step leaves h$ at 1 * 1000003 ^ 0 =
    // 1000003.
    h$ ^= (uId == null) ? 0 : uId.hashCode();
    h$ *= 1000003;
    h$ ^= aId.hashCode();
    h$ *= 1000003;
    h$ ^= dId.hashCode();
    h$ *= 1000003;
    h$ ^= pubConsent.hashCode();
    return h$;
  }

  public static final class Builder extends LocalIdentity.Builder {
    public String uId;
    public String aId;
    public String dId;
    public String pubConsent;
    @Override
    public LocalIdentity.Builder uId(@Nullable String uId) {
      // Accepts null, and build() does not check uId, so leaving it unset yields an identity with
      // a null uId.
      this.uId = uId;
      return this;
    }
    @Override
    public LocalIdentity.Builder aId(String aId) {
      if (aId == null) {
        throw new NullPointerException("Null aId");
      }
      this.aId = aId;
      return this;
    }
    @Override
    public LocalIdentity.Builder dId(String dId) {
      if (dId == null) {
        throw new NullPointerException("Null dId");
      }
      this.dId = dId;
      return this;
    }
    @Override
    public LocalIdentity.Builder pubConsent(String pubConsent) {
      if (pubConsent == null) {
        throw new NullPointerException("Null pubConsent");
      }
      this.pubConsent = pubConsent;
      return this;
    }
    @Override
    public LocalIdentity build() {
      // Lists every missing required name at once; for example, with only aId set, build() fails
      // with "Missing required properties: dId pubConsent".
      String missing = "";
      if (aId == null) {
        missing += " aId";
      }
      if (dId == null) {
        missing += " dId";
      }
      if (pubConsent == null) {
        missing += " pubConsent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LocalIdentity(
          this.uId,
          this.aId,
          this.dId,
          this.pubConsent);
    }
  }

}
