/*
 * Dagger factory with no dependencies. create returns one shared factory held in InstanceHolder,
 * and get and newInstance build a new NewsOfTheDayDomainMapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class NewsOfTheDayDomainMapper_Factory implements Factory<NewsOfTheDayDomainMapper> {
  @Override
  public NewsOfTheDayDomainMapper get() {
    return newInstance();
  }

  public static NewsOfTheDayDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsOfTheDayDomainMapper newInstance() {
    return new NewsOfTheDayDomainMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final NewsOfTheDayDomainMapper_Factory INSTANCE = new NewsOfTheDayDomainMapper_Factory();
  }
}
