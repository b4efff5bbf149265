/*
 * Supplies FlagsEntityMapper instances to Dagger. The mapper needs no dependencies, so the factory
 * itself is a shared singleton.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class FlagsEntityMapper_Factory implements Factory<FlagsEntityMapper> {
  @Override
  public FlagsEntityMapper get() {
    return newInstance();
  }

  /**
   * Always returns the one holder instance, which is created when InstanceHolder is first used.
   */
  public static FlagsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a new mapper.
   */
  public static FlagsEntityMapper newInstance() {
    return new FlagsEntityMapper();
  }

  public static final class InstanceHolder {
    public static final FlagsEntityMapper_Factory INSTANCE = new FlagsEntityMapper_Factory();
  }
}
