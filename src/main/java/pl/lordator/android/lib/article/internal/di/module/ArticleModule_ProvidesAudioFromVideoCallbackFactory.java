package pl.lordator.android.lib.article.internal.di.module;

import h.a.b;
import h.a.f_2;

import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;

/**
 * Yields the module's articleCallback typed as AudioFromVideoCallback. It is the same object that
 * the ArticleCallback factory and the other callback factories return.
 */
public final class ArticleModule_ProvidesAudioFromVideoCallbackFactory implements b<AudioFromVideoCallback> {
  public final ArticleModule module;

  public ArticleModule_ProvidesAudioFromVideoCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public AudioFromVideoCallback get() {
    return providesAudioFromVideoCallback(module);
  }

  public static ArticleModule_ProvidesAudioFromVideoCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesAudioFromVideoCallbackFactory(module);
  }

  public static AudioFromVideoCallback providesAudioFromVideoCallback(ArticleModule instance) {
    return f_2.checkNotNull(instance.providesAudioFromVideoCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
