package pl.lordator.android.lib.domain;

import androidx.annotation.NonNull;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.request.DetailsRequest;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.config.Item;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.list.Document;
import pl.lordator.lib.api.onet.response.search.SearchQuery;
import rx.Observable;

/**
 * Repositories over the content API client for the domain tests, standing in for the data part's
 * repositories (built later): they send the same calls as its cloud store and map the main fields.
 */
final class StubBackedRepositories {

    private StubBackedRepositories() {
    }

    static final class Lists implements SneakPeekRepository {
        final OnetApi api;
        final OnetApiConfig config;
        final Moshi moshi;

        Lists(OnetApi api, OnetApiConfig config, Moshi moshi) {
            this.api = api;
            this.config = config;
            this.moshi = moshi;
        }

        @NonNull
        @Override
        public Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery) {
            return sneakPeekList(nextQuery, false);
        }

        @NonNull
        @Override
        public Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery, boolean refresh) {
            Query query = Query.builder().method(nextQuery.getMethod()).query(nextQuery.getQuery()).build();
            return api.list(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                            OnetApi.Factory.createRpc(query.getMethod(), query))
                    .map(result -> toList(result, nextQuery));
        }

        @NonNull
        @Override
        public Observable<SneakPeekList> search(@NonNull NextQuery nextQuery) {
            final SearchQuery searchQuery;
            try {
                searchQuery = moshi.adapter(SearchQuery.class).fromJson(nextQuery.getQuery());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return api.search(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                            moshi.adapter(SearchQuery.class).toJson(searchQuery))
                    .map(result -> toList(result, nextQuery));
        }

        static SneakPeekList toList(ListResult result, NextQuery current) {
            List<SneakPeek> sneakPeeks = new ArrayList<>();
            for (Document document : result.getResponse().getDocs()) {
                sneakPeeks.add(SneakPeek.builder()
                        .id(document.getUuid() + ":" + document.getServiceUuid())
                        .uuid(document.getUuid())
                        .serviceUuid(document.getServiceUuid())
                        .title(document.getTitle())
                        .subTitle(document.getLead())
                        .imageUrl(document.getExtraData() != null && document.getExtraData().getOriginalImage() != null
                                ? document.getExtraData().getOriginalImage().getUrl() : document.getImage())
                        .datePublished(document.getDatePublished())
                        .popularity(document.getPopularity() == null ? 0 : document.getPopularity())
                        .build());
            }
            NextQuery next = result.getNextQuery() == null ? null
                    : new NextQuery(current.getMethod(), result.getNextQuery().getQuery());
            return SneakPeekList.builder()
                    .sneakPeek(sneakPeeks)
                    .nextQuery(next)
                    .currentQuery(current)
                    .geoCode(result.getGeoCode())
                    .type(result.getType())
                    .build();
        }
    }

    static final class Articles implements ArticleRepository {
        final OnetApi api;
        final OnetApiConfig config;

        Articles(OnetApi api, OnetApiConfig config) {
            this.api = api;
            this.config = config;
        }

        @NonNull
        @Override
        public Observable<Article> article(@NonNull String url) {
            return article(url, false);
        }

        @NonNull
        @Override
        public Observable<Article> article(@NonNull String url, boolean refresh) {
            return article(url, refresh, article -> false);
        }

        @NonNull
        @Override
        public Observable<Article> article(@NonNull String id, boolean refresh, @NonNull GetArticle.GetPaidArticle paid) {
            String[] ids = id.split(":");
            return api.detail(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                            DetailsRequest.builder().uuid(ids[0]).serviceUuid(ids[1]).build())
                    .map(detail -> {
                        List<Block> blocks = new ArrayList<>();
                        for (Blocks block : detail.getManifest().get(detail.getSpine().get(0).getIdref()).getContent().getBlocks()) {
                            if ("paragraph".equals(block.getType())) {
                                blocks.add(ParagraphBlock.builder().text(block.getData().getText()).build());
                            } else if ("heading".equals(block.getType())) {
                                blocks.add(HeadingBlock.builder().text(block.getData().getText())
                                        .level(Integer.parseInt(block.getData().getLevel())).build());
                            }
                        }
                        return Article.builder()
                                .id(id)
                                .title(detail.getMeta().getTitle())
                                .meta(Meta.builder()
                                        .datePublished(detail.getMeta().getDatePublished())
                                        .articleUrl(detail.getMeta().getCanonicalUrl())
                                        .author(detail.getMeta().getAuthor().getName())
                                        .build())
                                .blocks(blocks)
                                .geoCode(detail.getGeoCode())
                                .build();
                    });
        }
    }

    static final class Configs implements ConfigRepository {
        final OnetApi api;
        final OnetApiConfig config;

        Configs(OnetApi api, OnetApiConfig config) {
            this.api = api;
            this.config = config;
        }

        @NonNull
        @Override
        public Observable<Config> config() {
            return config(false);
        }

        @NonNull
        @Override
        public Observable<Config> config(boolean refresh) {
            return api.config(config.getAppPlatform(), config.getAppName(), config.getAppVersion())
                    .map(result -> {
                        List<Category> categories = new ArrayList<>();
                        for (Item item : result.getNewsLists()) {
                            categories.add(Category.builder()
                                    .title(item.getTitle())
                                    .codename(item.getCodename())
                                    .isHidden(item.isHidden())
                                    .isNativeAdsDisabled(item.isNativeAdsDisabled())
                                    .query(new NextQuery(item.getMethod(),
                                            "{\"listId\":\"" + item.getQueryListId() + "\"}"))
                                    .build());
                        }
                        return Config.builder().categories(categories).geoCode(result.getGeoCode()).build();
                    });
        }

        @Override
        public Observable<Integer> timeElapsedSinceLastConfigDownload() {
            return Observable.just(0);
        }
    }

    /** Category settings kept in memory. */
    static final class Settings implements CategoriesSettingsRepository {
        List<Category> ordered = new ArrayList<>();
        List<Category> hidden = new ArrayList<>();

        @Override
        public Observable<List<Category>> getOrderedCategories() {
            return Observable.fromCallable(() -> ordered);
        }

        @Override
        public Observable<Unit> setOrderedCategories(List<Category> orderedCategories) {
            return Observable.fromCallable(() -> {
                ordered = orderedCategories;
                return Unit.UNIT;
            });
        }

        @Override
        public Observable<List<Category>> getHiddenCategories() {
            return Observable.fromCallable(() -> hidden);
        }

        @Override
        public Observable<Unit> setHiddenCategories(List<Category> hiddenCategories) {
            return Observable.fromCallable(() -> {
                hidden = hiddenCategories;
                return Unit.UNIT;
            });
        }
    }
}
