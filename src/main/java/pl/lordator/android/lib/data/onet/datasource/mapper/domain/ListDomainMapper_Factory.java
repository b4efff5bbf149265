/*
 * Dagger factory for ListDomainMapper. create hands out one shared factory held in InstanceHolder,
 * and get and newInstance each construct a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class ListDomainMapper_Factory implements Factory<ListDomainMapper> {
  @Override
  public ListDomainMapper get() {
    return newInstance();
  }

  public static ListDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListDomainMapper newInstance() {
    return new ListDomainMapper();
  }

  public static final class InstanceHolder {
    public static final ListDomainMapper_Factory INSTANCE = new ListDomainMapper_Factory();
  }
}
