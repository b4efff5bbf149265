/*
 * Builds NextToSearchQueryMapper in two steps: get() calls the no-argument constructor, then sets
 * the Moshi field from the provider, so the returned mapper can map at once.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextToSearchQueryMapper_Factory implements Factory<NextToSearchQueryMapper> {
  public final Provider<Moshi> moshiProvider;

  public NextToSearchQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NextToSearchQueryMapper get() {
    NextToSearchQueryMapper instance = newInstance();
    NextToSearchQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static NextToSearchQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new NextToSearchQueryMapper_Factory(moshiProvider);
  }

  /**
   * Returns a mapper whose moshi field is still unset; callers must inject it before calling map.
   */
  public static NextToSearchQueryMapper newInstance() {
    return new NextToSearchQueryMapper();
  }
}
