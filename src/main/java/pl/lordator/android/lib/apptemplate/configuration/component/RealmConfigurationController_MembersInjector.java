/*
 * Fills the three @Inject fields of an existing RealmConfigurationController by writing them
 * directly, which works because those fields are public. injectMembers pulls one value from each
 * provider and passes it to the matching static setter. The factory calls the same setters right
 * after construction, so both paths fill the fields the same way.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;

public final class RealmConfigurationController_MembersInjector implements MembersInjector<RealmConfigurationController> {
  public final Provider<OldEntitiesRemover> entitiesRemoverProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<OnetAnalytics> analyticsProvider;

  public RealmConfigurationController_MembersInjector(
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<OnetAnalytics> analyticsProvider) {
    this.entitiesRemoverProvider = entitiesRemoverProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(RealmConfigurationController instance) {
    injectEntitiesRemover(instance, entitiesRemoverProvider.get());
    injectAppSettingsProvider(instance, appSettingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<RealmConfigurationController> create(
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<OnetAnalytics> analyticsProvider) {
    // Only stores the providers; no dependency is requested until injectMembers runs.
    return new RealmConfigurationController_MembersInjector(entitiesRemoverProvider, appSettingsProvider, analyticsProvider);
  }

  /**
   * Static, so the factory can reuse it without an injector instance. It overwrites any value
   * already in the field.
   */
  public static void injectEntitiesRemover(RealmConfigurationController instance,
      OldEntitiesRemover entitiesRemover) {
    instance.entitiesRemover = entitiesRemover;
  }

  public static void injectAppSettingsProvider(RealmConfigurationController instance,
      AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectAnalytics(RealmConfigurationController instance, OnetAnalytics analytics) {
    instance.analytics = analytics;
  }
}
