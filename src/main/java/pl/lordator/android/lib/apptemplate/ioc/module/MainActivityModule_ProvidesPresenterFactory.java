/*
 * Binds the NavigationPresenter obtained from its provider as the AppTemplateNavigationPresenter.
 * get() fetches it and passes it through the static module method, which returns it unchanged. The
 * lifetime of the result therefore matches whatever scope the NavigationPresenter provider has.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;

public final class MainActivityModule_ProvidesPresenterFactory implements Factory<AppTemplateNavigationPresenter> {
   public final Provider<NavigationPresenter> presenterProvider;

   public MainActivityModule_ProvidesPresenterFactory(
       Provider<NavigationPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public AppTemplateNavigationPresenter get() {
      return providesPresenter(presenterProvider.get());
   }

   public static MainActivityModule_ProvidesPresenterFactory create(
       Provider<NavigationPresenter> presenterProvider) {
      return new MainActivityModule_ProvidesPresenterFactory(presenterProvider);
   }

   public static AppTemplateNavigationPresenter providesPresenter(
       NavigationPresenter presenter) {
      // A null NavigationPresenter from the provider would surface here as NullPointerException,
      // since the module returns its argument as is.
      return Preconditions.checkNotNull(
          MainActivityModule.providesPresenter(presenter),
          "Cannot return null from a non-@Nullable @Provides method");
   }
}
