/*
 * Supplies the article screen's object graph from values given once at construction: a context, an
 * ArticleConfiguration, one ArticleCallback and two ad strings. Optional parts of the
 * configuration are read here, and where one is null a fallback is returned instead: an empty
 * paywall executor, an empty meta renderer factory, a default date mapper, an identity article
 * mapper or a sneak peek repository with empty streams. @Singleton bindings are kept once per
 * component, and the rest call their method on every request. Each companion factory class wraps
 * one method and rejects a null result.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;
import pl.lordator.android.lib.article.mapper.AdvertisementModelListAdder;
import pl.lordator.android.lib.article.mapper.DefaultArticleDateMapper;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.player.communication.NetworkInfo;

import rx.Observable;

import rx.internal.operators.EmptyObservableHolder;

@dagger.Module
public class ArticleModule {

    /**
     * The fields are final, so the module hands out the same stored objects for its whole life.
     */
    @NonNull
    public final Context context;
    @NonNull
    public final ArticleConfiguration articleConfiguration;
    @NonNull
    public final ImageUrlProvider imageUrlProvider;
    @NonNull
    public final ArticleCallback articleCallback;
    @NonNull
    public final String area;
    @NonNull
    public final String keyword;
    @NonNull
    public final SettingsProvider settingsProvider;

    /**
     * Reads the image URL provider and the settings provider from the configuration once, here. A
     * later change in what the configuration returns is not seen. A null configuration fails at
     * once in this constructor. Other null arguments are stored as given and fail only when the
     * matching factory's null check runs.
     */
    public ArticleModule(
            @NonNull Context context,
            @NonNull ArticleConfiguration articleConfiguration,
            @NonNull ArticleCallback articleCallback,
            @NonNull String area,
            @NonNull String keyword
    ) {
        this.context = context;
        this.articleConfiguration = articleConfiguration;
        this.imageUrlProvider = articleConfiguration.getImageUrlProvider();
        this.articleCallback = articleCallback;
        this.area = area;
        this.keyword = keyword;
        this.settingsProvider = articleConfiguration.getSettingsProvider();
    }

    @Provides
    @Singleton
    public Context providesContext() {
        return context;
    }

    @Provides
    @Singleton
    public ImageUrlProvider providesImageUrlProvider() {
        return imageUrlProvider;
    }

    /**
     * This binding has no scope, but every callback binding below returns the same articleCallback
     * field. So each callback interface resolves to one shared object, which must be assignable to
     * all of them.
     */
    @Provides
    public ArticleCallback providesArticleCallback() {
        return articleCallback;
    }

    @Provides
    public HeaderCallback providesHeaderCallback() {
        return articleCallback;
    }

    @Provides
    public TextToSpeechCallback providesTextToSpeechCallback() {
        return articleCallback;
    }

    @Provides
    public CommentsCallback providesCommentsCallback() {
        return articleCallback;
    }

    @Provides
    public SocialCallback providesSocialCallback() {
        return articleCallback;
    }

    /**
     * Has no scope, so when a factory is configured it is asked for an executor on every
     * injection. Without one, every request gets the shared PaywallExecutor.EMPTY. The getter is
     * called twice, so it has to return the same factory both times.
     */
    @Provides
    public PaywallExecutor providesPaywallExecutor()  {
        if (articleConfiguration.getPaywallExecutorFactory() != null) {
            return articleConfiguration.getPaywallExecutorFactory().createPaywallExecutor();
        } else {
            return PaywallExecutor.EMPTY;
        }
    }

    @Provides
    public TextCallback providesTextCallback() {
        return articleCallback;
    }

    @Provides
    public BlocksCallback providesBlocksCallback() {
        return articleCallback;
    }

    @Provides
    public AudioFromVideoCallback providesAudioFromVideoCallback() {
        return articleCallback;
    }

    @Provides
    public RelatedCallback providesRelatedCallback() {
        return articleCallback;
    }

    @Provides
    @Singleton
    public ArticleConfiguration providesArticleConfiguration() {
        return articleConfiguration;
    }

    /**
     * Built from the module's own context binding; as a singleton, all consumers in the component
     * share this inflater.
     */
    @Provides
    @Singleton
    public LayoutInflater providesLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    @Provides
    @Singleton
    public LocalBroadcastManager providesLocalBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

    /**
     * One NetworkInfo per component, which is also passed into the video blocks renderer below.
     */
    @Provides
    @Singleton
    public NetworkInfo providesNetworkInfo(Context context) {
        return new NetworkInfo(context);
    }

    @Provides
    @Singleton
    public SettingsProvider providesSettingsProvider() {
        return settingsProvider;
    }

    /**
     * Returns whatever the configuration holds; if that is null, the wrapping factory throws a
     * NullPointerException.
     */
    @Provides
    @Singleton
    public ArticleConfiguration.Advertisement providesAdvertisement() {
        return articleConfiguration.getAdvertisement();
    }

    /**
     * Prefers the configuration's own detail provider. If the advertisement or its provider is
     * missing, returns a lambda that builds a new AdvertisementModelListAdder on every call. The
     * lambda passes in the injected mapper and the advertisement as received, which may be null on
     * this branch. As a singleton, the provider chosen on the first request stays fixed.
     */
    @Provides
    @Singleton
    public ArticleConfiguration.Advertisement.AdvertisementDetailProvider providesAdvertisementDetailProvider(ArticleConfiguration.Advertisement advertisement, AdvertisementModelDataMapper advertisementModelDataMapper) {
        if (advertisement != null && advertisement.getAdvertisementDetailProvider() != null) {
            return advertisement.getAdvertisementDetailProvider();
        } else {
            return () -> new AdvertisementModelListAdder(advertisementModelDataMapper, advertisement);
        }
    }

    /**
     * Falls back to MetaRendererFactory.EMPTY, so consumers always get a usable factory and need
     * no null check.
     */
    @Provides
    @Singleton
    public MetaRendererFactory providesMetaRendererFactory(ArticleConfiguration configuration) {
        if (configuration.getMetaRendererFactory() != null) {
            return configuration.getMetaRendererFactory();
        } else {
            return MetaRendererFactory.EMPTY;
        }

    }

    @Provides
    @Singleton
    public VideoBlocksRenderer providesVideoBlocksRenderer(Context context, NetworkInfo networkInfo, SettingsProvider settingsProvider) {
        return new VideoBlocksRenderer(context, networkInfo, settingsProvider);
    }

    /**
     * A mapper set in the configuration replaces the default entirely. Otherwise
     * DefaultArticleDateMapper is built with the fixed pattern below.
     */
    @Provides
    @Singleton
    public ArticleDateMapper provideDateMapper(Context context, ArticleConfiguration configuration) {
        if (configuration.getArticleDateMapper() != null){
            return configuration.getArticleDateMapper();
        } else {
            return new DefaultArticleDateMapper(context, "yyyy-MM-dd HH:mm:ssZ");
        }
    }

    @Provides
    @Named("adsArea")
    public String providesArea() {
        return area;
    }

    @Provides
    @Named("adsKeyword")
    public String providesKeyword() {
        return keyword;
    }

    /**
     * Passed through as is; a null analytics object makes the wrapping factory throw on the first
     * request.
     */
    @Provides
    @Singleton
    public Analytics providesAnalytics() {
        return articleConfiguration.getAnalytics();
    }

    @Provides
    @Singleton
    public SneakPeekRepository providesSneakPeekRepository() {
        if (articleConfiguration.getSneakPeekRepository() != null) {
            return articleConfiguration.getSneakPeekRepository();
        } else {
            // Each query method returns an empty Observable, so subscribers get only a completion,
            // with no items and no error.
            return new SneakPeekRepository() {
                @NonNull
                @Override
                public Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery) {
                    return EmptyObservableHolder.instance();
                }

                @NonNull
                @Override
                public Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery, boolean refresh) {
                    return EmptyObservableHolder.instance();
                }

                @NonNull
                @Override
                public Observable<SneakPeekList> search(@NonNull NextQuery nextQuery) {
                    return EmptyObservableHolder.instance();
                }
            };
        }
    }

    /**
     * Without a configured mapper, an identity lambda returns each article model unchanged, so the
     * mapping step can always run.
     */
    @Provides
    @Singleton
    public ArticleConfiguration.ArticleMapper providesArticleMapper(ArticleConfiguration configuration) {
        if (configuration.getArticleMapper() != null) {
            return configuration.getArticleMapper();
        } else {
            return articleModel -> articleModel;
        }
    }
}
