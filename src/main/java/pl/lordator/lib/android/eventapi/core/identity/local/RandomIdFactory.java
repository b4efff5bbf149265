/*
 * Creates a fresh random identifier on each get from a random UUID in its 36-character string
 * form, and logs the identifier at info level.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

import timber.log.Timber;

@Singleton
public class RandomIdFactory implements Factory<String> {

  @Inject
  public RandomIdFactory() {
  }

  @Override
  public String get() {

    String s = UUID.randomUUID().toString();
    Timber.i("New random id: %s", s);

    return s;
  }
}
