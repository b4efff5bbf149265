/*
 * Supplies StatsEntityMapper instances to Dagger. The dependency-free factory is a shared
 * singleton.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class StatsEntityMapper_Factory implements Factory<StatsEntityMapper> {
  @Override
  public StatsEntityMapper get() {
    return newInstance();
  }

  /**
   * Always returns the holder instance. get still builds a new mapper per call.
   */
  public static StatsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatsEntityMapper newInstance() {
    return new StatsEntityMapper();
  }

  public static final class InstanceHolder {
    public static final StatsEntityMapper_Factory INSTANCE = new StatsEntityMapper_Factory();
  }
}
