/*
 * Dagger factory that builds a PushMessageParser from a provider of ImageUrlProvider. create only
 * wraps the provider, and get asks it for the dependency on each call before passing it to
 * newInstance.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class PushMessageParser_Factory implements Factory<PushMessageParser> {
  public final Provider<ImageUrlProvider> imageUrlProvider;

  public PushMessageParser_Factory(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public PushMessageParser get() {
    // Each call builds a new parser; no instance is cached here.
    return newInstance(imageUrlProvider.get());
  }

  public static PushMessageParser_Factory create(Provider<ImageUrlProvider> imageUrlProvider) {
    return new PushMessageParser_Factory(imageUrlProvider);
  }

  public static PushMessageParser newInstance(ImageUrlProvider imageUrlProvider) {
    return new PushMessageParser(imageUrlProvider);
  }
}
