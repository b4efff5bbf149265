/*
 * Supplies MainPresenter by resolving five dependencies: the application prefetch controller, the
 * fetch controller, the prefetch utility, the remote configuration and the post-execution thread.
 * These are passed to the static MainActivityModule.providesMainPresenter. The factory holds only
 * providers, not a module instance, because that module method is static. Each get() performs all
 * five lookups and builds a new presenter, so any reuse of the dependencies comes from the scoping
 * of the providers passed in. create() and the constructor are two equivalent ways to build the
 * factory.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class MainActivityModule_ProvidesMainPresenterFactory implements Factory<MainPresenter> {
   /**
    * Providers are kept instead of resolved values, so lookups happen at each get() and not when
    * the factory is built.
    */
   public final Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

   public final Provider<FetchController> fetchControllerProvider;

   public final Provider<PrefetchUtil> prefetchUtilProvider;

   public final Provider<RemoteConfiguration> remoteConfigurationProvider;

   public final Provider<PostExecutionThread> postExecutionThreadProvider;

   public MainActivityModule_ProvidesMainPresenterFactory(
       Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider,
       Provider<FetchController> fetchControllerProvider,
       Provider<PrefetchUtil> prefetchUtilProvider,
       Provider<RemoteConfiguration> remoteConfigurationProvider,
       Provider<PostExecutionThread> postExecutionThreadProvider) {
      this.applicationPrefetchControllerProvider = applicationPrefetchControllerProvider;
      this.fetchControllerProvider = fetchControllerProvider;
      this.prefetchUtilProvider = prefetchUtilProvider;
      this.remoteConfigurationProvider = remoteConfigurationProvider;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
   }

   @Override
   public MainPresenter get() {
      // Lookups run left to right in the order of the module method's parameters. Because all five
      // types differ, swapping two arguments would not compile.
      return providesMainPresenter(applicationPrefetchControllerProvider.get(), fetchControllerProvider.get(), prefetchUtilProvider.get(), remoteConfigurationProvider.get(), postExecutionThreadProvider.get());
   }

   public static MainActivityModule_ProvidesMainPresenterFactory create(
       Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider,
       Provider<FetchController> fetchControllerProvider,
       Provider<PrefetchUtil> prefetchUtilProvider,
       Provider<RemoteConfiguration> remoteConfigurationProvider,
       Provider<PostExecutionThread> postExecutionThreadProvider) {
      return new MainActivityModule_ProvidesMainPresenterFactory(applicationPrefetchControllerProvider, fetchControllerProvider, prefetchUtilProvider, remoteConfigurationProvider, postExecutionThreadProvider);
   }

   public static MainPresenter providesMainPresenter(
       ApplicationPrefetchController applicationPrefetchController,
       FetchController fetchController, PrefetchUtil prefetchUtil,
       RemoteConfiguration remoteConfiguration, PostExecutionThread postExecutionThread) {
      // Rejects a null presenter with NullPointerException and the given message.
      return Preconditions.checkNotNull(
          MainActivityModule.providesMainPresenter(applicationPrefetchController, fetchController, prefetchUtil, remoteConfiguration, postExecutionThread),
          "Cannot return null from a non-@Nullable @Provides method");
   }
}
