/*
 * Serves Onet data to the domain layer by combining a disk store and a cloud store. Most reads
 * subscribe to the disk stream first; if it completes without items, they fall back to a cloud
 * request whose result is mapped to an entity, written to disk in doOnNext, then mapped to a
 * domain model. The forceRefresh variants skip the disk read but keep the write, except
 * newsOfTheDay, which returns the cloud stream as is, and search reads and writes no disk data.
 * Region lookups go through a RegionRetriever built from the same two stores.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.onet.mapping.ConfigUpdater;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.api.onet.OnetApiConfig;

import rx.Observable;

@Singleton
public class OnetDataStoreFactory {

  @NonNull
  public final ConfigMapper configMapper;
  @NonNull
  public final DetailsMapper detailsMapper;
  @NonNull
  public final MagazineMapper magazineMapper;
  @NonNull
  public final SneakPeekListMapper sneakPeekListMapper;
  @NonNull
  public final GalleryMapper galleryMapper;
  @NonNull
  public final ArticleIdMapper articleIdMapper;
  @NonNull
  public final RelatedMapper relatedMapper;
  @NonNull
  public final CloudOnetDataStore cloudOnetDataStore;
  @NonNull
  public final RegionRetriever regionRetriever;
  @NonNull
  public final DiskOnetDataStore diskOnetDataStore;
  public ListQueryMapper listQueryMapper;
  public SearchToNextQueryMapper searchToNextQueryMapper;
  /**
   * Supplies the app name that keys the config and its download time on disk; the same name is
   * passed to ConfigUpdater for configs fetched from the cloud.
   */
  public OnetApiConfig apiConfig;

  @Inject
  public OnetDataStoreFactory(@NonNull OnetApiConfig onetApiConfig,
      @NonNull DiskOnetDataStore diskOnetDataStore,
      @NonNull CloudOnetDataStore cloudOnetDataStore,
      @NonNull ConfigMapper configMapper, @NonNull DetailsMapper detailsMapper,
      @NonNull MagazineMapper magazineMapper, @NonNull SneakPeekListMapper sneakPeekListMapper,
      @NonNull GalleryMapper galleryMapper, @NonNull ArticleIdMapper articleIdMapper,
      @NonNull RelatedMapper relatedMapper, @NonNull ListQueryMapper listQueryMapper,
      @NonNull SearchToNextQueryMapper searchToNextQueryMapper) {
    apiConfig = onetApiConfig;
    this.diskOnetDataStore = diskOnetDataStore;
    this.cloudOnetDataStore = cloudOnetDataStore;
    this.configMapper = configMapper;
    this.detailsMapper = detailsMapper;
    this.magazineMapper = magazineMapper;
    this.sneakPeekListMapper = sneakPeekListMapper;
    this.galleryMapper = galleryMapper;
    this.articleIdMapper = articleIdMapper;
    this.relatedMapper = relatedMapper;
    this.listQueryMapper = listQueryMapper;
    this.searchToNextQueryMapper = searchToNextQueryMapper;
    // Built here rather than injected, so it shares this object's disk and cloud store instances.
    regionRetriever = new RegionRetriever(diskOnetDataStore, cloudOnetDataStore);
  }

  @NonNull
  public Observable<Config> config(boolean fromCloud) {
    final String appName = apiConfig.getAppName();
    // fromCloud true forces a network fetch, whose result is still written through updateConfig;
    // false reads disk first.
    return fromCloud ? getConfigFromCloud(appName) : config(appName);
  }

  @NonNull
  private Observable<Config> config(@NonNull String appName) {
    // defer delays building the cloud chain until the disk stream completes empty, so a disk hit
    // never calls cloudOnetDataStore.config().
    return diskOnetDataStore.config(appName)
        .switchIfEmpty(
            Observable.defer(() -> getConfigFromCloud(appName)));
  }

  /**
   * Always pulls fresh data from the cloud.
   */
  @NonNull
  private Observable<Config> getConfigFromCloud(@NonNull String appName) {
    // Order matters: ConfigUpdater is applied to the entity with the app name before the entity is
    // saved, and the domain mapping runs afterwards, so disk holds the updated entity form.
    return cloudOnetDataStore.config()
        .map(configMapper::toEntity)
        .map(new ConfigUpdater(appName))
        .doOnNext(diskOnetDataStore::updateConfig)
        .map(configMapper::toDomain);
  }

  @NonNull
  public Observable<String> articleId(@NonNull String url) {
    return diskOnetDataStore.articleId(url)
        .switchIfEmpty(
            Observable.defer(() -> getArticleIdFromCloud(url)));
  }

  @NonNull
  private Observable<String> getArticleIdFromCloud(@NonNull String url) {
    // An empty meta list is filtered out, which makes the result empty with nothing saved; when
    // several metas arrive, only the first is used.
    return cloudOnetDataStore.detailMetaByUrl(url)
        .filter(articleMetas -> articleMetas.size() > 0)
        .map(metas -> metas.get(0))
        .map(articleIdMapper::toEntity)
        .doOnNext(diskOnetDataStore::updateArticleId)
        .map(articleIdMapper::toDomain);
  }

  @NonNull
  public Observable<Article> detail(@NonNull String url, @NonNull String articleUuid) {
    return detailEntity(url, articleUuid)
        .map(detailsMapper::toDomain);
  }

  @NonNull
  public Observable<Article> detail(@NonNull String url, @NonNull String articleUuid,
      boolean forceRefresh,
      GetArticle.GetPaidArticle paidArticle) {
    Observable<ArticleDetailEntity> cloud = forceRefresh ? getDetailFromCloud(url, articleUuid)
        : detailEntity(url, articleUuid);
    return cloud.map(detail -> detailsMapper.toDomain(detail, paidArticle));
  }

  @NonNull
  public Observable<ArticleDetailEntity> detailEntity(@NonNull String url,
      @NonNull String articleUuid) {
    return diskOnetDataStore.detail(url, articleUuid)
        .switchIfEmpty(
            Observable.defer(() -> getDetailFromCloud(url, articleUuid)));
  }

  @NonNull
  private Observable<ArticleDetailEntity> getDetailFromCloud(@NonNull String url,
      @NonNull String articleUuid) {
    // Before saving, the entity's id is replaced with the article id that UuidExtractor derives
    // from url and articleUuid, so the saved record carries that id rather than the mapper's.
    return cloudOnetDataStore.detail(url, articleUuid)
        .map(detailsMapper::toEntity)
        .map(entity -> entity.updateId(
            new UuidExtractor(url, articleUuid).getArticleId()))
        .doOnNext(diskOnetDataStore::updateDetails);
  }

  @NonNull
  public Observable<Gallery> gallery(@NonNull String url, @NonNull String articleUuid,
      @Nullable String imageUuid) {
    // The image uuid is stored on the shared mapper, and galleryMapper::map reads it when a detail
    // emits rather than at call time, so it must be set before emission.
    galleryMapper.setImageUUid(imageUuid);
    return detailEntity(url, articleUuid)
        .map(galleryMapper::map);
  }

  @NonNull
  public Observable<RelatedList> related(@NonNull String url, @NonNull String articleUuid) {
    return related(url, articleUuid, null);
  }

  @NonNull
  public Observable<RelatedList> related(@NonNull String url, @NonNull String articleUuid,
      @Nullable String imageUuid) {
    return diskOnetDataStore.related(url, articleUuid)
        .switchIfEmpty(Observable.defer(() -> getRelatedFromCloud(url, articleUuid, imageUuid)))
        .map(relatedMapper::toDomain);
  }

  @NonNull
  private Observable<RelatedListEntity> getRelatedFromCloud(@NonNull String url,
      @NonNull String articleUuid) {
    return getRelatedFromCloud(url, articleUuid, null);
  }

  @NonNull
  private Observable<RelatedListEntity> getRelatedFromCloud(@NonNull String url,
      @NonNull String articleUuid, @Nullable String imageUuid) {
    return cloudOnetDataStore.suggested(url, articleUuid, imageUuid)
        .map(relatedMapper::toEntity)
        .doOnNext(entity -> {
          // setId mutates the entity in place, so the id from UuidExtractor is present both in the
          // saved copy and in what flows downstream.
          entity.setId(new UuidExtractor(url, articleUuid).getArticleId());
          diskOnetDataStore.updateRelated(entity);
        });
  }

  @NonNull
  public Observable<SneakPeekList> list(@NonNull NextQuery nextQuery, boolean forceRefresh) {
    // forceRefresh true fetches from the cloud and saves, skipping the disk read.
    return forceRefresh ? getListFromCloud(nextQuery)
        : list(nextQuery);
  }

  @NonNull
  public Observable<SneakPeekList> list(@NonNull NextQuery nextQuery) {
    // Unlike config and detail, no defer is used here: getListFromCloud and listQueryMapper.map
    // run when list is called, though the cloud Observable is subscribed only if the disk stream
    // completes empty.
    return diskOnetDataStore.list(nextQuery).switchIfEmpty(getListFromCloud(nextQuery));
  }

  private Observable<SneakPeekList> getListFromCloud(@NonNull NextQuery query) {
    // The entity gets info from the NextQuery before it is saved, and the domain model is mapped
    // from that saved entity.
    return cloudOnetDataStore.list(listQueryMapper.map(query))
        .map(listResult -> sneakPeekListMapper.mapToEntityAndSetInfoFromQuery(listResult, query))
        .doOnNext(diskOnetDataStore::updateList)
        .map(sneakPeekListMapper::toDomain);
  }

  @NonNull
  public Observable<SneakPeekList> search(@NonNull NextQuery searchQuery) {
    // Cloud only: results go straight to domain through the entity mapping, with no disk read or
    // write.
    return cloudOnetDataStore.search(searchToNextQueryMapper.map(searchQuery))
        .map(sneakPeekListMapper::toEntity)
        .map(sneakPeekListMapper::toDomain);
  }

  @NonNull
  public Observable<Magazine> magazine(@NonNull NextQuery query, boolean forceRefresh) {
    return forceRefresh ? getMagazineFromCloud(query) : magazine(query);
  }

  @NonNull
  public Observable<Magazine> magazine(@NonNull NextQuery query) {
    // As in list, getMagazineFromCloud is invoked when this method runs and is subscribed only on
    // an empty disk result.
    return diskOnetDataStore.magazine(query).switchIfEmpty(getMagazineFromCloud(query));
  }

  private Observable<Magazine> getMagazineFromCloud(@NonNull NextQuery query) {
    // The magazine entity's id is set to the query text before saving, tying the disk record to
    // that NextQuery.
    return cloudOnetDataStore.magazine(listQueryMapper.map(query))
        .map(magazineMapper::toEntity)
        .map(magazineEntity -> magazineEntity.updateId(query.getQuery()))
        .doOnNext(diskOnetDataStore::updateMagazine)
        .map(magazineMapper::toDomain);
  }

  @NonNull
  public Observable<NewsOfTheDay> newsOfTheDay(boolean forceRefresh) {
    // With forceRefresh the cloud stream is returned unchanged; neither this path nor the
    // disk-miss fallback below writes the result to disk.
    return forceRefresh ? cloudOnetDataStore.newsOfTheDay() : newsOfTheDay();
  }

  @NonNull
  public Observable<NewsOfTheDay> newsOfTheDay() {
    return diskOnetDataStore.newsOfTheDay()
        .switchIfEmpty(
            Observable.defer(
                cloudOnetDataStore::newsOfTheDay));
  }

  public @NonNull Observable<Region> regionBasedOnLocation(float lat, float lng) {
    return regionRetriever.region(lat, lng);
  }

  /**
   * Keyed by the same app name as config, so it reflects the config saved for this app.
   */
  public Observable<Integer> timeElapsedSinceLastConfigDownload() {
    return diskOnetDataStore.timeElapsedSinceLastConfigDownload(apiConfig.getAppName());
  }

  public Observable<Boolean> hasListenedTo(NewsOfTheDay newsOfTheDay) {
    return diskOnetDataStore.hasListenedTo(newsOfTheDay);
  }

  public Observable<Unit> setHasListenedTo(NewsOfTheDay newsOfTheDay, boolean hasListenedTo) {
    return diskOnetDataStore.setHasListenedTo(newsOfTheDay, hasListenedTo);
  }
}
