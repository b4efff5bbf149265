/*
 * Builds TokenStorage by constructor injection, passing it a Context taken from the provider. Each
 * get returns a new wrapper over the same preference key.
 */
package pl.lordator.lib.push.api.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenStorage_Factory implements Factory<TokenStorage> {
  public final Provider<Context> contextProvider;

  public TokenStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenStorage get() {
    return newInstance(contextProvider.get());
  }

  public static TokenStorage_Factory create(Provider<Context> contextProvider) {
    return new TokenStorage_Factory(contextProvider);
  }

  /**
   * Builds the storage directly, without going through a provider.
   */
  public static TokenStorage newInstance(Context context) {
    return new TokenStorage(context);
  }
}
