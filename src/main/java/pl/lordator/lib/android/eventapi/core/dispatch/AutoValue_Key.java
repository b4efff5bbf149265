/*
 * Final value class for a key name and a required flag; it passes both straight to the
 * $AutoValue_Key constructor.
 */
package pl.lordator.lib.android.eventapi.core.dispatch;

public final class AutoValue_Key extends $AutoValue_Key {

  public AutoValue_Key(
      String name,
      Boolean required) {
    super(name, required);
  }
}
