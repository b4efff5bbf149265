/*
 * Dagger factory with no dependencies. create returns the one factory held in InstanceHolder, and
 * get and newInstance each construct a new NextQueryDomainMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class NextQueryDomainMapper_Factory implements Factory<NextQueryDomainMapper> {
  @Override
  public NextQueryDomainMapper get() {
    return newInstance();
  }

  public static NextQueryDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextQueryDomainMapper newInstance() {
    return new NextQueryDomainMapper();
  }

  /**
   * InstanceHolder is initialized only when INSTANCE is first accessed.
   */
  public static final class InstanceHolder {
    public static final NextQueryDomainMapper_Factory INSTANCE = new NextQueryDomainMapper_Factory();
  }
}
