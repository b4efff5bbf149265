/*
 * Builds SearchToNextQueryMapper objects in two steps: newInstance runs the empty constructor,
 * then get sets the moshi field through the members injector. The Moshi value is drawn from
 * moshiProvider on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchToNextQueryMapper_Factory implements Factory<SearchToNextQueryMapper> {
  public final Provider<Moshi> moshiProvider;

  public SearchToNextQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SearchToNextQueryMapper get() {
    // newInstance alone leaves moshi unset, so direct callers must inject it before using map.
    SearchToNextQueryMapper instance = newInstance();
    SearchToNextQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static SearchToNextQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new SearchToNextQueryMapper_Factory(moshiProvider);
  }

  public static SearchToNextQueryMapper newInstance() {
    return new SearchToNextQueryMapper();
  }
}
