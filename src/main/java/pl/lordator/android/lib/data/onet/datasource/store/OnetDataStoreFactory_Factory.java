/*
 * Builds OnetDataStoreFactory objects from twelve dependencies, each held as its own Provider. The
 * static create wraps the providers into a factory object. get resolves every provider at call
 * time and passes the values to newInstance, which runs the OnetDataStoreFactory constructor.
 * Nothing is cached, so each get call asks all twelve providers again and returns a new factory.
 * Whether the disk store, cloud store or mappers are shared between results depends on the
 * providers passed in.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.lib.api.onet.OnetApiConfig;

/**
 * Can be used wherever a Factory<OnetDataStoreFactory> is expected, so the one get method is the
 * only way a consumer obtains instances through this type.
 */
public final class OnetDataStoreFactory_Factory implements Factory<OnetDataStoreFactory> {
  /**
   * Each provider is kept unresolved until get runs. A provider that hands out fresh objects
   * therefore gives every built OnetDataStoreFactory its own copy, while a provider that caches
   * makes them share one.
   */
  public final Provider<OnetApiConfig> apiConfigProvider;

  public final Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

  public final Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

  public final Provider<ConfigMapper> configMapperProvider;

  public final Provider<DetailsMapper> detailsMapperProvider;

  public final Provider<MagazineMapper> magazineMapperProvider;

  public final Provider<SneakPeekListMapper> sneakPeekListMapperProvider;

  public final Provider<GalleryMapper> galleryMapperProvider;

  public final Provider<ArticleIdMapper> articleIdMapperProvider;

  public final Provider<RelatedMapper> relatedMapperProvider;

  public final Provider<ListQueryMapper> listQueryMapperProvider;

  public final Provider<SearchToNextQueryMapper> searchToNextQueryMapperProvider;

  /**
   * Providers are stored as given with no checks, so a null provider is not noticed here and only
   * fails when get calls it.
   */
  public OnetDataStoreFactory_Factory(Provider<OnetApiConfig> apiConfigProvider,
      Provider<DiskOnetDataStore> diskOnetDataStoreProvider,
      Provider<CloudOnetDataStore> cloudOnetDataStoreProvider,
      Provider<ConfigMapper> configMapperProvider, Provider<DetailsMapper> detailsMapperProvider,
      Provider<MagazineMapper> magazineMapperProvider,
      Provider<SneakPeekListMapper> sneakPeekListMapperProvider,
      Provider<GalleryMapper> galleryMapperProvider,
      Provider<ArticleIdMapper> articleIdMapperProvider,
      Provider<RelatedMapper> relatedMapperProvider, Provider<ListQueryMapper> listQueryMapperProvider,
      Provider<SearchToNextQueryMapper> searchToNextQueryMapperProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.diskOnetDataStoreProvider = diskOnetDataStoreProvider;
    this.cloudOnetDataStoreProvider = cloudOnetDataStoreProvider;
    this.configMapperProvider = configMapperProvider;
    this.detailsMapperProvider = detailsMapperProvider;
    this.magazineMapperProvider = magazineMapperProvider;
    this.sneakPeekListMapperProvider = sneakPeekListMapperProvider;
    this.galleryMapperProvider = galleryMapperProvider;
    this.articleIdMapperProvider = articleIdMapperProvider;
    this.relatedMapperProvider = relatedMapperProvider;
    this.listQueryMapperProvider = listQueryMapperProvider;
    this.searchToNextQueryMapperProvider = searchToNextQueryMapperProvider;
  }

  @Override
  public OnetDataStoreFactory get() {
    // Providers are called left to right in constructor parameter order, so any work a provider
    // does on get happens in that order. If one of them throws, no OnetDataStoreFactory is built.
    return newInstance(apiConfigProvider.get(), diskOnetDataStoreProvider.get(), cloudOnetDataStoreProvider.get(), configMapperProvider.get(), detailsMapperProvider.get(), magazineMapperProvider.get(), sneakPeekListMapperProvider.get(), galleryMapperProvider.get(), articleIdMapperProvider.get(), relatedMapperProvider.get(), listQueryMapperProvider.get(), searchToNextQueryMapperProvider.get());
  }

  /**
   * Unlike the shared-instance pattern used for PermanentStore_Factory, this returns a new factory
   * object per call, because each set of providers differs.
   */
  public static OnetDataStoreFactory_Factory create(Provider<OnetApiConfig> apiConfigProvider,
      Provider<DiskOnetDataStore> diskOnetDataStoreProvider,
      Provider<CloudOnetDataStore> cloudOnetDataStoreProvider,
      Provider<ConfigMapper> configMapperProvider, Provider<DetailsMapper> detailsMapperProvider,
      Provider<MagazineMapper> magazineMapperProvider,
      Provider<SneakPeekListMapper> sneakPeekListMapperProvider,
      Provider<GalleryMapper> galleryMapperProvider,
      Provider<ArticleIdMapper> articleIdMapperProvider,
      Provider<RelatedMapper> relatedMapperProvider, Provider<ListQueryMapper> listQueryMapperProvider,
      Provider<SearchToNextQueryMapper> searchToNextQueryMapperProvider) {
    return new OnetDataStoreFactory_Factory(apiConfigProvider, diskOnetDataStoreProvider, cloudOnetDataStoreProvider, configMapperProvider, detailsMapperProvider, magazineMapperProvider, sneakPeekListMapperProvider, galleryMapperProvider, articleIdMapperProvider, relatedMapperProvider, listQueryMapperProvider, searchToNextQueryMapperProvider);
  }

  /**
   * Builds the store factory directly from ready values, skipping the providers. The argument
   * order must stay aligned with the OnetDataStoreFactory constructor when parameters are added or
   * reordered.
   */
  public static OnetDataStoreFactory newInstance(OnetApiConfig apiConfig,
      DiskOnetDataStore diskOnetDataStore, CloudOnetDataStore cloudOnetDataStore,
      ConfigMapper configMapper, DetailsMapper detailsMapper, MagazineMapper magazineMapper,
      SneakPeekListMapper sneakPeekListMapper, GalleryMapper galleryMapper,
      ArticleIdMapper articleIdMapper, RelatedMapper relatedMapper,
      ListQueryMapper listQueryMapper, SearchToNextQueryMapper searchToNextQueryMapper) {
    return new OnetDataStoreFactory(apiConfig, diskOnetDataStore, cloudOnetDataStore, configMapper, detailsMapper, magazineMapper, sneakPeekListMapper, galleryMapper, articleIdMapper, relatedMapper, listQueryMapper, searchToNextQueryMapper);
  }
}
