/*
 * A Dagger Factory for TextToSpeechDataMapper, which takes no arguments. create returns the single
 * factory in InstanceHolder, while get makes a new mapper each time.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class TextToSpeechDataMapper_Factory implements Factory<TextToSpeechDataMapper> {
  @Override
  public TextToSpeechDataMapper get() {
    return newInstance();
  }

  public static TextToSpeechDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link TextToSpeechDataMapper#TextToSpeechDataMapper()}. */
  public static TextToSpeechDataMapper newInstance() {
    return new TextToSpeechDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * This is initialized once, on the first access to InstanceHolder, and every create call then
     * returns it.
     */
    public static final TextToSpeechDataMapper_Factory INSTANCE =
        new TextToSpeechDataMapper_Factory();
  }
}
