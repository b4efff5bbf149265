/*
 * Builds CloudOnetDataStore for Dagger from six providers. get() pulls five dependencies for the
 * constructor and then sets the moshi field through CloudOnetDataStore_MembersInjector, so
 * instances from get() also have moshi set. create wraps the providers, while newInstance only
 * calls the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class CloudOnetDataStore_Factory implements Factory<CloudOnetDataStore> {
  public final Provider<OnetApi> apiProvider;

  public final Provider<OnetApiConfig> apiConfigProvider;

  public final Provider<PermanentStore> permanentStoreProvider;

  public final Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider;

  public final Provider<RegionMapper> regionMapperProvider;

  /**
   * Kept apart from the constructor providers because moshi is supplied by field injection.
   */
  public final Provider<Moshi> moshiProvider;

  public CloudOnetDataStore_Factory(
      Provider<OnetApi> apiProvider,
      Provider<OnetApiConfig> apiConfigProvider,
      Provider<PermanentStore> permanentStoreProvider,
      Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.permanentStoreProvider = permanentStoreProvider;
    this.newsOfTheDayMapperProvider = newsOfTheDayMapperProvider;
    this.regionMapperProvider = regionMapperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CloudOnetDataStore get() {
    // Each call to get() asks every provider again, so whether dependencies are shared depends on
    // how each provider is bound.
    CloudOnetDataStore instance =
        newInstance(
            apiProvider.get(),
            apiConfigProvider.get(),
            permanentStoreProvider.get(),
            newsOfTheDayMapperProvider.get(),
            regionMapperProvider.get());
    // Field injection has to follow construction because moshi is not a constructor parameter;
    // without this step moshi stays null and search cannot serialize its query.
    CloudOnetDataStore_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static CloudOnetDataStore_Factory create(
      Provider<OnetApi> apiProvider,
      Provider<OnetApiConfig> apiConfigProvider,
      Provider<PermanentStore> permanentStoreProvider,
      Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<Moshi> moshiProvider) {
    return new CloudOnetDataStore_Factory(
        apiProvider,
        apiConfigProvider,
        permanentStoreProvider,
        newsOfTheDayMapperProvider,
        regionMapperProvider,
        moshiProvider);
  }

  /**
   * Calls only the constructor, so a store made here has no Moshi until injectMoshi or another
   * injection sets it.
   */
  public static CloudOnetDataStore newInstance(
      OnetApi api,
      OnetApiConfig apiConfig,
      PermanentStore permanentStore,
      NewsOfTheDayMapper newsOfTheDayMapper,
      RegionMapper regionMapper) {
    return new CloudOnetDataStore(
        api, apiConfig, permanentStore, newsOfTheDayMapper, regionMapper);
  }
}
