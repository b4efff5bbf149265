/*
 * Immutable value type for a remote id, pairing an optional lifetime with an optional string
 * value. Both may be null, and equality and hashing handle null field by field.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.Json;

import javax.annotation.Nullable;

public abstract class $AutoValue_RemoteId extends RemoteId {

  public final @Nullable Long lifetime;

  public final @Nullable String value;

  public $AutoValue_RemoteId(
      @Nullable Long lifetime,
      @Nullable String value) {
    this.lifetime = lifetime;
    this.value = value;
  }

  @Override
  @Json(
      name = "lifetime"
  )
  public @Nullable Long lifetime() {
    return lifetime;
  }

  @Override
  @Json(
      name = "value"
  )
  public @Nullable String value() {
    return value;
  }

  @Override
  public String toString() {
    return new StringBuilder("RemoteId{")
      .append("lifetime=")
      .append(lifetime)
      .append(", value=")
      .append(value)
      .append("}")
      .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoteId) {
      RemoteId that = (RemoteId) o;
      // Both fields must match, with null equal only to null.
      return ((this.lifetime == null) ? (that.lifetime() == null) : this.lifetime.equals(that.lifetime()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null: 1 * 1000003 = 1000003, then 1000003 * 1000003 = 1000006000009, which
    // wraps to -721379959 as an int, and XOR with 0 leaves -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (lifetime == null) ? 0 : this.lifetime.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : this.value.hashCode();
    return h$;
  }

}
