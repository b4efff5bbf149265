/*
 * Hands out RandomIdFactory objects. create always returns the shared INSTANCE of this factory,
 * while get, provideInstance and newRandomIdFactory each construct a new RandomIdFactory, with no
 * caching here.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import dagger.internal.Factory;

public final class RandomIdFactory_Factory implements Factory<RandomIdFactory> {
  public static final RandomIdFactory_Factory INSTANCE = new RandomIdFactory_Factory();

  @Override
  public RandomIdFactory get() {
    return provideInstance();
  }

  public static RandomIdFactory_Factory create() {
    return INSTANCE;
  }

  public static RandomIdFactory newRandomIdFactory() {
    return new RandomIdFactory();
  }

  public static RandomIdFactory provideInstance() {
    return new RandomIdFactory();
  }
}
