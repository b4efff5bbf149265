/*
 * Supplies a PaywallExecutorFactory by passing three inputs to
 * ApplicationModule.providesPaywallExecutorFactory on the supplied module instance: the app-level
 * PianoConfiguration, a ComposerRequestProvider and a RemoteConfiguration. get() pulls each input
 * from its provider, calls the module, and null-checks the result. The static
 * providesPaywallExecutorFactory allows the same construction when the three values are already
 * available.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;

public final class ApplicationModule_ProvidesPaywallExecutorFactoryFactory implements Factory<PaywallExecutorFactory> {
  public final ApplicationModule module;

  /**
   * Provides the PianoConfiguration nested in AppTemplateApplicationConfiguration. It is a
   * different type from the paywall library's PianoConfiguration.
   */
  public final Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

  /**
   * Although its name drops the usual Provider suffix, this field is a Provider that yields a
   * ComposerRequestProvider. It is not the ComposerRequestProvider itself.
   */
  public final Provider<ComposerRequestProvider> composerRequestProvider;

  public final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public ApplicationModule_ProvidesPaywallExecutorFactoryFactory(ApplicationModule module,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<ComposerRequestProvider> composerRequestProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.composerRequestProvider = composerRequestProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  public static ApplicationModule_ProvidesPaywallExecutorFactoryFactory create(
      ApplicationModule module, Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<ComposerRequestProvider> composerRequestProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    return new ApplicationModule_ProvidesPaywallExecutorFactoryFactory(module, pianoConfigurationProvider, composerRequestProvider, remoteConfigurationProvider);
  }

  public static PaywallExecutorFactory providesPaywallExecutorFactory(ApplicationModule instance,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration, ComposerRequestProvider composerRequestProvider,
      RemoteConfiguration remoteConfiguration) {
    // If the module returns null, this throws a NullPointerException with the message, so no
    // caller ever receives a null executor factory.
    return checkNotNull(instance.providesPaywallExecutorFactory(pianoConfiguration, composerRequestProvider, remoteConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaywallExecutorFactory get() {
    // The providers are queried left to right: piano configuration, composer request provider,
    // then remote configuration. All three are queried again, and the module is called again, on
    // every get().
    return providesPaywallExecutorFactory(module, pianoConfigurationProvider.get(), composerRequestProvider.get(), remoteConfigurationProvider.get());
  }
}
