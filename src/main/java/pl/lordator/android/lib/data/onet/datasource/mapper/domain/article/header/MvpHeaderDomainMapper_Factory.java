/*
 * Dagger factory for the argument-free MvpHeaderDomainMapper: create hands out one shared factory
 * from a holder class loaded on first use, and each get builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

public final class MvpHeaderDomainMapper_Factory implements Factory<MvpHeaderDomainMapper> {
  public static MvpHeaderDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MvpHeaderDomainMapper newInstance() {
    return new MvpHeaderDomainMapper();
  }

  @Override
  public MvpHeaderDomainMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final MvpHeaderDomainMapper_Factory INSTANCE = new MvpHeaderDomainMapper_Factory();
  }
}
