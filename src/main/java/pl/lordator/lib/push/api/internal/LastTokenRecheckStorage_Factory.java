/*
 * Supplies LastTokenRecheckStorage by constructor injection: get takes a Context from the provider
 * and passes it to the constructor. Each get returns a new object, but all of them read and write
 * the same preference key.
 */
package pl.lordator.lib.push.api.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastTokenRecheckStorage_Factory implements Factory<LastTokenRecheckStorage> {
  public final Provider<Context> contextProvider;

  public LastTokenRecheckStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LastTokenRecheckStorage get() {
    return newInstance(contextProvider.get());
  }

  public static LastTokenRecheckStorage_Factory create(Provider<Context> contextProvider) {
    return new LastTokenRecheckStorage_Factory(contextProvider);
  }

  /**
   * Builds the storage directly, without going through a provider.
   */
  public static LastTokenRecheckStorage newInstance(Context context) {
    return new LastTokenRecheckStorage(context);
  }
}
