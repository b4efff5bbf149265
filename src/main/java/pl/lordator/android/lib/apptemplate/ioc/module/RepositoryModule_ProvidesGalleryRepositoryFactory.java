/*
 * Exposes the module's gallery repository binding as a Provider. get() resolves a
 * GalleryDataRepository and then an OnetApiConfig, and the static helper passes both to the module
 * and null-checks what comes back. The module returns the data repository argument, so the result
 * is the first provider's instance, typed as GalleryRepository, and no new object is built here.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.GalleryDataRepository;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class RepositoryModule_ProvidesGalleryRepositoryFactory implements Factory<GalleryRepository> {
    public final RepositoryModule module;
    public final Provider<GalleryDataRepository> repositoryProvider;
    public final Provider<OnetApiConfig> onetApiConfigProvider;

    /**
     * provider is the GalleryDataRepository source and provider2 is the OnetApiConfig source, kept
     * as final fields for every later get().
     */
    public RepositoryModule_ProvidesGalleryRepositoryFactory(RepositoryModule repositoryModule, Provider<GalleryDataRepository> provider, Provider<OnetApiConfig> provider2) {
        this.module = repositoryModule;
        this.repositoryProvider = provider;
        this.onetApiConfigProvider = provider2;
    }

    public static RepositoryModule_ProvidesGalleryRepositoryFactory create(RepositoryModule repositoryModule, Provider<GalleryDataRepository> provider, Provider<OnetApiConfig> provider2) {
        return new RepositoryModule_ProvidesGalleryRepositoryFactory(repositoryModule, provider, provider2);
    }

    public static GalleryRepository providesGalleryRepository(RepositoryModule repositoryModule, GalleryDataRepository galleryDataRepository, OnetApiConfig onetApiConfig) {
        GalleryRepository providesGalleryRepository = repositoryModule.providesGalleryRepository(galleryDataRepository, onetApiConfig);
        // A null from the module method fails here with a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(providesGalleryRepository, "Cannot return null from a non-@Nullable @Provides method");
        return providesGalleryRepository;
    }

    @Override // javax.inject.Provider
    public GalleryRepository get() {
        // Arguments are evaluated left to right, so the data repository is resolved before the
        // config. If it fails, the config provider is not asked.
        return providesGalleryRepository(this.module, this.repositoryProvider.get(), this.onetApiConfigProvider.get());
    }
}
