/*
 * Supplies a ThreadExecutor by passing a JobExecutor from its provider to the static
 * ApplicationModule.providesThreadExecutor and null-checking the result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;

public final class ApplicationModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
  public final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvidesThreadExecutorFactory(Provider<JobExecutor> jobExecutorProvider) {
    this.jobExecutorProvider = jobExecutorProvider;
  }

  public static ApplicationModule_ProvidesThreadExecutorFactory create(
      Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvidesThreadExecutorFactory(jobExecutorProvider);
  }

  public static ThreadExecutor providesThreadExecutor(JobExecutor jobExecutor) {
    // Because the module method is static, no module object is held here. A null return is turned
    // into a NullPointerException carrying this message.
    return checkNotNull(ApplicationModule.providesThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreadExecutor get() {
    // The JobExecutor is fetched again on every get(); this class keeps no executor between calls.
    return providesThreadExecutor(jobExecutorProvider.get());
  }
}
