/*
 * Dagger factory for DfpKeywordsDataMapper. It keeps a provider of the named default keyword
 * string and hands that string to the mapper's constructor.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DfpKeywordsDataMapper_Factory implements Factory<DfpKeywordsDataMapper> {
  public final Provider<String> defaultDfpKeywordProvider;

  public DfpKeywordsDataMapper_Factory(Provider<String> defaultDfpKeywordProvider) {
    this.defaultDfpKeywordProvider = defaultDfpKeywordProvider;
  }

  @Override
  public DfpKeywordsDataMapper get() {
    // A new mapper is built on every call, and the provider is asked again each time, so a
    // provider that returns different strings gives mappers with different defaults.
    return newInstance(defaultDfpKeywordProvider.get());
  }

  public static DfpKeywordsDataMapper_Factory create(Provider<String> defaultDfpKeywordProvider) {
    return new DfpKeywordsDataMapper_Factory(defaultDfpKeywordProvider);
  }

  /** Proxies {@link DfpKeywordsDataMapper#DfpKeywordsDataMapper(String)}. */
  public static DfpKeywordsDataMapper newInstance(String defaultDfpKeyword) {
    return new DfpKeywordsDataMapper(defaultDfpKeyword);
  }
}
