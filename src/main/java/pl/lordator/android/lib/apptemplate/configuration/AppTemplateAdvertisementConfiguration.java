/*
 * Declares four factory methods that an implementation fills in, each returning a value object
 * whose fields are all final. Lombok generates each class's members. @RequiredArgsConstructor
 * makes a public constructor over all fields in declaration order, and @Builder makes a builder
 * over it. @Getter adds one getter per field, and @ToString a text listing every field.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import lombok.Builder;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecorator;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoader;

/**
 * Configuration values for date base template app advertisements: article and list ads
 * ({@link Advertisement}), the video player's ads ({@link Player}) and the splash and sponsoring
 * banners.
 */
public interface AppTemplateAdvertisementConfiguration {

    @NonNull
    Advertisement createAdvertisement();

    @NonNull
    Player createPlayer();

    @NonNull
    SplashBanner createSplashBanner();

    @NonNull
    SponsoringBanner createSponsoringBanner();

    /**
     * DFP ads of lists, magazines and articles. Each provider and decorator may be null, which
     * means the template's default.
     */
    @RequiredArgsConstructor
    @Builder
    @ToString
    @Getter
    class Advertisement implements pl.lordator.android.lib.article.internal.ads.ProxyAdLoadable, pl.lordator.android.lib.article.internal.ads.AfterAdLoadable {

        /**
         * A builder that skips a field leaves it null, false or 0. Constructor arguments follow
         * field order, so moving a field here changes that constructor.
         */
        private final String dfpId;

        private final String site;

        private final String detailBannerSlot;

        private final String lastSlotName;

        private final String descriptionUrl;

        /**
         * Lombok names a boolean getter with the is prefix, so this field is read through
         * isNativeAdsEnabled.
         */
        private final boolean nativeAdsEnabled;

        private final String formatId;

        @Nullable
        private final AdSize[] detailBannerSizes;

        @Nullable
        private final ArticleConfiguration.Advertisement.AdvertisementDetailProvider advertisementDetailProvider;

        @Nullable
        private final AdvertisementListProvider advertisementListProvider;

        @Nullable
        private final AdvertisementListProvider advertisementMagazineProvider;

        @Nullable
        private final AdvertisementListProvider nativeAdvertisementListProvider;

        @Nullable
        private final ArticleConfiguration.Advertisement.DfpRequestDecorator dfpRequestDecorator;

        /**
         * The class writes no methods, so whatever ProxyAdLoadable and AfterAdLoadable require
         * must be met by generated getters such as getProxyAdLoader and getAfterAdLoadDecorator,
         * or by default methods.
         */
        @Nullable
        private final AfterAdLoadDecorator afterAdLoadDecorator;

        @Nullable
        private final ProxyAdLoader proxyAdLoader;

        private final String appVersion;
    }

    /**
     * Ads of the video player.
     */
    @RequiredArgsConstructor
    @Builder
    @ToString
    @Getter
    class Player {

        /**
         * Every field is set once, through the builder or the constructor; text fields left out
         * stay null.
         */
        private final String appId;

        private final String dfpCmsId;

        private final String dfpId;

        private final String site;

        private final String dfpSlot;

        private final String area;

        /**
         * Read through isAdsOnArticle and isAdsOnList, following Lombok's rule for boolean
         * getters.
         */
        private final boolean adsOnArticle;

        private final boolean adsOnList;

        private final String descriptionUrl;
    }

    /**
     * The ad shown on the splash screen.
     */
    @RequiredArgsConstructor
    @Builder
    @ToString
    @Getter
    class SplashBanner {

        /**
         * Both fields are text read through getArea and getSlot, and SponsoringBanner has the same
         * shape.
         */
        private final String area;

        private final String slot;
    }

    /**
     * The sponsoring banner of lists and articles.
     */
    @RequiredArgsConstructor
    @Builder
    @ToString
    @Getter
    class SponsoringBanner {

        private final String area;

        private final String slot;
    }
}
