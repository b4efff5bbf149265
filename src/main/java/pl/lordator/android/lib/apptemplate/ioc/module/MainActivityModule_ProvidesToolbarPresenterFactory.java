/*
 * Supplies a ToolbarPresenter. It fetches the ToolbarConfiguration on each get() and passes it to
 * the static module method, which wraps it in a newly created presenter. The factory holds no
 * module instance and caches nothing, so each get() returns a different presenter.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;

public final class MainActivityModule_ProvidesToolbarPresenterFactory implements Factory<ToolbarPresenter> {
   /**
    * Provider of the toolbar settings, queried on every get() instead of once at construction.
    */
   public final Provider<AppTemplateViewConfiguration.ToolbarConfiguration> toolbarConfigurationProvider;

   public MainActivityModule_ProvidesToolbarPresenterFactory(
       Provider<AppTemplateViewConfiguration.ToolbarConfiguration> toolbarConfigurationProvider) {
      this.toolbarConfigurationProvider = toolbarConfigurationProvider;
   }

   @Override
   public ToolbarPresenter get() {
      return providesToolbarPresenter(toolbarConfigurationProvider.get());
   }

   public static MainActivityModule_ProvidesToolbarPresenterFactory create(
       Provider<AppTemplateViewConfiguration.ToolbarConfiguration> toolbarConfigurationProvider) {
      return new MainActivityModule_ProvidesToolbarPresenterFactory(toolbarConfigurationProvider);
   }

   /**
    * Can be called directly with a configuration that is already resolved; it applies the same
    * null check as get().
    */
   public static ToolbarPresenter providesToolbarPresenter(
       AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration) {
      return Preconditions.checkNotNull(
          MainActivityModule.providesToolbarPresenter(toolbarConfiguration),
          "Cannot return null from a non-@Nullable @Provides method");
   }
}
