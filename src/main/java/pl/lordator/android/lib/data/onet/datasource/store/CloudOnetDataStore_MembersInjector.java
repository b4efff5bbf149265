/*
 * Sets the field-injected Moshi on an existing CloudOnetDataStore; injectMembers reads the
 * provider on each call, while the static injectMoshi lets the factory assign a value it already
 * holds.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudOnetDataStore_MembersInjector
    implements MembersInjector<CloudOnetDataStore> {
  public final Provider<Moshi> moshiProvider;

  public CloudOnetDataStore_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public void injectMembers(CloudOnetDataStore instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static MembersInjector<CloudOnetDataStore> create(Provider<Moshi> moshiProvider) {
    return new CloudOnetDataStore_MembersInjector(moshiProvider);
  }

  /**
   * Writes the field directly, overwriting any earlier value.
   */
  public static void injectMoshi(CloudOnetDataStore instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
