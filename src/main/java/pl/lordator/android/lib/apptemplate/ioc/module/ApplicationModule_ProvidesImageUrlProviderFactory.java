/*
 * Supplies an ImageUrlProvider by passing an OcdnUrlProvider from the injected provider to the
 * static ApplicationModule.providesImageUrlProvider and null-checking the result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class ApplicationModule_ProvidesImageUrlProviderFactory implements Factory<ImageUrlProvider> {
  /**
   * Supplies the OcdnUrlProvider argument, not the ImageUrlProvider result; the module maps one to
   * the other.
   */
  public final Provider<OcdnUrlProvider> imaUrlProvider;

  public ApplicationModule_ProvidesImageUrlProviderFactory(
      Provider<OcdnUrlProvider> imaUrlProvider) {
    this.imaUrlProvider = imaUrlProvider;
  }

  public static ApplicationModule_ProvidesImageUrlProviderFactory create(
      Provider<OcdnUrlProvider> imaUrlProvider) {
    return new ApplicationModule_ProvidesImageUrlProviderFactory(imaUrlProvider);
  }

  public static ImageUrlProvider providesImageUrlProvider(OcdnUrlProvider imaUrlProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return checkNotNull(ApplicationModule.providesImageUrlProvider(imaUrlProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImageUrlProvider get() {
    // The OcdnUrlProvider is requested again on every call, and the module method is run again as
    // well.
    return providesImageUrlProvider(imaUrlProvider.get());
  }
}
