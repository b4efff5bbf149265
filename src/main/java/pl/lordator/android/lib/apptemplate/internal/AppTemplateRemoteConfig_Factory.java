/*
 * Dagger factory for AppTemplateRemoteConfig: get() takes a Context from the stored provider and
 * builds a new instance on every call, with no caching of its own. newInstance() builds the same
 * object from a Context passed in directly.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppTemplateRemoteConfig_Factory
    implements Factory<AppTemplateRemoteConfig> {
  public final Provider<Context> contextProvider;

  public AppTemplateRemoteConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppTemplateRemoteConfig get() {
    // The provider is queried again on each call rather than once at creation.
    return newInstance(contextProvider.get());
  }

  public static AppTemplateRemoteConfig_Factory create(
      Provider<Context> contextProvider) {
    return new AppTemplateRemoteConfig_Factory(contextProvider);
  }

  /** Proxies {@link AppTemplateRemoteConfig#AppTemplateRemoteConfig(Context)}. */
  public static AppTemplateRemoteConfig newInstance(Context context) {
    return new AppTemplateRemoteConfig(context);
  }
}
