/*
 * Turns the app's build values, read by key through SecureBuildConfigKt.get, into the
 * configuration objects the template asks for: application, API, CDN, paywall, account, comments
 * and Dradavex settings. Each create method builds a fresh object on every call by casting get
 * results to the expected types, so a key stored with a different type fails with a
 * ClassCastException only when that method runs. The Context passed in supplies the package name
 * and, through AppInfo, the version name that several of these configurations share.
 */
package app.lib.main.core.config;

import static pl.lordator.android.appcoral.BuildConfigInterface.*;
import static pl.lordator.android.appcoral.configuration.SecureBuildConfigKt.get;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.config.AesDecryptor;
import app.config.DradavexConfig;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;

import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.BuildConfig;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;

/**
 * The app's configuration, from its build values (SecureBuildConfigKt).
 */
public class AppConfiguration implements AppTemplateApplicationConfiguration {

    /**
     * A store-page prefix; createAppConfiguration appends the package name to it to build the
     * more-applications link.
     */
    public static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";

    @NonNull
    public final Context context;

    public AppConfiguration(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public String getBuildType() {
        // This comes from the template library's BuildConfig, not from the app's secure build
        // values.
        return BuildConfig.BUILD_TYPE;
    }

    @NonNull
    @Override
    public String getVersionName() {
        // The version name is read from the context on each call, and the application, paywall and
        // account configurations all use it.
        return AppInfo.getVersionName(context);
    }

    @Override
    public boolean isPrivacyModuleSupported() {
        // The cast result is unboxed, so a missing (null) value throws a NullPointerException
        // rather than reading as false.
        return (Boolean) get(IS_PRIVACY_MODULE_SUPPORTED);
    }

    /**
     * The unchecked warning is for the List<String> cast of FILTER_AUTHORS. Its element types are
     * not checked here, only later, when the list's items are used as strings.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public AppTemplateApplicationConfiguration.AppConfiguration createAppConfiguration() {
        // Numbers must be stored with the exact boxed type cast here: DETAIL_CACHE_MAX_IN_MINUTES
        // as a Long and PUSH_VERSION as an Integer. For example, an Integer stored for the cache
        // time fails the Long cast. The push host is the prefix and suffix values joined as
        // strings with nothing between them.
        return AppTemplateApplicationConfiguration.AppConfiguration.builder()
                .applicationName((String) get(APP_NAME))
                .applicationVersion(getVersionName())
                .logoAppName((String) get(LOGO_APP_NAME))
                .filterAuthors((List<String>) get(FILTER_AUTHORS))
                .audioPlayerEnabled((Boolean) get(AUDIO_PLAYER_ENABLED))
                .autoplayEnabled((Boolean) get(AUTOPLAY_ENABLED))
                .commentsEnabled((Boolean) get(COMMENTS_ENABLED))
                .contentSourcesEnabled((Boolean) get(CONTENT_SOURCES_ENABLED))
                .customTabsEnabled((Boolean) get(CUSTOM_TABS_ENABLED))
                .darkThemeEnabled((Boolean) get(DARK_THEME_ENABLED))
                .imageAuthorEnabled((Boolean) get(IMAGE_AUTHOR_ENABLED))
                .imageZoomEnabled((Boolean) get(IMAGE_ZOOM_ENABLED))
                .magazineListEnabled((Boolean) get(MAGAZINE_LIST_ENABLED))
                .navigationLinksInInternalWebViewForApplications((Boolean) get(NAVIGATION_LINKS_IN_INTERNAL_WEBVIEW_FOR_APPLICATIONS))
                .navigationLinksInInternalWebViewForOthers((Boolean) get(NAVIGATION_LINKS_IN_INTERNAL_WEBVIEW_FOR_OTHERS))
                .onetAccountEnabled((Boolean) get(ONET_ACCOUNT_ENABLED))
                .openUrlRelatedArticlesInWeb((Boolean) get(NAVIGATION_LINKS_IN_INTERNAL_WEBVIEW))
                .paidIndicatorEnabled((Boolean) get(PAID_INDICATOR_ENABLED))
                .searchEnabled((Boolean) get(SEARCH_ENABLED))
                .searchTwoTabsEnabled((Boolean) get(SEARCH_TWO_TABS_ENABLED))
                .subcategoriesEnabled((Boolean) get(SUBCATEGORIES_ENABLED))
                .removeSchemeId((Boolean) get(REMOVE_SCHEME_ID))
                .buySubscriptionButtonOnToolbar((Boolean) get(BUY_SUBSCRIPTION_BUTTON_ON_TOOLBAR))
                .buySubscriptionFromLinkPattern((String) get(BUY_SUBSCRIPTION_FROM_LINK_PATTERN))
                .detailCacheMaxTimeInMinutes((Long) get(DETAIL_CACHE_MAX_IN_MINUTES))
                .recommendedListId((String) get(ADDITIONAL_DETAIL_LIST))
                .playStoreMoreApplicationLink(PLAY_STORE_LINK + context.getPackageName())
                .pushEnabled((Boolean) get(PUSH_ENABLED))
                .pushOpenInOutsideBrowser((Boolean) get(PUSH_OPEN_IN_OUTSIDE_BROWSER))
                .pushApplicationHost(get(PUSH_APPLICATION_HOST_PREFIX) + "" + get(PUSH_APPLICATION_HOST_SUFFIX))
                .pushDefaultTopicCodeName((String) get(PUSH_DEFAULT_TOPIC_CODE_NAME))
                .pushVersion((Integer) get(PUSH_VERSION))
                .build();
    }

    @NonNull
    @Override
    public ApiConfiguration createApiConfiguration() {
        // appName takes the API header build value, not APP_NAME.
        return ApiConfiguration.builder()
                .url((String) get(API_HOST))
                .appName((String) get(API_HEADER_X_ONET_APP))
                .build();
    }

    @NonNull
    @Override
    public OcdnConfiguration createOcdnConfiguration() {
        // Bucket and key are passed as stored, with no decoding here, unlike the Vuukle secret
        // key.
        return OcdnConfiguration.builder()
                .bucket((String) get(OCDN_BUCKET))
                .key((String) get(OCDN_KEY))
                .build();
    }

    /**
     * The app sells content when the paywall service has an application id.
     */
    @NonNull
    @Override
    public PianoConfiguration createPianoConfiguration() {
        // The id must not be null, because isEmpty is called on it before the builder runs. An
        // empty id still builds a complete configuration, with payable false.
        String applicationId = (String) get(PIANO_APPLICATION_ID);
        return PianoConfiguration.builder()
                .payable(!applicationId.isEmpty())
                .applicationId(applicationId)
                .applicationVersionName(getVersionName())
                .privateKey((String) get(PIANO_PRIVATE_KEY))
                .authValue((String) get(PIANO_AUTH_VALUE))
                .apiHostPath((String) get(PIANO_API_HOST))
                .resourceId((String) get(PIANO_RESOURCE_ID))
                .sandbox((Boolean) get(PIANO_SANDBOX))
                .lockedArticleFlag((String) get(PIANO_LOCKED_ARTICLE_FLAG))
                .unlockedArticleFlag((String) get(PIANO_UNLOCKED_ARTICLE_FLAG))
                .build();
    }

    @NonNull
    @Override
    public OnetKontoConfiguration createOnetKontoConfiguration() {
        // Portal id and agree type are cast to Integer. The app name is the same APP_NAME value
        // that createAppConfiguration uses.
        return OnetKontoConfiguration.builder()
                .portalId((Integer) get(ONET_KONTO_PORTAL_ID))
                .clientId((String) get(ONET_KONTO_CLIENT_ID))
                .clientSecret((String) get(ONET_KONTO_CLIENT_SECRET))
                .appName((String) get(APP_NAME))
                .appVersion(getVersionName())
                .serviceId((String) get(ONET_KONTO_SERVICE_ID))
                .agreeType((Integer) get(ONET_KONTO_AGREE_TYPE))
                .resetPasswordUrl((String) get(ONET_KONTO_RESET_PASSWORD_URL))
                .singUpUrl((String) get(ONET_KONTO_SIGN_UP_URL))
                .build();
    }

    /**
     * There are no custom navigation entries, and the context parameter is not read.
     */
    @Nullable
    @Override
    public List<CustomNavigationModel> createCustomNavigation(@NonNull Context context) {
        return null;
    }

    @Nullable
    @Override
    public FacebookConfiguration createFacebookConfiguration() {
        // Only the language is set on the Facebook configuration.
        return FacebookConfiguration.builder()
                .lang((String) get(FACEBOOK_LANG))
                .build();
    }

    @Nullable
    @Override
    public VuukleConfiguration createVuukleConfiguration() {
        // The secret key is held encoded among the build values and is decrypted with AesDecryptor
        // on every call. The API key, host and language are used as stored.
        return VuukleConfiguration.builder()
                .apiKey((String) get(VUUKLE_API_KEY))
                .secretKey(AesDecryptor.decrypt((String) get(VUUKLE_SECRET_KEY_ENCODED), AesDecryptor.keyBytes))
                .host((String) get(VUUKLE_HOST))
                .language((String) get(VUUKLE_LANGUAGE))
                .build();
    }

    @Nullable
    @Override
    public DradavexConfiguration createDradavexConfiguration() {
        // A new DradavexConfig is created on each call.
        return new DradavexConfig();
    }
}
