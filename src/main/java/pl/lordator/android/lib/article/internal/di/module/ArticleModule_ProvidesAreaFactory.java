/*
 * Supplies the ads area string stored in the module. The static helper rejects a null area with a
 * NullPointerException, so the string is non-null wherever it is injected.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesAreaFactory implements Factory<String> {
  public final ArticleModule module;

  public ArticleModule_ProvidesAreaFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesArea(module);
  }

  public static ArticleModule_ProvidesAreaFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesAreaFactory(module);
  }

  public static String providesArea(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesArea(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
