/*
 * Immutable value type for the identity request payload, holding a LocalIdentity and a string map
 * of ids, both required. The constructor rejects null for either field. equals and hashCode
 * compare both fields. The nested Builder collects the fields, and build() checks them before
 * creating the concrete AutoValue_IdentityRequest.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.Json;

import java.util.Map;

import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

public abstract class $AutoValue_IdentityRequest extends IdentityRequest {

  public final LocalIdentity identity;

  /**
   * The map is stored as given, not copied, so changes made through the caller's reference show
   * through ids().
   */
  public final Map<String, String> ids;

  public $AutoValue_IdentityRequest(
      LocalIdentity identity,
      Map<String, String> ids) {
    if (identity == null) {
      throw new NullPointerException("Null identity");
    }
    this.identity = identity;
    if (ids == null) {
      throw new NullPointerException("Null ids");
    }
    this.ids = ids;
  }

  @Override
  @Json(
      name = "user"
  )
  public LocalIdentity identity() {
    return identity;
  }

  @Override
  @Json(
      name = "ids"
  )
  public Map<String, String> ids() {
    return ids;
  }

  @Override
  public String toString() {
    return new StringBuilder("IdentityRequest{")
      .append("identity=")
      .append(identity)
      .append(", ids=")
      .append(ids)
      .append("}")
      .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any IdentityRequest is accepted and its fields are read through accessors, so equality does
    // not depend on the concrete class.
    if (o instanceof IdentityRequest) {
      IdentityRequest that = (IdentityRequest) o;
      return (this.identity.equals(that.identity()))
           && (this.ids.equals(that.ids()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in as h = h * 1000003, then XOR with the field's hash, with int overflow
    // wrapping. An empty ids map hashes to 0, so it leaves the value after the multiply unchanged.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.identity.hashCode();
    h$ *= 1000003;
    h$ ^= this.ids.hashCode();
    return h$;
  }

  public static final class Builder extends IdentityRequest.Builder {
    public LocalIdentity identity;
    public Map<String, String> ids;
    @Override
    public IdentityRequest build() {
      // Collects the names of all missing fields so that one exception reports them together, for
      // example "Missing required properties: identity ids" when neither was set.
      String missing = "";
      if (this.identity == null) {
        missing = missing + " identity";
      }
      if (this.ids == null) {
        missing = missing + " ids";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IdentityRequest(
          this.identity,
          this.ids);
    }
    @Override
    public IdentityRequest.Builder identity(LocalIdentity identity) {
      if (identity == null) {
        throw new NullPointerException("Null identity");
      }
      this.identity = identity;
      return this;
    }
    /**
     * Reading ids before it is set throws IllegalStateException. IdentityRequest.builder() sets an
     * empty HashMap first so that addId can use it.
     */
    @Override
    public Map<String, String> ids() {
      if (ids == null) {
        throw new IllegalStateException("Property \"ids\" has not been set");
      }
      return ids;
    }
    @Override
    public IdentityRequest.Builder ids(Map<String, String> ids) {
      if (ids == null) {
        throw new NullPointerException("Null ids");
      }
      this.ids = ids;
      return this;
    }
  }

}
