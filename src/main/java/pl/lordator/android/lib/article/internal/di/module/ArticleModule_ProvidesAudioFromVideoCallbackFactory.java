/*
 * Exposes the shared ArticleCallback under its AudioFromVideoCallback type. get() calls the module
 * through a static helper that throws a NullPointerException, with a fixed message, on a null
 * result. Every call returns the same stored object.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;

public final class ArticleModule_ProvidesAudioFromVideoCallbackFactory implements Factory<AudioFromVideoCallback> {
  public final ArticleModule module;

  public ArticleModule_ProvidesAudioFromVideoCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public AudioFromVideoCallback get() {
    return providesAudioFromVideoCallback(module);
  }

  /**
   * Stores the module only; nothing is resolved until get().
   */
  public static ArticleModule_ProvidesAudioFromVideoCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesAudioFromVideoCallbackFactory(module);
  }

  public static AudioFromVideoCallback providesAudioFromVideoCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesAudioFromVideoCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
