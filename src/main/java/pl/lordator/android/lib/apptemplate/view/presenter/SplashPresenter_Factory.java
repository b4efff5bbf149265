/*
 * Builds SplashPresenter instances for Dagger. get reads the prefetch controller provider on each
 * call and passes the controller to newInstance, which calls the injectable constructor. create
 * wraps a provider in a new factory.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  public final Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  public SplashPresenter_Factory(
      Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider) {
    this.applicationPrefetchControllerProvider = applicationPrefetchControllerProvider;
  }

  @Override
  public SplashPresenter get() {
    // A new presenter is built on each call. Whether it shares its controller with others depends
    // on what the provider returns.
    return newInstance(applicationPrefetchControllerProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider) {
    return new SplashPresenter_Factory(applicationPrefetchControllerProvider);
  }

  public static SplashPresenter newInstance(
      ApplicationPrefetchController applicationPrefetchController) {
    return new SplashPresenter(applicationPrefetchController);
  }
}
