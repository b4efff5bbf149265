/*
 * Supplies the GalleryRepository binding by asking its provider for a GalleryConfiguration and
 * passing it to GalleryModule.provideGalleryRepository, rejecting a null result. The static proxy
 * method calls the module directly with a configuration already in hand, bypassing both the
 * provider and the null check.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;

public final class GalleryModule_ProvideGalleryRepositoryFactory implements Factory<GalleryRepository> {
  public final GalleryModule module;

  public final Provider<GalleryConfiguration> configurationProvider;

  public GalleryModule_ProvideGalleryRepositoryFactory(GalleryModule module,
      Provider<GalleryConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GalleryRepository get() {
    // The configuration is fetched from its provider on every call and nothing is cached here; if
    // the module returns null, checkNotNull throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideGalleryRepository(configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryRepository> create(GalleryModule module,
      Provider<GalleryConfiguration> configurationProvider) {
    return new GalleryModule_ProvideGalleryRepositoryFactory(module, configurationProvider);
  }

  /** Proxies {@link GalleryModule#provideGalleryRepository(GalleryConfiguration)}. */
  public static GalleryRepository proxyProvideGalleryRepository(GalleryModule instance,
      GalleryConfiguration configuration) {
    return instance.provideGalleryRepository(configuration);
  }
}
