/*
 * Hands out the analytics object from the module's configuration. get() forwards to a static
 * helper that throws a NullPointerException if the configuration returned none, instead of
 * injecting null.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.analytics.onet.Analytics;

public final class ArticleModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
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

  /**
   * Usable without a factory instance when only the module is at hand.
   */
  public static Analytics providesAnalytics(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
