/*
 * Supplies an Account to Dagger by calling ApplicationModule.providesAccount with an Application,
 * an AppConfiguration and an OnetKontoConfiguration taken from three providers. get() pulls all
 * three values and passes them to the static providesAccount, which can also be called directly
 * when the inputs are already available. This class caches nothing, so every get() runs the module
 * method again; whether an Account is reused depends on whatever scoping wraps this factory.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class ApplicationModule_ProvidesAccountFactory implements Factory<Account> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  /**
   * Holds the provider for the nested OnetKontoConfiguration type. Despite its generic name, it is
   * not the provider for AppConfiguration.
   */
  public final Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> configurationProvider;

  public ApplicationModule_ProvidesAccountFactory(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> configurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ApplicationModule_ProvidesAccountFactory create(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> configurationProvider) {
    return new ApplicationModule_ProvidesAccountFactory(module, applicationProvider, appConfigurationProvider, configurationProvider);
  }

  public static Account providesAccount(ApplicationModule instance, Application application, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration, AppTemplateApplicationConfiguration.OnetKontoConfiguration configuration) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message, so callers never receive a null Account.
    return checkNotNull(instance.providesAccount(application, appConfiguration, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Account get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order:
    // application, app configuration, then the OnetKonto configuration. Each one is queried again
    // on every call.
    return providesAccount(module, applicationProvider.get(), appConfigurationProvider.get(), configurationProvider.get());
  }
}
