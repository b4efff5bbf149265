package pl.lordator.lib.android.eventapi.core.persistent;

import android.content.SharedPreferences;

import javax.annotation.Nullable;

/**
 * A convenience class that handles persisting a single key to the device.
 *
 * To get your key simply use:
 * {@link #read()}
 *
 * There are also a shortcut methods for checking/writing new keys:
 *
 * {@link #isEqual(String)}, {@link #writeAndRead(String)} and {@link #write(String)}
 */
public class SharedPrefsKeyStore implements WriteableStore<String> {

  public final SharedPreferences preferences;
  public final String key;

  public SharedPrefsKeyStore(SharedPreferences preferences, String key) {
    this.preferences = preferences;
    this.key = key;
  }

  @Override
  public boolean isStored() {
    // True only when an entry exists under this key. After write(null) it is false again because
    // the entry is removed.
    return preferences.contains(key);
  }

  @Override
  public Stored<String> read() {
    // A missing key reads as a Stored holding null, never as a null Stored.
    return Stored.create(preferences.getString(key, null));
  }

  /**
   * Comparison of local device key and given key.
   *
   * @param other - key to be compared with.
   * @return - true if identical (including both being null), false otherwise.
   */
  @Override
  public boolean isEqual(@Nullable String other) {
    String myKey = read().access();

    if (myKey == null) {
      return other == null;
    }

    return other != null && myKey.equals(other);
  }

  /**
   * A write shortcut. Yet writes are made as an 'apply()'. A null key removes the stored value.
   *
   * @param key - key to persist on device.
   */
  @Override
  public void write(@Nullable String key) {
    // The parameter shadows the field: this.key is the preference name and key is the value to
    // store.
    if (key == null) {
      preferences.edit().remove(this.key).apply();
    } else {
      preferences.edit().putString(this.key, key).apply();
    }
  }

  /**
   * Apply given key and return it as a {@link Stored#access()}-able object.
   *
   * @param other - key to persist on device.
   * @return - {@link Stored#access()}-able key object. Always synchronous.
   */
  @Override
  public Stored<String> writeAndRead(@Nullable String other) {
    write(other);
    // read() sees the new value because apply() updates the in-memory preferences at once. Only
    // the disk write is deferred.
    return read();
  }
}
