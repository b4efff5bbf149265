/*
 * Provides a Context by passing the AppTemplateApplication from its provider to the instance
 * method ApplicationModule.providesContext. Because the method is an instance method, a module
 * object must be supplied alongside the provider.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;

public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
  public final ApplicationModule module;

  public final Provider<AppTemplateApplication> applicationProvider;

  public ApplicationModule_ProvidesContextFactory(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module,
      Provider<AppTemplateApplication> applicationProvider) {
    return new ApplicationModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(ApplicationModule instance, AppTemplateApplication application) {
    // The result is null-checked, so a module that returns null fails here with a
    // NullPointerException instead of injecting null.
    return checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // Each call fetches the application anew and asks the module again; no Context is cached in
    // this class.
    return providesContext(module, applicationProvider.get());
  }
}
