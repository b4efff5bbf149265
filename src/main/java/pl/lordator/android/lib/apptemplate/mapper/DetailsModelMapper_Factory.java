/*
 * Dagger factory for the stateless DetailsModelMapper. create() always returns the one shared
 * factory from InstanceHolder, while every get() or newInstance() call builds a new mapper.
 */
package pl.lordator.android.lib.apptemplate.mapper;

import dagger.internal.Factory;

public final class DetailsModelMapper_Factory implements Factory<DetailsModelMapper> {
  @Override
  public DetailsModelMapper get() {
    return newInstance();
  }

  public static DetailsModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailsModelMapper newInstance() {
    return new DetailsModelMapper();
  }

  /**
   * Java initializes this holder class only when create() first reads INSTANCE, so the shared
   * factory is made lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final DetailsModelMapper_Factory INSTANCE = new DetailsModelMapper_Factory();
  }
}
