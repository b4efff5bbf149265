/*
 * Dagger factory with no dependencies. create returns the shared instance kept in InstanceHolder,
 * and get and newInstance build a new PublicationIdDomainMapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class PublicationIdDomainMapper_Factory implements Factory<PublicationIdDomainMapper> {
  @Override
  public PublicationIdDomainMapper get() {
    return newInstance();
  }

  public static PublicationIdDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicationIdDomainMapper newInstance() {
    return new PublicationIdDomainMapper();
  }

  /**
   * Loading the holder class creates the shared factory the first time it is used.
   */
  public static final class InstanceHolder {
    public static final PublicationIdDomainMapper_Factory INSTANCE = new PublicationIdDomainMapper_Factory();
  }
}
