/*
 * Exposes the shared ArticleCallback under its BlocksCallback type. get() goes through a static
 * helper that turns a null result into a NullPointerException with a fixed message. Each call
 * returns the same object.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;

public final class ArticleModule_ProvidesBlocksCallbackFactory implements Factory<BlocksCallback> {
  public final ArticleModule module;

  public ArticleModule_ProvidesBlocksCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public BlocksCallback get() {
    return providesBlocksCallback(module);
  }

  /**
   * Keeps a reference to the module and does no work until get().
   */
  public static ArticleModule_ProvidesBlocksCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesBlocksCallbackFactory(module);
  }

  public static BlocksCallback providesBlocksCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesBlocksCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
