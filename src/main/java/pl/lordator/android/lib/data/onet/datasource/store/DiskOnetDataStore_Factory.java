/*
 * Creates DiskOnetDataStore objects for Dagger from seven providers, one per constructor
 * dependency: six domain mappers and an OldEntitiesRemover. The static create method wraps the
 * providers in a factory. get() asks each provider for a value at call time and passes them, in
 * constructor order, to newInstance, which calls the constructor directly. Because get() queries
 * the providers on every call, whether two stores share mapper objects depends on how those
 * providers are scoped, not on this class.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;

public final class DiskOnetDataStore_Factory implements Factory<DiskOnetDataStore> {
  /**
   * The seven provider fields are stored exactly as passed and are not read until get(), so
   * constructing the factory does not build any mapper.
   */
  public final Provider<ConfigDomainMapper> configDomainMapperProvider;

  public final Provider<MagazineDomainMapper> magazineDomainMapperProvider;

  public final Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider;

  public final Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider;

  public final Provider<RegionDomainMapper> regionDomainMapperProvider;

  public final Provider<OldEntitiesRemover> entitiesRemoverProvider;

  public final Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider;

  /**
   * Parameter order here must match the order create and newInstance use. The seven Provider types
   * wrap distinct classes, so swapping two of them fails to compile rather than sending a value to
   * the wrong slot.
   */
  public DiskOnetDataStore_Factory(
      Provider<ConfigDomainMapper> configDomainMapperProvider,
      Provider<MagazineDomainMapper> magazineDomainMapperProvider,
      Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider,
      Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider,
      Provider<RegionDomainMapper> regionDomainMapperProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider) {
    this.configDomainMapperProvider = configDomainMapperProvider;
    this.magazineDomainMapperProvider = magazineDomainMapperProvider;
    this.sneakPeekListDomainMapperProvider = sneakPeekListDomainMapperProvider;
    this.newsOfTheDayDomainMapperProvider = newsOfTheDayDomainMapperProvider;
    this.regionDomainMapperProvider = regionDomainMapperProvider;
    this.entitiesRemoverProvider = entitiesRemoverProvider;
    this.articleIdDomainMapperProvider = articleIdDomainMapperProvider;
  }

  @Override
  public DiskOnetDataStore get() {
    // Each call yields a new DiskOnetDataStore. Arguments follow the store constructor's order,
    // with entitiesRemover sixth, between the region and article-id mappers.
    return newInstance(configDomainMapperProvider.get(), magazineDomainMapperProvider.get(), sneakPeekListDomainMapperProvider.get(), newsOfTheDayDomainMapperProvider.get(), regionDomainMapperProvider.get(), entitiesRemoverProvider.get(), articleIdDomainMapperProvider.get());
  }

  public static DiskOnetDataStore_Factory create(
      Provider<ConfigDomainMapper> configDomainMapperProvider,
      Provider<MagazineDomainMapper> magazineDomainMapperProvider,
      Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider,
      Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider,
      Provider<RegionDomainMapper> regionDomainMapperProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider) {
    return new DiskOnetDataStore_Factory(configDomainMapperProvider, magazineDomainMapperProvider, sneakPeekListDomainMapperProvider, newsOfTheDayDomainMapperProvider, regionDomainMapperProvider, entitiesRemoverProvider, articleIdDomainMapperProvider);
  }

  /**
   * Builds a store from ready objects without touching any provider, for callers that already hold
   * the dependencies.
   */
  public static DiskOnetDataStore newInstance(ConfigDomainMapper configDomainMapper,
      MagazineDomainMapper magazineDomainMapper,
      SneakPeekListDomainMapper sneakPeekListDomainMapper,
      NewsOfTheDayDomainMapper newsOfTheDayDomainMapper,
      RegionDomainMapper regionDomainMapper, OldEntitiesRemover entitiesRemover,
      ArticleIdDomainMapper articleIdDomainMapper) {
    return new DiskOnetDataStore(configDomainMapper, magazineDomainMapper, sneakPeekListDomainMapper, newsOfTheDayDomainMapper, regionDomainMapper, entitiesRemover, articleIdDomainMapper);
  }
}
