/*
 * Dagger factory with no dependencies. create returns one shared factory kept in a holder class,
 * while get and newInstance build a new LinesDomainMapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class LinesDomainMapper_Factory implements Factory<LinesDomainMapper> {
  @Override
  public LinesDomainMapper get() {
    return newInstance();
  }

  public static LinesDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinesDomainMapper newInstance() {
    return new LinesDomainMapper();
  }

  public static final class InstanceHolder {
    public static final LinesDomainMapper_Factory INSTANCE = new LinesDomainMapper_Factory();
  }
}
