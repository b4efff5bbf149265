/*
 * Declares what an implementation supplies about the app: three plain values, and factory methods
 * for value classes built with Lombok. Every class except OnetKontoConfiguration gets a public
 * constructor over its final fields in declaration order. All of them get builders, getters and
 * toString. Factories marked Nullable may return null, so callers check their results.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.onetkonto.configuration.model.Agreement;

/**
 * Configuration values of the date base template app: its features, the content API, image
 * server, paywall and account services. The app gives one implementation.
 */
public interface AppTemplateApplicationConfiguration {

    /**
     * Should return the build type (e.g. "debug", "release").
     */
    @NonNull
    String getBuildType();

    /**
     * Should return the app's version name.
     */
    @NonNull
    String getVersionName();

    /**
     * Should return whether the consent (privacy) module is used.
     */
    boolean isPrivacyModuleSupported();

    @NonNull
    AppConfiguration createAppConfiguration();

    @NonNull
    ApiConfiguration createApiConfiguration();

    @NonNull
    OcdnConfiguration createOcdnConfiguration();

    @NonNull
    PianoConfiguration createPianoConfiguration();

    @NonNull
    OnetKontoConfiguration createOnetKontoConfiguration();

    /**
     * Extra entries of the navigation drawer; null or empty for none.
     */
    @Nullable
    List<CustomNavigationModel> createCustomNavigation(@NonNull Context context);

    @Nullable
    FacebookConfiguration createFacebookConfiguration();

    @Nullable
    VuukleConfiguration createVuukleConfiguration();

    /**
     * Like the Facebook and Vuukle factories above, this may return null, so every caller needs a
     * null check before use.
     */
    @Nullable
    DradavexConfiguration createDradavexConfiguration();

    /**
     * Features of the app and the values its screens read.
     */
    @RequiredArgsConstructor
    @Builder
    @ToString
    @Getter
    class AppConfiguration {

        /**
         * A builder that skips a field leaves objects null, booleans false and numbers 0, so a
         * flag that is not set is off.
         */
        private final String applicationName;

        private final String applicationVersion;

        /**
         * App name shown instead of an author, and filtered out of author lists.
         */
        private final String logoAppName;

        /**
         * Authors never shown on lists.
         */
        private final List<String> filterAuthors;

        /**
         * Boolean getters take Lombok's is prefix, for example isAudioPlayerEnabled or
         * isNavigationLinksInInternalWebViewForOthers.
         */
        private final boolean audioPlayerEnabled;

        private final boolean autoplayEnabled;

        private final boolean commentsEnabled;

        private final boolean contentSourcesEnabled;

        private final boolean customTabsEnabled;

        private final boolean darkThemeEnabled;

        private final boolean imageAuthorEnabled;

        private final boolean imageZoomEnabled;

        private final boolean magazineListEnabled;

        private final boolean navigationLinksInInternalWebViewForApplications;

        private final boolean navigationLinksInInternalWebViewForOthers;

        private final boolean onetAccountEnabled;

        private final boolean openUrlRelatedArticlesInWeb;

        private final boolean paidIndicatorEnabled;

        private final boolean searchEnabled;

        private final boolean searchTwoTabsEnabled;

        private final boolean subcategoriesEnabled;

        /**
         * Drops the schema id from the categories' list queries.
         */
        private final boolean removeSchemeId;

        private final boolean buySubscriptionButtonOnToolbar;

        /**
         * Links matching this pattern open the subscription offer.
         */
        private final String buySubscriptionFromLinkPattern;

        private final long detailCacheMaxTimeInMinutes;

        /**
         * List shown under an article.
         */
        private final String recommendedListId;

        private final String playStoreMoreApplicationLink;

        private final boolean pushEnabled;

        private final boolean pushOpenInOutsideBrowser;

        private final String pushApplicationHost;

        private final String pushDefaultTopicCodeName;

        /**
         * An int that is 0 when the builder leaves it out, like the long
         * detailCacheMaxTimeInMinutes.
         */
        private final int pushVersion;
    }

    /**
     * The content API.
     */
    @RequiredArgsConstructor
    @Builder
    @ToString
    @Getter
    class ApiConfiguration {

        /**
         * Both text fields are null unless the builder sets them.
         */
        private final String url;

        private final String appName;
    }

    /**
     * The image server: bucket (URL prefix) and signing key.
     */
    @RequiredArgsConstructor
    @Builder
    @ToString
    @Getter
    class OcdnConfiguration {

        /**
         * Read through getBucket and getKey; one left unset is null.
         */
        private final String bucket;

        private final String key;
    }

    /**
     * The paywall service.
     */
    @RequiredArgsConstructor
    @Builder
    @ToString
    @Getter
    class PianoConfiguration {

        /**
         * Whether the app sells content at all.
         */
        private final boolean payable;

        private final String applicationId;

        private final String applicationVersionName;

        private final String privateKey;

        private final String authValue;

        private final String apiHostPath;

        private final String resourceId;

        private final boolean sandbox;

        /**
         * A Map left unset stays null rather than empty.
         */
        private final Map<String, String> customVariables;

        /**
         * Tag of paid articles.
         */
        private final String lockedArticleFlag;

        /**
         * Tag of paid articles opened to everyone.
         */
        private final String unlockedArticleFlag;
    }

    /**
     * The account service.
     */
    @Builder
    @ToString
    @Getter
    class OnetKontoConfiguration {

        private final int portalId;

        private final String clientId;

        private final String clientSecret;

        private final String appName;

        private final String appVersion;

        private final String serviceId;

        /**
         * A boxed Integer, so it can be null, and unboxing a null into an int throws
         * NullPointerException.
         */
        private final Integer agreeType;

        private final String resetPasswordUrl;

        private final String singUpUrl;

        private final List<Agreement> agreements;

        /**
         * Agreements the user is asked for after logging in; the navigation updates them.
         */
        @Setter
        private List<String> agreementsAfterLogin;
    }
}
