/*
 * Local Realm cache for Onet data. Reads run inside RealmExecution.doReturnDeferred and look a row
 * up by a key; most of them emit either one mapped value or nothing, so a cache miss simply
 * completes. The update methods write through RealmExecution.doExecute with copyToRealmOrUpdate,
 * which replaces rows that share a primary key. Several reads and writes first ask
 * OldEntitiesRemover to prune stored data. Config rows carry a store time in seconds that
 * timeElapsedSinceLastConfigDownload reports on, and each saved sneak-peek list is linked to the
 * list whose next query points at it.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmQuery;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

@Singleton
public class DiskOnetDataStore {

    /**
     * Name of the key field queried for configs, details, lists, magazines and related lists.
     */
    public static final String ID = "id";
    public static final String DEBUG_MSG_READ_FROM_REALM = "Read from realm";
    public static final String DEBUG_MSG_SAVE_TO_REALM = "Save to realm";
    public static final String TAG_CONFIG = "CONFIG";
    public static final String TAG_REALM = "REALM";

    @NonNull
    public final ConfigDomainMapper configDomainMapper;
    @NonNull
    public final MagazineDomainMapper magazineDomainMapper;
    @NonNull
    public final SneakPeekListDomainMapper sneakPeekListDomainMapper;
    @NonNull
    public final NewsOfTheDayDomainMapper newsOfTheDayDomainMapper;
    @NonNull
    public final RegionDomainMapper regionDomainMapper;
    public final OldEntitiesRemover oldEntitiesRemover;
    @NonNull
    public final ArticleIdDomainMapper articleIdDomainMapper;

    @Inject
    public DiskOnetDataStore(
        @NonNull ConfigDomainMapper configDomainMapper,
        @NonNull MagazineDomainMapper magazineDomainMapper,
        @NonNull SneakPeekListDomainMapper sneakPeekListDomainMapper,
        @NonNull NewsOfTheDayDomainMapper newsOfTheDayDomainMapper,
        @NonNull RegionDomainMapper regionDomainMapper,
        @NonNull OldEntitiesRemover oldEntitiesRemover,
        @NonNull ArticleIdDomainMapper articleIdDomainMapper) {

        this.configDomainMapper = configDomainMapper;
        this.magazineDomainMapper = magazineDomainMapper;
        this.sneakPeekListDomainMapper = sneakPeekListDomainMapper;
        this.newsOfTheDayDomainMapper = newsOfTheDayDomainMapper;
        this.regionDomainMapper = regionDomainMapper;
        this.oldEntitiesRemover = oldEntitiesRemover;
        this.articleIdDomainMapper = articleIdDomainMapper;
    }

    @NonNull
    public Observable<String> articleId(@NonNull String url) {
        return RealmExecution.doReturnDeferred(realm -> {
             // Looks up the cached id by an exact URL match; if no row has that URL, the result is
             // an empty Observable.
             ArticleIdEntity articleId = realm.where(ArticleIdEntity.class)
             .equalTo("url", url)
             .findFirst();

             return articleId == null
                     ? Observable.empty()
                     : Observable.just(articleIdDomainMapper.map(articleId));
         });

    }

    @NonNull
    public Observable<Config> config(@NonNull String id) {
        return RealmExecution.doReturnDeferred(realm -> {
            L.flow(TAG_CONFIG, TAG_REALM);

            ConfigEntity configEntity = realm.where(ConfigEntity.class)
                .equalTo(ID, id)
                .findFirst();

            return configEntity == null
                ? Observable.empty()
                : Observable.just(configDomainMapper.map(configEntity));
        });
    }

    @NonNull
    public Observable<ArticleDetailEntity> detail(@NonNull String uuid, @NonNull String serviceUuid) {
        return RealmExecution.doReturnDeferred(realm -> {
            L.flow("DETAIL", TAG_REALM);

            // Pruning runs inside the same read and before the lookup, so a detail that the
            // remover deletes is not returned.
            oldEntitiesRemover.tryRemoveOnFetchArticleDetail(realm);

            // Details are keyed by the article id derived from both arguments, not by the raw
            // uuid.
            final String articleId = new UuidExtractor(uuid, serviceUuid).getArticleId();

            ArticleDetailEntity detail = realm.where(ArticleDetailEntity.class)
                .equalTo(ID, articleId)
                .findFirst();

            // copyFromRealm returns an unmanaged copy, so the emitted entity stays readable after
            // the Realm instance used here is closed and is not tied to its thread.
            if(detail == null) return Observable.empty();
            else return Observable.just(realm.copyFromRealm(detail));
        });
    }

    /**
     * Emits true or false, never empty.
     */
    public Observable<Boolean> hasListenedTo(NewsOfTheDay news) {
        return RealmExecution.doReturnDeferred(realm -> isListenedToInRealm(news, realm));
    }

    @NonNull
    public Observable<SneakPeekList> list(@NonNull NextQuery query) {
        return RealmExecution.doReturnDeferred(realm -> {
            L.flow("LIST", TAG_REALM);

            // The list id is the query string itself, so each distinct query caches its own page.
            SneakPeekListEntity listEntity = realm.where(SneakPeekListEntity.class)
                .equalTo(ID, query.getQuery())
                .findFirst();

            return listEntity == null
                ? Observable.empty()
                : Observable.just(sneakPeekListDomainMapper.map(listEntity));
        });
    }

    @NonNull
    public Observable<Magazine> magazine(final NextQuery query) {
        return RealmExecution.doReturnDeferred(realm -> {
            L.flow("MAGAZINE", TAG_REALM);

            query.toString();

            MagazineEntity magazineEntity = realm.where(MagazineEntity.class)
                .equalTo(ID, query.getQuery())
                .findFirst();

            return magazineEntity == null
                ? Observable.empty()
                : Observable.just(magazineDomainMapper.map(magazineEntity));
        });
    }

    @NonNull
    public Observable<NewsOfTheDay> newsOfTheDay() {
        return RealmExecution.doReturnDeferred(realm -> {
            L.flow("NEWS_OF_THE_DAY", TAG_REALM);

            // No filter is applied, so this emits whichever stored news-of-the-day row comes
            // first, or nothing if none is stored.
            NewsOfTheDayEntity newsOfTheDay = realm.where(NewsOfTheDayEntity.class)
                .findFirst();

            return newsOfTheDay == null
                    ? Observable.empty()
                    : Observable.just(newsOfTheDayDomainMapper.map(newsOfTheDay));
        });
    }

    @NonNull
    public Observable<Region> regionBasedOnLocation(float lat, float lon) {
        return RealmExecution.doReturnDeferred(realm -> {
            // A cache hit needs coordinates that produce the same location string; any two points
            // that createLocationString renders identically share one cached region.
            RegionEntity regionEntity = realm.where(RegionEntity.class)
                    .equalTo("location", RegionEntity.createLocationString(lat, lon))
                    .findFirst();

            return regionEntity == null
                    ? Observable.empty()
                    : Observable.just(regionDomainMapper.map(regionEntity));
        });
    }

    public Observable<RelatedListEntity> related(@NonNull String uuid, @NonNull String serviceUuid) {
        return RealmExecution.doReturnDeferred(realm -> findRelatedInRealm(uuid, serviceUuid, realm));
    }

    public Observable<Unit> setHasListenedTo(NewsOfTheDay news, boolean listened) {
        // defer postpones the write until subscription; passing false makes markListenedInRealm
        // throw, and that error reaches the subscriber instead of the caller.
        return Observable.defer(() -> markListenedInRealm(listened, news));
    }

    public Observable<Integer> timeElapsedSinceLastConfigDownload(String id) {
        return RealmExecution.doReturnDeferred(realm -> secondsSinceConfigInRealm(id, realm));
    }

    public void updateArticleId(@NonNull ArticleIdEntity articleId) {
        // Inserts or replaces by primary key, with no pruning and no timestamp.
        RealmExecution.doExecute(realm -> realm.copyToRealmOrUpdate(articleId));
    }

    public void updateConfig(@NonNull ConfigEntity configEntity) {
        int storeTimeSign = Long.compare(configEntity.getStoreTime(), 0L);

        L.flow(TAG_CONFIG, TAG_REALM);

        // The store time is overwritten with the current time in seconds before writing, so any
        // value the caller set is replaced; secondsSinceConfigInRealm measures from this stamp.
        configEntity.setStoreTime(StorageTiming.currentTimeSeconds());
        RealmExecution.doExecute(realm -> {

            // Pruning and the insert share one doExecute block, so the new config is written after
            // old entities are removed.
            oldEntitiesRemover.tryRemoveOnFetchConfig(realm);
            realm.copyToRealmOrUpdate(configEntity);
        });
    }

    public void updateDetails(@NonNull ArticleDetailEntity detail) {
        L.flow("DETAIL", TAG_REALM);
        // Each saved detail gets a fresh store time in seconds, and the entity passed in is
        // modified as well.
        detail.setStoreTime(StorageTiming.currentTimeSeconds());
        RealmExecution.doExecute(realm -> realm.copyToRealmOrUpdate(detail));
    }

    public void updateList(@NonNull SneakPeekListEntity listEntity) {
        L.flow("LIST", TAG_REALM);

        // Old lists are removed first, then the new list is linked to its predecessor, and only
        // then is it written, so a predecessor deleted by the remover is never linked.
        RealmExecution.doExecute(realm -> {
            oldEntitiesRemover.removeOldSneakPeekListsIfNecessary(listEntity, realm);
            setPreviousQueryEntity(listEntity, realm);
            realm.copyToRealmOrUpdate(listEntity);
        });
    }

    public void updateMagazine(@NonNull MagazineEntity magazine) {
        L.flow("MAGAZINE", TAG_REALM);

        RealmExecution.doExecute(realm -> {
            oldEntitiesRemover.tryRemoveOnFetchMagazine(realm);
            realm.copyToRealmOrUpdate(magazine);
        });
    }

    public void updateNewsOfTheDay(@NonNull NewsOfTheDayEntity newsOfTheDay) {
        L.flow("NEWS_OF_THE_DAY", TAG_REALM);

        RealmExecution.doExecute(realm -> {
            // Unlike the config, list and magazine updates, no pruning runs here.
            realm.copyToRealmOrUpdate(newsOfTheDay);
        });
    }

    public void updateRelated(@NonNull RelatedListEntity entity) {
        L.flow("RELATED", TAG_REALM);

        RealmExecution.doExecute(realm -> {
            realm.copyToRealmOrUpdate(entity);
        });
    }

    /**
     * Finds the stored list whose next query equals this list's id, that is, the page that led to
     * it. For example, if list A holds nextQueryEntity.query "q2", saving list B with id "q2"
     * finds A. Returns null if there is no such list.
     */
    private SneakPeekListEntity findPreviousList(@NonNull SneakPeekListEntity withQuery, Realm realm) {
        RealmQuery<SneakPeekListEntity> query = realm.where(SneakPeekListEntity.class);

        query.equalTo("nextQueryEntity.query", withQuery.getId());

        return query.findFirst();
    }

    /**
     * When listened is true, writes a listened marker keyed by the news hash; false throws
     * UnsupportedOperationException before anything is written. The write happens during the call
     * itself, not on subscription, unless it is wrapped as setHasListenedTo does.
     */
    public static Observable<Unit> markListenedInRealm(boolean listened, NewsOfTheDay news) {
        if(listened) {
            RealmExecution.doExecute(realm -> realm.copyToRealm(new NewsListenedEntity(NewsListenedEntity.generateHash(news))));
        } else {
            throw new UnsupportedOperationException("removing is not supported");
        }
        return Observable.just(Unit.UNIT);
    }

    public static Observable<Boolean> isListenedToInRealm(NewsOfTheDay news, Realm realm) {
        L.flow("HAS_LISTENED_TO", TAG_REALM);

        RealmQuery<NewsListenedEntity> query = realm.where(NewsListenedEntity.class);

        // Uses the same generateHash as markListenedInRealm, so a news item counts as listened
        // only if it hashes to a stored marker.
        query.equalTo("readNewsHash", NewsListenedEntity.generateHash(news));

        NewsListenedEntity listened = query.findFirst();
        return Observable.just(listened != null);
    }

    public static Observable<RelatedListEntity> findRelatedInRealm(String uuid, String serviceUuid, Realm realm) {
        // Uses the same uuid-to-article-id derivation as detail, and returns an unmanaged copy so
        // the list outlives this Realm.
        String articleId = new UuidExtractor(uuid, serviceUuid).getArticleId();

        RealmQuery<RelatedListEntity> query = realm.where(RelatedListEntity.class);
        query.equalTo(ID, articleId);

        RelatedListEntity entity = query.findFirst();

        if(entity == null) return Observable.empty();
        else return Observable.just(realm.copyFromRealm(entity));
    }

    public static Observable<Integer> secondsSinceConfigInRealm(String id, Realm realm) {
        L.flow(TAG_CONFIG, TAG_REALM);

        RealmQuery<ConfigEntity> configQuery = realm.where(ConfigEntity.class);
        configQuery.equalTo(ID, id);
        ConfigEntity config = configQuery.findFirst();

        // A missing config yields an empty Observable rather than zero, so callers can tell an
        // absent cache from a fresh one.
        if(config == null) return Observable.empty();
        else {
            return Observable.just(StorageTiming.secondsElapsed(config.getStoreTime()));
        }
    }

    /**
     * Copies the previous list's current query out of Realm so it can be attached to the new list
     * before that list is written; copyToRealmOrUpdate in updateList then stores it along with the
     * list. Without a predecessor, prevQueryEntity is left as it was.
     */
    private void setPreviousQueryEntity(@NonNull SneakPeekListEntity newList, Realm realm) {
        SneakPeekListEntity prevList = findPreviousList(newList, realm);

        if (prevList != null) {
            newList.setPrevQueryEntity(
               realm.copyFromRealm(prevList.getCurrentQueryEntity()));
        }
    }

}
