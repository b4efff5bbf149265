/*
 * Remote data source for the Onet API: each request forwards to OnetApi with the platform, app
 * name and app version read from apiConfig, plus a request object built from the method's
 * arguments. Most calls return the API observable untouched. newsOfTheDay and
 * regionBasedOnLocation instead map each response to an entity, hand that entity to PermanentStore
 * as a side effect, and then map it to a domain model. search depends on the moshi field, which is
 * filled by field injection after the constructor runs, so it must be set before search is called.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.Moshi;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.request.DetailMetaRequest;
import pl.lordator.lib.api.onet.request.DetailsRequest;
import pl.lordator.lib.api.onet.request.NewsOfTheDayRequest;
import pl.lordator.lib.api.onet.request.SuggestedRequest;
import pl.lordator.lib.api.onet.response.ConfigResult;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.MagazineResult;
import pl.lordator.lib.api.onet.response.SuggestedResult;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;
import pl.lordator.lib.api.onet.response.search.SearchQuery;

import rx.Observable;

@Singleton
public class CloudOnetDataStore {

    @NonNull
    public final OnetApi api;
    public OnetApiConfig apiConfig;
    /**
     * Not a constructor argument, so it stays null until it is injected after construction; only
     * search reads it.
     */
    @Inject public Moshi moshi;
    @NonNull
    public PermanentStore permanentStore;
    @NonNull
    public NewsOfTheDayMapper newsOfTheDayMapper;
    @NonNull
    public RegionMapper regionMapper;

    @Inject
    public CloudOnetDataStore(
        @NonNull OnetApi api,
        @NonNull OnetApiConfig apiConfig,
        @NonNull PermanentStore permanentStore,
        @NonNull NewsOfTheDayMapper newsOfTheDayMapper,
        @NonNull RegionMapper regionMapper) {

        this.api = api;
        this.apiConfig = apiConfig;
        this.permanentStore = permanentStore;
        this.newsOfTheDayMapper = newsOfTheDayMapper;
        this.regionMapper = regionMapper;
    }

    @NonNull
    public Observable<ConfigResult> config() {
        L.flow("CONFIG", "CLOUD");
        // Null emissions from the API are dropped, so a null response completes without emitting
        // instead of passing null downstream.
        return api.config(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion())
            .filter(value -> value != null);
    }

    @NonNull
    public Observable<DetailResult> detail(@NonNull String uuid, @NonNull String serviceUuid) {
        return api.detail(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
            DetailsRequest.builder().uuid(uuid).serviceUuid(serviceUuid).build());
    }

    @NonNull
    public Observable<List<DetailMetaResult>> detailMetaByUrl(@NonNull String url) {
        return api.detailMetaByUrl(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                DetailMetaRequest.builder().url(url).build());
    }

    @NonNull
    public Observable<ListResult> list(@NonNull Query query) {
        L.flow("LIST", "CLOUD");
        return api.list(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
            OnetApi.Factory.createRpc(query.getMethod(), query));
    }

    @NonNull
    public Observable<MagazineResult> magazine(Query query) {
        return api.magazineList(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                OnetApi.Factory.createRpc(query.getMethod(), query));
    }

    @NonNull
    public Observable<NewsOfTheDay> newsOfTheDay() {
        NewsOfTheDayRequest newsOfTheDayRequest = NewsOfTheDayRequest.builder().build();

        // Order matters: the response is first turned into an entity, the entity is written to
        // PermanentStore in doOnNext, and only then is it converted to the domain model, so
        // subscribers receive a value that has already been handed to the store.
        return api
            .newsOfTheDay(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(), newsOfTheDayRequest)
            .map(newsOfTheDayMapper::toEntity)
            .doOnNext(permanentStore::updateNewsOfTheDay)
            .map(newsOfTheDayMapper::toDomain);
    }

    @NonNull
    public Observable<Region> regionBasedOnLocation(float lat, float lon) {
        // The region entity is stored under the same lat and lon that were sent to the API, before
        // it is mapped to the domain Region.
        return api.location(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(), lat, lon)
                .map(regionMapper::toEntity)
                .doOnNext(regionEntity -> permanentStore.storeRegion(lat, lon, regionEntity))
                .map(regionMapper::toDomain);
    }

    @NonNull
    public Observable<ListResult> search(@NonNull SearchQuery query) {
        L.flow("SEARCH", "CLOUD");
        // The query is serialized to a JSON string with Moshi rather than wrapped in an RPC
        // object; this runs when search is called, so moshi must already be injected at that
        // point.
        return api.search(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                moshi.adapter(SearchQuery.class).toJson(query));
    }

    @NonNull
    public Observable<List<SuggestedResult>> suggested(@NonNull String articleId, @NonNull String serviceUuid) {
        // Without a section, categoryId is sent as null.
        return suggested(articleId, serviceUuid, null);
    }

    @NonNull
    public Observable<List<SuggestedResult>> suggested(@NonNull String articleId, @NonNull String serviceUuid, @Nullable String section) {
        return api.suggestedList(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                SuggestedRequest.builder().categoryId(section).id(articleId).serviceUuid(serviceUuid).build());
    }

}
