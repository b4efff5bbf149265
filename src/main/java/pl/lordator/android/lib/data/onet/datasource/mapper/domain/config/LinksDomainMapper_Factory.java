/*
 * Dagger factory for LinksDomainMapper, which has no dependencies. create returns one shared
 * factory, while get and newInstance build a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import dagger.internal.Factory;

public final class LinksDomainMapper_Factory implements Factory<LinksDomainMapper> {
  @Override
  public LinksDomainMapper get() {
    return newInstance();
  }

  public static LinksDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinksDomainMapper newInstance() {
    return new LinksDomainMapper();
  }

  /**
   * The nested holder class creates the shared factory only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final LinksDomainMapper_Factory INSTANCE = new LinksDomainMapper_Factory();
  }
}
