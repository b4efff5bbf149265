/*
 * Hands Dagger StatsDomainMapper instances; with no dependencies to resolve, create returns the
 * one factory in InstanceHolder, built when that class is first loaded, and get or newInstance
 * always constructs a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class StatsDomainMapper_Factory implements Factory<StatsDomainMapper> {
  @Override
  public StatsDomainMapper get() {
    return newInstance();
  }

  public static StatsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatsDomainMapper newInstance() {
    return new StatsDomainMapper();
  }

  public static final class InstanceHolder {
    public static final StatsDomainMapper_Factory INSTANCE = new StatsDomainMapper_Factory();
  }
}
