/*
 * Fills the moshi field of an existing SearchToNextQueryMapper. injectMembers draws a Moshi from
 * the held provider, while the static injectMoshi sets a given value directly, as the factory's
 * get does.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchToNextQueryMapper_MembersInjector
    implements MembersInjector<SearchToNextQueryMapper> {
  public final Provider<Moshi> moshiProvider;

  public SearchToNextQueryMapper_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<SearchToNextQueryMapper> create(Provider<Moshi> moshiProvider) {
    return new SearchToNextQueryMapper_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(SearchToNextQueryMapper instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(SearchToNextQueryMapper instance, Moshi moshi) {
    // Overwrites any earlier value; null makes later map calls throw.
    instance.moshi = moshi;
  }
}
