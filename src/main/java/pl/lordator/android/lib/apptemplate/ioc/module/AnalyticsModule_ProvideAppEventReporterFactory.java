/*
 * Dagger factory for the AppEventsReporter binding: it holds the module and a provider of the
 * event API, and routes each get() through the module's provider method.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;

public final class AnalyticsModule_ProvideAppEventReporterFactory implements Factory<AppEventsReporter> {
  public final AnalyticsModule module;

  public final Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider;

  public AnalyticsModule_ProvideAppEventReporterFactory(AnalyticsModule module,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider) {
    this.module = module;
    this.eventApiProvider = eventApiProvider;
  }

  /**
   * Builds a new reporter on every call and resolves the event API again each time; this factory
   * does not keep one instance per component.
   */
  @Override
  public AppEventsReporter get() {
    return provideAppEventReporter(module, eventApiProvider.get());
  }

  public static AnalyticsModule_ProvideAppEventReporterFactory create(AnalyticsModule module,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider) {
    return new AnalyticsModule_ProvideAppEventReporterFactory(module, eventApiProvider);
  }

  public static AppEventsReporter provideAppEventReporter(AnalyticsModule module,
      AppTemplateAnalyticsConfiguration.AppEventApi appEventApi) {
    // If the module returns null, this throws NullPointerException with the message below, so the
    // null never enters the graph.
    return Preconditions.checkNotNull(module.provideAppEventReporter(appEventApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
