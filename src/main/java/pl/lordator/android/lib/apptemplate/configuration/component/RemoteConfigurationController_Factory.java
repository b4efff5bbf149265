/*
 * Creates RemoteConfigurationController objects for the dependency graph. On each get it pulls one
 * RemoteConfiguration and one ThreadExecutor from its providers and passes them to the constructor
 * through newInstance.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class RemoteConfigurationController_Factory implements Factory<RemoteConfigurationController> {
  public final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public RemoteConfigurationController_Factory(
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public RemoteConfigurationController get() {
    // Each call builds a new controller; whether its two dependencies are shared between
    // controllers depends on what the providers return.
    return newInstance(remoteConfigurationProvider.get(), threadExecutorProvider.get());
  }

  public static RemoteConfigurationController_Factory create(
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Only stores the providers; nothing is requested until get.
    return new RemoteConfigurationController_Factory(remoteConfigurationProvider, threadExecutorProvider);
  }

  public static RemoteConfigurationController newInstance(RemoteConfiguration remoteConfiguration,
      ThreadExecutor threadExecutor) {
    return new RemoteConfigurationController(remoteConfiguration, threadExecutor);
  }
}
