/*
 * Creates RealmConfigurationController objects for the dependency graph. get builds the controller
 * through its Application constructor, then sets the three field-injected dependencies through the
 * members injector's static setters. Each provider is asked once per call. create builds the
 * factory from its four providers, and newInstance is the bare constructor call.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;

public final class RealmConfigurationController_Factory implements Factory<RealmConfigurationController> {
  public final Provider<Application> applicationProvider;

  public final Provider<OldEntitiesRemover> entitiesRemoverProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<OnetAnalytics> analyticsProvider;

  public RealmConfigurationController_Factory(Provider<Application> applicationProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<OnetAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.entitiesRemoverProvider = entitiesRemoverProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RealmConfigurationController get() {
    // Construction has to come first, because the injected fields can only be written on an
    // existing object. The fields are then set in the same order the members injector uses.
    RealmConfigurationController instance = newInstance(applicationProvider.get());
    RealmConfigurationController_MembersInjector.injectEntitiesRemover(instance, entitiesRemoverProvider.get());
    RealmConfigurationController_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider.get());
    RealmConfigurationController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static RealmConfigurationController_Factory create(Provider<Application> applicationProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<OnetAnalytics> analyticsProvider) {
    // Only stores the providers; nothing is requested from them until get runs.
    return new RealmConfigurationController_Factory(applicationProvider, entitiesRemoverProvider, appSettingsProvider, analyticsProvider);
  }

  /**
   * Builds the controller with its injected fields still null; the caller has to fill them before
   * initialize.
   */
  public static RealmConfigurationController newInstance(Application application) {
    return new RealmConfigurationController(application);
  }
}
