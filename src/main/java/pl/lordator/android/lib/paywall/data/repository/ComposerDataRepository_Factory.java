/*
 * Supplies ComposerDataRepository objects through Dagger's Factory interface, each wrapping a
 * ComposerExecutor. The executor provider is stored as given and queried on every get(), which
 * passes its value to newInstance. newInstance can also be called directly with an executor
 * already in hand, bypassing any provider.
 */
package pl.lordator.android.lib.paywall.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.composer.ComposerExecutor;

public final class ComposerDataRepository_Factory implements Factory<ComposerDataRepository> {
  public final Provider<ComposerExecutor> composerExecutorProvider;

  public ComposerDataRepository_Factory(Provider<ComposerExecutor> composerExecutorProvider) {
    this.composerExecutorProvider = composerExecutorProvider;
  }

  @Override
  public ComposerDataRepository get() {
    return newInstance(composerExecutorProvider.get());
  }

  public static ComposerDataRepository_Factory create(
      Provider<ComposerExecutor> composerExecutorProvider) {
    return new ComposerDataRepository_Factory(composerExecutorProvider);
  }

  public static ComposerDataRepository newInstance(ComposerExecutor composerExecutor) {
    return new ComposerDataRepository(composerExecutor);
  }
}
