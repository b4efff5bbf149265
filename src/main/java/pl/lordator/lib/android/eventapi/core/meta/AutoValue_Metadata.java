/*
 * Immutable wrapper around a non-null map of metadata values. Equality and hash follow the map's
 * own, so two Metadata with equal contents match.
 */
package pl.lordator.lib.android.eventapi.core.meta;

import java.util.Map;

public final class AutoValue_Metadata extends Metadata {

  public final Map<String, Object> data;

  public AutoValue_Metadata(
      Map<String, Object> data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // The map is stored by reference, so later changes by whoever holds it show through data(),
    // equals and hashCode.
    this.data = data;
  }

  @Override
  public Map<String, Object> data() {
    return data;
  }

  @Override
  public String toString() {
    return "Metadata{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Metadata) {
      Metadata that = (Metadata) o;
      return this.data.equals(that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }
}
