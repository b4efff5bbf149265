/*
 * Holds the settings the article screen is built from as public final fields. Lombok generates a
 * getter for each field and a builder. A field the builder is not given stays null, false or 0
 * unless it carries @Builder.Default. The nested Advertisement, Player and SponsoringBanner
 * classes group the ad, video player and sponsoring settings the same way. The nested interfaces
 * are hooks through which the app changes the mapped article, marks paid articles and decorates ad
 * requests and ad blocks. isContentPayable turns the presence of a paywall factory into the
 * screen's payable switch.
 */
package pl.lordator.android.lib.article.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import okhttp3.OkHttpClient;
import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecorator;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoader;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoFilter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Everything the article screen takes from the app: its threads, repositories and analytics, the
 * ads, player and sponsoring banner settings, the sections' order and look, and the paywall. The
 * app builds one for each article screen (ArticleConfigurationProvider). Optional parts may stay
 * null; the article module then uses its defaults.
 */
@Getter
@Builder
public class ArticleConfiguration {

    @Nullable
    public final String facebookAppId;
    @Nullable
    public final String logoAppName;
    @NonNull
    public final ThreadExecutor threadExecutor;
    @NonNull
    public final PostExecutionThread postExecutionThread;
    @NonNull
    public final ImageUrlProvider imageUrlProvider;
    @NonNull
    public final Analytics analytics;
    /**
     * This and every other boolean of the class is false unless the builder sets it; the builder
     * gives them no other default.
     */
    public final boolean darkThemeEnabled;
    @Nullable
    public final SponsoringBanner sponsoringBanner;
    @Nullable
    public final Player player;
    @NonNull
    public final Advertisement advertisement;
    /**
     * The default applies only when the builder is not given a provider of its own.
     */
    @NonNull
    @Builder.Default
    public final ViewOrderProvider viewOrderProvider = ViewOrderProvider.DEFAULT;
    @Nullable
    public final ListStyle listStyle;
    @NonNull
    public final ArticleRepository articleRepository;
    @Nullable
    public final RelatedRepository relatedRepository;
    @Nullable
    public final SneakPeekRepository sneakPeekRepository;
    /**
     * The default is written as a lambda, so SettingsProvider has a single method. Unless the app
     * supplies its own provider, auto-play is always off.
     */
    @NonNull
    @Builder.Default
    public final SettingsProvider settingsProvider = () -> SettingsProvider.AutoPlaySettings.OFF;
    @Nullable
    public final List<String> filterAuthors;
    public final boolean imageAuthorVisible;
    public final boolean contentSourcesVisible;
    public final boolean headerTitleVisible;
    public final boolean copyrightNoteVertical;
    public final boolean commentsVisible;
    public final boolean adultViewEnable;
    @Nullable
    public final MetaRendererFactory metaRendererFactory;
    @Nullable
    public final ArticleDateMapper articleDateMapper;
    @Nullable
    public final ArticleMapper articleMapper;
    /**
     * Null when the app has no paywall: the content is then not payable.
     */
    @Nullable
    public final PaywallExecutorFactory paywallExecutorFactory;
    /**
     * Separate from paywallExecutorFactory: isContentPayable does not look at this delegate.
     */
    @Nullable
    public final PaidContentDelegate paidContentDelegate;
    public final boolean paidIndicatorEnabled;
    public final boolean audioPlayerLockedWithPaywall;
    /**
     * Countries (as the remote configuration gives them) where premium content is free.
     */
    @Nullable
    public final String countriesPremiumIsDisabledIn;
    public final boolean audioFromVideo;
    public final boolean audioFromVideoAlwaysVisible;
    @Nullable
    public final AudioFromVideoFilter audioStreamFilter;
    /**
     * This value is in minutes, while recommendedListCacheTimeInMs is in milliseconds. Both are 0
     * when not set.
     */
    public final long detailCacheMaxTimeInMinutes;
    /**
     * Related articles shown as lifestyle items first, then as normal items.
     */
    @Builder.Default
    public final int relatedLifestyleLimit = 2;
    /**
     * The defaults are 2 lifestyle items and 3 normal ones. Each default applies only when the
     * builder is not given a value.
     */
    @Builder.Default
    public final int relatedNormalLimit = 3;
    @Nullable
    public final String recommendedListId;
    public final long recommendedListCacheTimeInMs;

    /**
     * Content is payable when the app gives a paywall: payment blocks are then added and the
     * paywall is asked for each article.
     */
    public boolean isContentPayable() {
        // Decided by the factory alone: an app that sets paidContentDelegate but no factory still
        // gets false here.
        return paywallExecutorFactory != null;
    }

