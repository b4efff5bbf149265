/*
 * Dagger factory for AndroidIdFactory that resolves its Context provider anew on every get call.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidIdFactory_Factory implements Factory<AndroidIdFactory> {
  /**
   * Held unresolved until an instance is needed.
   */
  public final Provider<Context> contextProvider;

  public AndroidIdFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AndroidIdFactory_Factory create(Provider<Context> contextProvider) {
    return new AndroidIdFactory_Factory(contextProvider);
  }

  /**
   * Builds from an existing Context without consulting the provider.
   */
  public static AndroidIdFactory newAndroidIdFactory(Context context) {
    return new AndroidIdFactory(context);
  }

  /**
   * Creates a fresh AndroidIdFactory each time; nothing is cached in this class.
   */
  public static AndroidIdFactory provideInstance(Provider<Context> contextProvider) {
    return new AndroidIdFactory(contextProvider.get());
  }

  @Override
  public AndroidIdFactory get() {
    return provideInstance(contextProvider);
  }
}
