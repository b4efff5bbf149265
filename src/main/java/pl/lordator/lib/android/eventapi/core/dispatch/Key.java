package pl.lordator.lib.android.eventapi.core.dispatch;

import com.google.auto.value.AutoValue;

/**
 * Event data map key. Declares key name and whether key is optional or
 * mandatory - a required key must be present in event data when it is
 * validated (otherwise {@link IllegalStateException} will be thrown).
 */
@AutoValue
public  abstract class Key
{
  public abstract String name();
  public abstract Boolean required();
  
  /**
   * Creates instance of {@link Key} class.
   * @param name name of key.
   * @param required whether specified key is required to be present in final structure.
   * @return instance of Key class.
   */
  public static Key create(String name, boolean required)
  {
    // The primitive is boxed here, so required() is never null for keys made this way.
    return new AutoValue_Key(name, required);
  }
  
  /**
   * Returns only the name, so validation messages list the dictionary as plain names, e.g.
   * "[title, url]".
   */
  @Override public String toString()
  {
    return name();
  }
}
