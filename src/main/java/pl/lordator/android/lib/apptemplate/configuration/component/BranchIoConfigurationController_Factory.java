/*
 * Creates BranchIoConfigurationController objects for dependency injection. It takes one
 * Application and one ThreadExecutor from its providers and passes them to the constructor.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class BranchIoConfigurationController_Factory
    implements Factory<BranchIoConfigurationController> {
  /**
   * The providers are kept and asked again on every get call, so each call builds a new
   * controller.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public BranchIoConfigurationController_Factory(Provider<Application> applicationProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.applicationProvider = applicationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public BranchIoConfigurationController get() {
    // Application is requested before ThreadExecutor, and both are resolved before the constructor
    // runs.
    return newInstance(applicationProvider.get(), threadExecutorProvider.get());
  }

  public static BranchIoConfigurationController_Factory create(
      Provider<Application> applicationProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new BranchIoConfigurationController_Factory(applicationProvider, threadExecutorProvider);
  }

  /**
   * Constructs directly from the given values without touching the providers.
   */
  public static BranchIoConfigurationController newInstance(Application application,
      ThreadExecutor threadExecutor) {
    return new BranchIoConfigurationController(application, threadExecutor);
  }
}
