/*
 * Supplies the main activity's decorator. It fetches the AppTemplateViewConfiguration on each
 * get() and passes it to the static module method. Because that method substitutes
 * MainActivityDecorator.EMPTY for a null decorator, a configuration that creates no decorator does
 * not trip the null check below.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

public final class MainActivityModule_ProvidesMainActivityDecoratorFactory implements Factory<MainActivity.MainActivityDecorator> {
   public final Provider<AppTemplateViewConfiguration> viewConfigurationProvider;

   public MainActivityModule_ProvidesMainActivityDecoratorFactory(
       Provider<AppTemplateViewConfiguration> viewConfigurationProvider) {
      this.viewConfigurationProvider = viewConfigurationProvider;
   }

   @Override
   public MainActivity.MainActivityDecorator get() {
      return providesMainActivityDecorator(viewConfigurationProvider.get());
   }

   public static MainActivityModule_ProvidesMainActivityDecoratorFactory create(
       Provider<AppTemplateViewConfiguration> viewConfigurationProvider) {
      return new MainActivityModule_ProvidesMainActivityDecoratorFactory(viewConfigurationProvider);
   }

   /**
    * Static entry point for callers that already hold the configuration. It skips the provider
    * lookup but applies the same null check.
    */
   public static MainActivity.MainActivityDecorator providesMainActivityDecorator(
       AppTemplateViewConfiguration viewConfiguration) {
      return Preconditions.checkNotNull(
          MainActivityModule.providesMainActivityDecorator(viewConfiguration),
          "Cannot return null from a non-@Nullable @Provides method");
   }
}
