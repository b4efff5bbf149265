/*
 * Dagger factory for UuidDomainMapper, which has no dependencies. create returns one shared
 * factory, while get and newInstance build a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.gallery;

import dagger.internal.Factory;

public final class UuidDomainMapper_Factory implements Factory<UuidDomainMapper> {
  @Override
  public UuidDomainMapper get() {
    return newInstance();
  }

  public static UuidDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UuidDomainMapper newInstance() {
    return new UuidDomainMapper();
  }

  /**
   * The nested holder class creates the shared factory only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final UuidDomainMapper_Factory INSTANCE = new UuidDomainMapper_Factory();
  }
}
