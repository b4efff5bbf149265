/*
 * Immutable status value with an optional id map, a required valid flag and an optional error;
 * equals and hashCode treat a null ids or error as a value of its own.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import java.util.Map;

import javax.annotation.Nullable;

public final class AutoValue_RemoteIdentityStatus extends RemoteIdentityStatus {

  public final Map<String, String> ids;
  public final Boolean valid;
  public final Error error;

  public AutoValue_RemoteIdentityStatus(
      @Nullable Map<String, String> ids,
      Boolean valid,
      @Nullable Error error) {
    // Only valid is checked for null; ids and error may be absent.
    this.ids = ids;
    if (valid == null) {
      throw new NullPointerException("Null valid");
    }
    this.valid = valid;
    this.error = error;
  }

  @Nullable
  @Override
  public Map<String, String> ids() {
    return ids;
  }

  @Override
  public Boolean valid() {
    return valid;
  }

  @Nullable
  @Override
  public Error error() {
    return error;
  }

  @Override
  public String toString() {
    return "RemoteIdentityStatus{"
        + "ids=" + ids + ", "
        + "valid=" + valid + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoteIdentityStatus) {
      RemoteIdentityStatus that = (RemoteIdentityStatus) o;
      // Null-aware comparison: two nulls match, while a null never equals a non-null.
      return ((this.ids == null) ? (that.ids() == null) : this.ids.equals(that.ids()))
          && (this.valid.equals(that.valid()))
          && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0 to the hash, consistent with equals treating two nulls as equal.
    h$ ^= (ids == null) ? 0 : ids.hashCode();
    h$ *= 1000003;
    h$ ^= valid.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }

}
