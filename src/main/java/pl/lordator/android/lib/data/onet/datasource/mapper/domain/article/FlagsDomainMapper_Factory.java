/*
 * Supplies FlagsDomainMapper instances for Dagger; the mapper takes no dependencies, so every
 * create call returns the one factory kept in the holder class, and each get builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class FlagsDomainMapper_Factory implements Factory<FlagsDomainMapper> {

  @Override
  public FlagsDomainMapper get() {
    return newInstance();
  }

  public static FlagsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlagsDomainMapper newInstance() {
    return new FlagsDomainMapper();
  }

  public static final class InstanceHolder {
    public static final FlagsDomainMapper_Factory INSTANCE = new FlagsDomainMapper_Factory();
  }
}
