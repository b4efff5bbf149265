/*
 * Provides KeywordsDomainMapper instances for Dagger. Because the mapper has no dependencies,
 * create hands back the single factory held in InstanceHolder, while get and newInstance each
 * construct a fresh mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class KeywordsDomainMapper_Factory implements Factory<KeywordsDomainMapper> {
  @Override
  public KeywordsDomainMapper get() {
    return newInstance();
  }

  public static KeywordsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeywordsDomainMapper newInstance() {
    return new KeywordsDomainMapper();
  }

  public static final class InstanceHolder {
    public static final KeywordsDomainMapper_Factory INSTANCE = new KeywordsDomainMapper_Factory();
  }
}
