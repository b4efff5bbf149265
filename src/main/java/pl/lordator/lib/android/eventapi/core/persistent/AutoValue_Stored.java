/*
 * Immutable holder behind Stored that wraps one nullable value and bases equality, hashing and
 * text form on that value alone.
 */
package pl.lordator.lib.android.eventapi.core.persistent;

import javax.annotation.Nullable;

public final class AutoValue_Stored<T> extends Stored<T> {

  public final @Nullable T access;

  public AutoValue_Stored(
      @Nullable T access) {
    this.access = access;
  }

  @Nullable
  @Override
  public T access() {
    return access;
  }

  @Override
  public String toString() {
    return "Stored{"
        + "access=" + access
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Stored) {
      Stored<?> that = (Stored<?>) o;
      // Matches any Stored with an equal access() value, so two holders of null count as equal.
      return (this.access == null) ? (that.access() == null) : this.access.equals(that.access());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null value adds 0, so its hash is 1 * 1000003 = 1000003.
    h$ ^= (access == null) ? 0 : access.hashCode();
    return h$;
  }

}
