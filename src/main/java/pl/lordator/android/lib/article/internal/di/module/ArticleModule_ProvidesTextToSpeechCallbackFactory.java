/*
 * Adapts ArticleModule.providesTextToSpeechCallback() to the Factory interface, so get() hands out
 * a TextToSpeechCallback by calling the module on every request.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;

/**
 * A factory for {@link TextToSpeechCallback}.
 */
public final class ArticleModule_ProvidesTextToSpeechCallbackFactory implements Factory<TextToSpeechCallback> {
    public final ArticleModule module;

    public ArticleModule_ProvidesTextToSpeechCallbackFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleModule_ProvidesTextToSpeechCallbackFactory create(ArticleModule module) {
        return new ArticleModule_ProvidesTextToSpeechCallbackFactory(module);
    }

    public static TextToSpeechCallback providesTextToSpeechCallback(ArticleModule instance) {
        // If the module returns null, this throws NullPointerException with the message instead of
        // returning it.
        return Preconditions.checkNotNull(instance.providesTextToSpeechCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TextToSpeechCallback get() {
        return providesTextToSpeechCallback(module);
    }
}
