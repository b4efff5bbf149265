/*
 * Provides the Application by passing the AppTemplateApplication from its provider to
 * ApplicationModule.providesApplication and refusing a null result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;

public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  public final ApplicationModule module;

  public final Provider<AppTemplateApplication> applicationProvider;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    return new ApplicationModule_ProvidesApplicationFactory(module, applicationProvider);
  }

  public static Application providesApplication(ApplicationModule instance,
      AppTemplateApplication application) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of handing out a null Application.
    return checkNotNull(instance.providesApplication(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    // Nothing is cached here: each call fetches the AppTemplateApplication again and runs the
    // module method again.
    return providesApplication(module, applicationProvider.get());
  }
}
