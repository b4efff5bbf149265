/*
 * Supplies SpringbokController instances to a dependency-injection graph from an Application
 * provider and a ThreadExecutor provider. create() only stores the two providers. get() pulls one
 * value from each provider and passes them to newInstance, which calls the constructor directly.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class SpringbokController_Factory implements Factory<SpringbokController> {
  public final Provider<Application> applicationProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public SpringbokController_Factory(Provider<Application> applicationProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.applicationProvider = applicationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static SpringbokController_Factory create(Provider<Application> applicationProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new SpringbokController_Factory(applicationProvider, threadExecutorProvider);
  }

  public static SpringbokController newInstance(Application application,
      ThreadExecutor threadExecutor) {
    return new SpringbokController(application, threadExecutor);
  }

  @Override
  public SpringbokController get() {
    // Each call asks both providers again and builds a new controller. Whether controllers share
    // one Application or executor depends on what those providers return.
    return newInstance(applicationProvider.get(), threadExecutorProvider.get());
  }
}
