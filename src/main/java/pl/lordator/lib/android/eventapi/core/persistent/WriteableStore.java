/*
 * Generic over the stored type; isEqual takes a nullable value, so comparing against an absent
 * value is allowed.
 */
package pl.lordator.lib.android.eventapi.core.persistent;

import javax.annotation.Nullable;

/**
 * A persisted value that can be read, compared, written and removed (by writing null).
 */
public interface WriteableStore<T> {

  boolean isStored();

  Stored<T> read();

  boolean isEqual(@Nullable T other);

  void write(@Nullable T value);

  Stored<T> writeAndRead(@Nullable T value);
}
