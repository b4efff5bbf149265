/*
 * Builds FabController objects by taking the social configuration from the stored provider on each
 * get call and passing it to the FabController constructor through newInstance.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class FabController_Factory implements Factory<FabController> {
  public final Provider<AppTemplateViewConfiguration.Social> socialProvider;

  public FabController_Factory(Provider<AppTemplateViewConfiguration.Social> socialProvider) {
    this.socialProvider = socialProvider;
  }

  @Override
  public FabController get() {
    return newInstance(socialProvider.get());
  }

  public static FabController_Factory create(
      Provider<AppTemplateViewConfiguration.Social> socialProvider) {
    return new FabController_Factory(socialProvider);
  }

  /**
   * A null configuration is accepted; the constructor then turns FAB visibility on by default.
   */
  public static FabController newInstance(AppTemplateViewConfiguration.Social socialConfiguration) {
    return new FabController(socialConfiguration);
  }
}