    /**
     * Changes the article model after mapping, before it is rendered.
     */
    public interface ArticleMapper {
        @NonNull
        ArticleModel map(@NonNull ArticleModel articleModel);
    }

    /**
     * Tells whether an article is paid content.
     */
    public interface PaidContentDelegate {
        boolean isPaid(@NonNull Article article);
    }

    /**
     * Ad units of the article: DFP id and site name the unit ids are built from, the banner slot
     * and sizes, and the consents ads are requested with.
     */
    @Getter
    @Builder
    public static class Advertisement implements AfterAdLoadable, ProxyAdLoadable {

        @Nullable
        public final String adDfpId;
        @Nullable
        public final String site;
        @Nullable
        public final String lastSlotName;
        @Nullable
        public final String bannerSlot;
        @Nullable
        public final AdSize[] bannerSizes;
        @Nullable
        public final AdvertisementDetailProvider advertisementDetailProvider;
        @Nullable
        public final DfpRequestDecorator dfpRequestDecorator;
        /**
         * The Lombok getters of afterAdLoadDecorator and proxyAdLoader are the methods that fulfil
         * AfterAdLoadable and ProxyAdLoadable.
         */
        @Nullable
        public final AfterAdLoadDecorator afterAdLoadDecorator;
        @Nullable
        public final ProxyAdLoader proxyAdLoader;
        /**
         * Both ad switches are false unless the builder sets them.
         */
        public final boolean adsEnabled;
        public final boolean personalizedAdsEnabled;
        @Nullable
        public final String appVersion;
        public final boolean relatedAdEnabled;
        /**
         * Index in the related list at which the native ad goes.
         */
        @Builder.Default
        public final int relatedAdPosition = 1;
        @Nullable
        public final String formatId;

        /** The app's banner sizes; the app may give none (null), then a medium rectangle. */
        @NonNull
        public AdSize[] getBannerSizes() {
            // The app's own array is returned, not a copy. Without one, a new one-element array is
            // made on each call. Lombok generates no getter for this field because this method
            // exists.
            return bannerSizes != null ? bannerSizes : new AdSize[]{AdSize.MEDIUM_RECTANGLE};
        }

        /**
         * Adds the app's own parameters to an ad request.
         */
        public interface DfpRequestDecorator {
            /**
             * Gets the request builder, not a built request, so the app can still add to it.
             */
            void decorate(@NonNull BaseAdvertisementModel advertisementModel,
                    @NonNull PublisherAdRequest.Builder adRequestBuilder);
        }

        /**
         * Gives the decorator that puts the ad blocks into an article's blocks.
         */
        public interface AdvertisementDetailProvider {

            @NonNull
            AdvertisementDetailDecorator provide();

            interface AdvertisementDetailDecorator {
                /**
                 * Either slot name may be null. The method returns nothing, so any change it makes
                 * is to the given block list.
                 */
                void decorate(@NonNull Article article, @NonNull List<BlockModel> blocks,
                        @Nullable String topSlotName, @Nullable String bottomSlotName);
            }
        }
    }

    /**
     * Settings of the video players embedded in articles.
     */
    @Getter
    @Builder
    public static class Player {

        @Nullable
        public final String dfpId;
        @Nullable
        public final String site;
        @Nullable
        public final String area;
        @Nullable
        public final String dfpSlot;
        @Nullable
        public final String dfpCmsId;
        public final boolean adsInMvpHeaderViewVisible;
        @Nullable
        public final String tenantId;
        @Nullable
        public final String appId;
        @Nullable
        public final String appVersion;
        @Nullable
        public final String gemiusHost;
        @Nullable
        public final String gemiusIdentifier;
        @Nullable
        public final String gemiusPlayerId;
        @Nullable
        public final OkHttpClient okHttpClient;
        /**
         * Related videos are offered when a video ends.
         */
        @Builder.Default
        public final boolean related = true;
        /**
         * These switches are false unless the builder sets them; only related above defaults to
         * true.
         */
        public final boolean adsEnabled;
        public final boolean personalizedAdsEnabled;
        public final boolean gemiusEventsEnabled;
        public final boolean mediaStatsEnabled;
        public final boolean kropkaEventsEnabled;
    }

    /**
     * The sponsoring banner above the article, with the consents its request carries.
     */
    @Getter
    @Builder
    public static class SponsoringBanner {

        @Nullable
        public final String site;
        @Nullable
        public final String area;
        @Nullable
        public final String slot;
        @Nullable
        public final String version;
        /**
         * All seven values of the banner are optional and stay null when the builder is not given
         * them.
         */
        @Nullable
        public final String pubconsent;
        @Nullable
        public final String euconsent;
        @Nullable
        public final String adpconsent;
    }
}
