/*
 * Wraps one possibly-null value; create() returns an AutoValue_Stored that holds it.
 */
package pl.lordator.lib.android.eventapi.core.persistent;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
public abstract class Stored<T> {

  @Nullable public abstract T access();

  public static <T> Stored<T> create(@Nullable T value) {
    return new AutoValue_Stored<T>(value);
  }

}
