package pl.lordator.lib.android.eventapi.core.meta;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import timber.log.Timber;

@AutoValue
public abstract class Metadata {

  /**
   * A null map becomes an empty HashMap, so data() is never null.
   */
  public static Metadata create(@Nullable Map<String, Object> data) {
    return new AutoValue_Metadata(data == null ? new HashMap<>() : data);
  }

  /**
   * Returns the value stored under the given key, or the default value when the key is absent or,
   * with a non-null default, holds a value of another type.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(String key, @Nullable T defaultValue) {
    try {
      // A key present with a null value returns null, not defaultValue. A non-null default's class
      // checks the value, so a value of another type ends in the catch below.
      return data().containsKey(key)
          ? (T) (defaultValue == null ? data().get(key) : defaultValue.getClass().cast(data().get(key)))
          : defaultValue;
    } catch (ClassCastException e) {
      Timber.e(e, "Value of object with given key is: %s. Due to incorrect class cast, default value will be returned.", String.valueOf(data().get(key)));
      return defaultValue;
    }
  }

  /**
   * Backing map for get(). It holds whatever map create() was given, or the empty one.
   */
  public abstract Map<String, Object> data();

}
