/*
 * Creates AppSettingsProvider for dependency injection. get reads both providers each time it is
 * called and passes their values to newInstance, so every call builds a new AppSettingsProvider.
 * create only wraps the providers. newInstance calls the constructor directly.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;

public final class AppSettingsProvider_Factory implements Factory<AppSettingsProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<PushSettingsProvider> pushSettingsProvider;

  public AppSettingsProvider_Factory(Provider<Context> contextProvider,
      Provider<PushSettingsProvider> pushSettingsProvider) {
    this.contextProvider = contextProvider;
    this.pushSettingsProvider = pushSettingsProvider;
  }

  @Override
  public AppSettingsProvider get() {
    // The providers are read here, not in the constructor, so each call sees their current values.
    return newInstance(contextProvider.get(), pushSettingsProvider.get());
  }

  public static AppSettingsProvider_Factory create(Provider<Context> contextProvider,
      Provider<PushSettingsProvider> pushSettingsProvider) {
    return new AppSettingsProvider_Factory(contextProvider, pushSettingsProvider);
  }

  public static AppSettingsProvider newInstance(Context context,
      PushSettingsProvider pushSettingsProvider) {
    // Shared by get and by callers that already have the dependencies.
    return new AppSettingsProvider(context, pushSettingsProvider);
  }
}
