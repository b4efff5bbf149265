/*
 * Dagger factory that builds DfpAreaDataMapper from a provider of the named default area string.
 * create wraps the provider, and get asks it for a value on each call.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DfpAreaDataMapper_Factory implements Factory<DfpAreaDataMapper> {
  public final Provider<String> defaultDfpAreaProvider;

  public DfpAreaDataMapper_Factory(Provider<String> defaultDfpAreaProvider) {
    this.defaultDfpAreaProvider = defaultDfpAreaProvider;
  }

  @Override
  public DfpAreaDataMapper get() {
    // Each get builds a new mapper; whether the string is fresh or cached depends on the provider
    // given to create.
    return newInstance(defaultDfpAreaProvider.get());
  }

  public static DfpAreaDataMapper_Factory create(Provider<String> defaultDfpAreaProvider) {
    return new DfpAreaDataMapper_Factory(defaultDfpAreaProvider);
  }

  /** Proxies {@link DfpAreaDataMapper#DfpAreaDataMapper(String)}. */
  public static DfpAreaDataMapper newInstance(String defaultDfpArea) {
    return new DfpAreaDataMapper(defaultDfpArea);
  }
}
