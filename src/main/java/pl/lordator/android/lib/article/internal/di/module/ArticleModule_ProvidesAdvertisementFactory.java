/*
 * Exposes the configuration's advertisement settings through the module. get() delegates to the
 * static helper, which calls the module and throws a NullPointerException with a fixed message
 * when the configuration holds no advertisement.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesAdvertisementFactory implements Factory<ArticleConfiguration.Advertisement> {
  public final ArticleModule module;

  /**
   * Keeps only the module; there are no other dependencies to resolve.
   */
  public ArticleModule_ProvidesAdvertisementFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleConfiguration.Advertisement get() {
    return providesAdvertisement(module);
  }

  public static ArticleModule_ProvidesAdvertisementFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesAdvertisementFactory(module);
  }

  public static ArticleConfiguration.Advertisement providesAdvertisement(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesAdvertisement(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
