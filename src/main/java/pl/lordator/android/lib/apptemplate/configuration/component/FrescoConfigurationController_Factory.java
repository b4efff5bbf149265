/*
 * Creates FrescoConfigurationController objects for dependency injection. On each get call it
 * takes an Application and an OkHttpClient from its providers and passes them to the constructor.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FrescoConfigurationController_Factory
    implements Factory<FrescoConfigurationController> {
  /**
   * Whether get hands back the same Application or client each time depends on these providers.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public FrescoConfigurationController_Factory(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FrescoConfigurationController get() {
    // Each call returns a new controller.
    return newInstance(applicationProvider.get(), okHttpClientProvider.get());
  }

  public static FrescoConfigurationController_Factory create(
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new FrescoConfigurationController_Factory(applicationProvider, okHttpClientProvider);
  }

  /**
   * Bypasses the providers; get uses it, and it can also be called for direct construction.
   */
  public static FrescoConfigurationController newInstance(Application application,
      OkHttpClient okHttpClient) {
    return new FrescoConfigurationController(application, okHttpClient);
  }
}
