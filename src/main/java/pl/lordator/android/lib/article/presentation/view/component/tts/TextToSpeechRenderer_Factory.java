/*
 * Dagger Factory for TextToSpeechRenderer. get() asks both providers for values on every call and
 * passes them to the constructor, so each call builds a new renderer. create wraps the two
 * providers, and newInstance builds one directly from given values.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;

public final class TextToSpeechRenderer_Factory implements Factory<TextToSpeechRenderer> {
  public final Provider<TextToSpeechCallback> textToSpeechCallbackProvider;

  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public TextToSpeechRenderer_Factory(Provider<TextToSpeechCallback> textToSpeechCallbackProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.textToSpeechCallbackProvider = textToSpeechCallbackProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public TextToSpeechRenderer get() {
    // Providers are read in constructor order: the callback first, then the configuration.
    return newInstance(textToSpeechCallbackProvider.get(), articleConfigurationProvider.get());
  }

  public static TextToSpeechRenderer_Factory create(
      Provider<TextToSpeechCallback> textToSpeechCallbackProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new TextToSpeechRenderer_Factory(textToSpeechCallbackProvider, articleConfigurationProvider);
  }

  public static TextToSpeechRenderer newInstance(TextToSpeechCallback textToSpeechCallback,
      ArticleConfiguration articleConfiguration) {
    return new TextToSpeechRenderer(textToSpeechCallback, articleConfiguration);
  }
}
