/*
 * Dagger factory for GoogleAdvertisingIdFactory that resolves the Context provider each time an
 * instance is built.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAdvertisingIdFactory_Factory
    implements Factory<GoogleAdvertisingIdFactory> {
  public final Provider<Context> contextProvider;

  public GoogleAdvertisingIdFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static GoogleAdvertisingIdFactory_Factory create(Provider<Context> contextProvider) {
    return new GoogleAdvertisingIdFactory_Factory(contextProvider);
  }

  /**
   * Takes a ready Context and bypasses the provider.
   */
  public static GoogleAdvertisingIdFactory newGoogleAdvertisingIdFactory(Context context) {
    return new GoogleAdvertisingIdFactory(context);
  }

  /**
   * Every call builds a new GoogleAdvertisingIdFactory, using whatever Context the provider
   * returns at that moment.
   */
  public static GoogleAdvertisingIdFactory provideInstance(Provider<Context> contextProvider) {
    return new GoogleAdvertisingIdFactory(contextProvider.get());
  }

  @Override
  public GoogleAdvertisingIdFactory get() {
    return provideInstance(contextProvider);
  }
}
