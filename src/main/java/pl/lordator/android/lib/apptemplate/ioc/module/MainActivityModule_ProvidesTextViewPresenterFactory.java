/*
 * Supplies an AboutTextViewPresenter. Each get() fetches the AboutConfiguration from its provider
 * and passes it to the static module method, which constructs a new presenter around it. Only the
 * configuration provider is held, because the module method is static.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;

public final class MainActivityModule_ProvidesTextViewPresenterFactory implements Factory<AboutTextViewPresenter> {
   public final Provider<AppTemplateViewConfiguration.AboutConfiguration> aboutConfigurationProvider;

   public MainActivityModule_ProvidesTextViewPresenterFactory(
       Provider<AppTemplateViewConfiguration.AboutConfiguration> aboutConfigurationProvider) {
      this.aboutConfigurationProvider = aboutConfigurationProvider;
   }

   @Override
   public AboutTextViewPresenter get() {
      // The configuration is looked up again on every call; nothing is cached.
      return providesTextViewPresenter(aboutConfigurationProvider.get());
   }

   public static MainActivityModule_ProvidesTextViewPresenterFactory create(
       Provider<AppTemplateViewConfiguration.AboutConfiguration> aboutConfigurationProvider) {
      return new MainActivityModule_ProvidesTextViewPresenterFactory(aboutConfigurationProvider);
   }

   public static AboutTextViewPresenter providesTextViewPresenter(
       AppTemplateViewConfiguration.AboutConfiguration aboutConfiguration) {
      // Enforces the non-@Nullable rule: a null result throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          MainActivityModule.providesTextViewPresenter(aboutConfiguration),
          "Cannot return null from a non-@Nullable @Provides method");
   }
}
