/*
 * Dagger factory with no dependencies. create returns the one factory kept in InstanceHolder, and
 * get and newInstance each build a new RegionDomainMapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class RegionDomainMapper_Factory implements Factory<RegionDomainMapper> {
  @Override
  public RegionDomainMapper get() {
    return newInstance();
  }

  public static RegionDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionDomainMapper newInstance() {
    return new RegionDomainMapper();
  }

  public static final class InstanceHolder {
    public static final RegionDomainMapper_Factory INSTANCE = new RegionDomainMapper_Factory();
  }
}
