/*
 * Supplies a NetworkInfo by passing the AppTemplateApplication from its provider to
 * ApplicationModule.providesNetworkInfo on the supplied module instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.player.communication.NetworkInfo;

public final class ApplicationModule_ProvidesNetworkInfoFactory implements Factory<NetworkInfo> {
  public final ApplicationModule module;

  public final Provider<AppTemplateApplication> applicationProvider;

  public ApplicationModule_ProvidesNetworkInfoFactory(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationModule_ProvidesNetworkInfoFactory create(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    return new ApplicationModule_ProvidesNetworkInfoFactory(module, applicationProvider);
  }

  public static NetworkInfo providesNetworkInfo(ApplicationModule instance,
      AppTemplateApplication application) {
    // The result is checked for null, so a null from the module fails here with a
    // NullPointerException and this message.
    return checkNotNull(instance.providesNetworkInfo(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetworkInfo get() {
    // Both the application lookup and the module call are repeated on every get(), because this
    // factory caches no NetworkInfo.
    return providesNetworkInfo(module, applicationProvider.get());
  }
}
