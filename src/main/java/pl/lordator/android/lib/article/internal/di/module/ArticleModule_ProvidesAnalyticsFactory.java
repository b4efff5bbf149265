package pl.lordator.android.lib.article.internal.di.module;

import h.a.b;
import h.a.f_2;

import pl.lordator.android.lib.analytics.onet.Analytics;

/**
 * Supplies Analytics from the module's stored configuration, so no dependencies are resolved here.
 */
public final class ArticleModule_ProvidesAnalyticsFactory implements b<Analytics> {
  public final ArticleModule module;

  public ArticleModule_ProvidesAnalyticsFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return providesAnalytics(module);
  }

  public static ArticleModule_ProvidesAnalyticsFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesAnalyticsFactory(module);
  }

  public static Analytics providesAnalytics(ArticleModule instance) {
    return f_2.checkNotNull(instance.providesAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
