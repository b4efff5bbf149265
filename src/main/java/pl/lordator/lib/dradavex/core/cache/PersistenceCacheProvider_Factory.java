/*
 * Dagger factory for PersistenceCacheProvider. create wraps a Context provider, and get asks it
 * for a Context on each call and builds a new instance from it.
 */
package pl.lordator.lib.dradavex.core.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistenceCacheProvider_Factory implements Factory<PersistenceCacheProvider> {

  public final Provider<Context> contextProvider;

  public PersistenceCacheProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PersistenceCacheProvider_Factory create(Provider<Context> contextProvider) {
    return new PersistenceCacheProvider_Factory(contextProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a Context.
   */
  public static PersistenceCacheProvider newInstance(Context context) {
    return new PersistenceCacheProvider(context);
  }

  @Override
  public PersistenceCacheProvider get() {
    return newInstance(contextProvider.get());
  }
}
