/*
 * Supplies RangeEntityMapper instances to Dagger. The dependency-free factory is a shared
 * singleton.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class RangeEntityMapper_Factory implements Factory<RangeEntityMapper> {
  @Override
  public RangeEntityMapper get() {
    return newInstance();
  }

  /**
   * Returns the same holder instance on every call, while get builds a new mapper each time.
   */
  public static RangeEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RangeEntityMapper newInstance() {
    return new RangeEntityMapper();
  }

  public static final class InstanceHolder {
    public static final RangeEntityMapper_Factory INSTANCE = new RangeEntityMapper_Factory();
  }
}
