/*
 * Dagger factory for the Analytics binding; get() delegates to the static providesAnalytics, which
 * forwards to the module.
 */
package pl.lordator.android.lib.widget.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.analytics.onet.Analytics;

public final class AppModule_ProvidesAnalyticsFactory
    implements Factory<Analytics> {
  public final AppModule module;

  public AppModule_ProvidesAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return providesAnalytics(module);
  }

  public static AppModule_ProvidesAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvidesAnalyticsFactory(module);
  }

  /**
   * A null Analytics from the configuration throws NullPointerException here instead of being
   * injected.
   */
  public static Analytics providesAnalytics(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
