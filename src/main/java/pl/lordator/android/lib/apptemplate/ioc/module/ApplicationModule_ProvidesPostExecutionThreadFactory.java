/*
 * Supplies a PostExecutionThread by passing a UiExecutor from its provider to the static
 * ApplicationModule.providesPostExecutionThread and null-checking the result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;

public final class ApplicationModule_ProvidesPostExecutionThreadFactory implements Factory<PostExecutionThread> {
  public final Provider<UiExecutor> uiExecutorProvider;

  public ApplicationModule_ProvidesPostExecutionThreadFactory(
      Provider<UiExecutor> uiExecutorProvider) {
    this.uiExecutorProvider = uiExecutorProvider;
  }

  public static ApplicationModule_ProvidesPostExecutionThreadFactory create(
      Provider<UiExecutor> uiExecutorProvider) {
    return new ApplicationModule_ProvidesPostExecutionThreadFactory(uiExecutorProvider);
  }

  public static PostExecutionThread providesPostExecutionThread(UiExecutor uiExecutor) {
    // No module instance is needed because the module method is static. A null result becomes a
    // NullPointerException with this message.
    return checkNotNull(ApplicationModule.providesPostExecutionThread(uiExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostExecutionThread get() {
    // The UiExecutor is requested afresh on every call, so whether one executor is shared depends
    // on that provider's scoping.
    return providesPostExecutionThread(uiExecutorProvider.get());
  }
}
