/*
 * Builds an ArticleConfiguration for the article module from injected app settings, remote flags,
 * privacy state and shared services. The constructor only stores its arguments.
 * createArticleConfiguration is the one public method: on every call it runs the private helpers
 * for the sponsoring banner, player, advertisement, settings provider and paywall factory, then
 * copies the stored services into the builder. Consent and privacy switches are read at call time
 * rather than at construction, so configurations built before and after a consent change can
 * differ in their ad and tracking flags. sneakPeekRepository is filled by field injection after
 * construction, so it must be set before createArticleConfiguration is called.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.privacy.internal.ConsentData;

public class ArticleConfigurationController {

    @NonNull
    public final ThreadExecutor threadExecutor;
    @NonNull
    public final PostExecutionThread postExecutionThread;
    @NonNull
    public final ImageUrlProvider imageUrlProvider;
    @NonNull
    public final OnetAnalytics onetAnalytics;
    @NonNull
    public final ArticleRepository articleRepository;
    @NonNull
    public final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @NonNull
    public final AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration;
    @NonNull
    public final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @NonNull
    public final AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner;
    @NonNull
    public final AppTemplateAdvertisementConfiguration.Player player;
    @NonNull
    public final AppTemplateAnalyticsConfiguration.Gemius gemius;
    @NonNull
    public final AppTemplateViewConfiguration.Social social;
    @NonNull
    public final ViewOrderProvider viewOrderProvider;
    @NonNull
    public final ListStyle listStyle;
    @NonNull
    public final RelatedRepository relatedRepository;
    @NonNull
    public final MetaRendererFactory metaRendererFactory;
    @NonNull
    public final ArticleConfiguration.ArticleMapper articleMapper;
    @NonNull
    public final ArticleDateMapper articleDateMapper;
    @NonNull
    public final String versionName;
    @NonNull
    public final PrivacyWrapper privacyWrapper;
    @NonNull
    public final OkHttpClient okHttpClient;
    @NonNull
    public final RemoteConfiguration remoteConfiguration;
    @NonNull
    public final PaywallExecutorFactory paywallExecutorFactory;
    /**
     * Unlike the fields above it, this one and articlePaidContentDelegate are not final, so code
     * with access to the instance could replace them after construction;
     * createArticleConfiguration reads whatever they hold at call time.
     */
    @NonNull
    public AppTemplateAnalyticsConfiguration.AppEventApi appEventApi;
    @NonNull
    public ArticlePaidContentDelegate articlePaidContentDelegate;

    /**
     * Filled by field injection after the constructor returns, not through the constructor, so it
     * stays null until the injector sets it; createArticleConfiguration passes it on unchecked.
     */
    @Inject
    public SneakPeekRepository sneakPeekRepository;

    /**
     * Only assigns each argument to its field and calls nothing on any of them, so no
     * configuration, consent or remote value is read until one of the create methods runs.
     */
    @Inject
    public ArticleConfigurationController(@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread, @NonNull ImageUrlProvider imageUrlProvider, @NonNull OnetAnalytics onetAnalytics, @NonNull ArticleRepository articleRepository, @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration, @NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration, @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement, @NonNull AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner, @NonNull AppTemplateAdvertisementConfiguration.Player player, @NonNull AppTemplateAnalyticsConfiguration.Gemius gemius, @NonNull AppTemplateViewConfiguration.Social social, @NonNull ViewOrderProvider viewOrderProvider, @NonNull ListStyle listStyle, @NonNull RelatedRepository relatedRepository, @NonNull MetaRendererFactory metaRendererFactory, @NonNull ArticleConfiguration.ArticleMapper articleMapper, @NonNull ArticleDateMapper articleDateMapper, @NonNull @Named("versionName") String versionName, @NonNull PrivacyWrapper privacyWrapper, @NonNull OkHttpClient okHttpClient, @NonNull RemoteConfiguration remoteConfiguration, @NonNull PaywallExecutorFactory paywallExecutorFactory, @NonNull AppTemplateAnalyticsConfiguration.AppEventApi appEventApi, @NonNull ArticlePaidContentDelegate articlePaidContentDelegate) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.imageUrlProvider = imageUrlProvider;
        this.onetAnalytics = onetAnalytics;
        this.articleRepository = articleRepository;
        this.appConfiguration = appConfiguration;
        this.pianoConfiguration = pianoConfiguration;
        this.advertisement = advertisement;
        this.sponsoringBanner = sponsoringBanner;
        this.player = player;
        this.gemius = gemius;
        this.social = social;
        this.viewOrderProvider = viewOrderProvider;
        this.listStyle = listStyle;
        this.relatedRepository = relatedRepository;
        this.metaRendererFactory = metaRendererFactory;
        this.articleMapper = articleMapper;
        this.articleDateMapper = articleDateMapper;
        this.versionName = versionName;
        this.privacyWrapper = privacyWrapper;
        this.okHttpClient = okHttpClient;
        this.remoteConfiguration = remoteConfiguration;
        this.paywallExecutorFactory = paywallExecutorFactory;
        this.appEventApi = appEventApi;
        this.articlePaidContentDelegate = articlePaidContentDelegate;
    }

    /**
     * Copies the banner and slot settings from advertisement, but takes the two ad switches from
     * privacyWrapper. adsEnabled follows the "GoogleAdsSDK" consent and personalizedAdsEnabled
     * follows canShowPersonalizedAds, and the two are checked separately, so ads can be on with
     * personalization off. relatedAdEnabled is taken from isNativeAdsEnabled.
     */
    private ArticleConfiguration.Advertisement createAdvertisement() {
        return ArticleConfiguration.Advertisement.builder()
                .adDfpId(advertisement.getDfpId())
                .site(advertisement.getSite())
                .lastSlotName(advertisement.getLastSlotName())
                .bannerSlot(advertisement.getDetailBannerSlot())
                .bannerSizes(advertisement.getDetailBannerSizes())
                .advertisementDetailProvider(advertisement.getAdvertisementDetailProvider())
                .dfpRequestDecorator(advertisement.getDfpRequestDecorator())
                .afterAdLoadDecorator(advertisement.getAfterAdLoadDecorator())
                .proxyAdLoader(advertisement.getProxyAdLoader())
                .adsEnabled(privacyWrapper.hasConsent("GoogleAdsSDK"))
                .personalizedAdsEnabled(privacyWrapper.canShowPersonalizedAds())
                .appVersion(advertisement.getAppVersion())
                .relatedAdEnabled(advertisement.isNativeAdsEnabled())
                .formatId(advertisement.getFormatId())
                .build();
    }

    /**
     * Returns the injected paywallExecutorFactory only when pianoConfiguration reports
     * isPayable(); otherwise it returns null, so the built configuration carries no paywall
     * factory at all.
     */
    @Nullable
    private PaywallExecutorFactory createPaywallExecutorFactory() {
        return pianoConfiguration.isPayable() ? paywallExecutorFactory : null;
    }

    /**
     * The five ad-targeting values (dfpId, site, area, dfpSlot, dfpCmsId) and the header-ad flag
     * all depend on player.isAdsOnArticle(). For example, if it returns false, all five become
     * null and adsInMvpHeaderViewVisible is false, while tenant, app id, version, Gemius values,
     * HTTP client and consent flags are still filled. adsEnabled and personalizedAdsEnabled use
     * the same consent checks as createAdvertisement.
     */
    private ArticleConfiguration.Player createPlayer() {
        // The internal-analytics switch is read once and later passed as mediaStatsEnabled. Gemius
        // events use the separate "Gemius" consent instead.
        final boolean internalAnalyticsEnabled = privacyWrapper.isInternalAnalyticsEnabled();
        return ArticleConfiguration.Player.builder()
                .dfpId(player.isAdsOnArticle() ? player.getDfpId() : null)
                .site(player.isAdsOnArticle() ? player.getSite() : null)
                .area(player.isAdsOnArticle() ? player.getArea() : null)
                .dfpSlot(player.isAdsOnArticle() ? player.getDfpSlot() : null)
                .dfpCmsId(player.isAdsOnArticle() ? player.getDfpCmsId() : null)
                .adsInMvpHeaderViewVisible(player.isAdsOnArticle())
                .tenantId(appEventApi.getTenantId())
                .appId(player.getAppId())
                .appVersion(versionName)
                .gemiusHost(gemius.getHost())
                .gemiusIdentifier(gemius.getStreamIdentifier())
                .gemiusPlayerId(gemius.getDetailPlayerId())
                .okHttpClient(okHttpClient)
                .adsEnabled(privacyWrapper.hasConsent("GoogleAdsSDK"))
                .personalizedAdsEnabled(privacyWrapper.canShowPersonalizedAds())
                .gemiusEventsEnabled(privacyWrapper.hasConsent("Gemius"))
                .mediaStatsEnabled(internalAnalyticsEnabled)
                .build();
    }

    /**
     * Returns a lambda, so the autoplay flag is read from appConfiguration each time the provider
     * is asked, not when the provider is created. The lambda maps isAutoplayEnabled true to 1 and
     * false to 0.
     */
    @NonNull
    private SettingsProvider createSettingsProvider() {
        return () -> appConfiguration.isAutoplayEnabled() ? 1 : 0;
    }

    /**
     * The site comes from advertisement rather than sponsoringBanner, so the banner and the
     * article ads share one site value. Area and slot come from sponsoringBanner, and version is
     * the injected versionName.
     */
    private ArticleConfiguration.SponsoringBanner createSponsoringBanner() {
        // The ConsentData is fetched once, so the three consent strings set below come from the
        // same snapshot.
        final ConsentData consentData = privacyWrapper.getConsentData();
        return ArticleConfiguration.SponsoringBanner.builder()
                .site(advertisement.getSite())
                .area(sponsoringBanner.getArea())
                .slot(sponsoringBanner.getSlot())
                .version(versionName)
                .pubconsent(consentData.getPubConsent())
                .euconsent(consentData.getEuConsent())
                .adpconsent(consentData.getAdpConsent())
                .build();
    }

    /**
     * Builds a new ArticleConfiguration on every call and runs each private helper again, so flags
     * that depend on consent, autoplay or remote configuration reflect their current values.
     * commentsVisible needs both conditions: if remoteConfiguration.isForumDisabled() is true,
     * comments are hidden even when isCommentsEnabled() is true. The paywall factory may be null
     * (see createPaywallExecutorFactory), and sneakPeekRepository is passed as it stands, so it
     * must already be injected.
     */
    @NonNull
    public ArticleConfiguration createArticleConfiguration() {
        return ArticleConfiguration.builder()
                .facebookAppId(social.getFacebookAppId())
                .logoAppName(appConfiguration.getLogoAppName())
                .threadExecutor(threadExecutor)
                .postExecutionThread(postExecutionThread)
                .imageUrlProvider(imageUrlProvider)
                .analytics(onetAnalytics)
                .darkThemeEnabled(appConfiguration.isDarkThemeEnabled())
                .sponsoringBanner(createSponsoringBanner())
                .player(createPlayer())
                .advertisement(createAdvertisement())
                .viewOrderProvider(viewOrderProvider)
                .listStyle(listStyle)
                .articleRepository(articleRepository)
                .settingsProvider(createSettingsProvider())
                .filterAuthors(appConfiguration.getFilterAuthors())
                .imageAuthorVisible(appConfiguration.isImageAuthorEnabled())
                .contentSourcesVisible(appConfiguration.isContentSourcesEnabled())
                .relatedRepository(relatedRepository)
                .metaRendererFactory(metaRendererFactory)
                .articleDateMapper(articleDateMapper)
                .articleMapper(articleMapper)
                .paywallExecutorFactory(createPaywallExecutorFactory())
                .commentsVisible(!remoteConfiguration.isForumDisabled() && appConfiguration.isCommentsEnabled())
                .audioPlayerLockedWithPaywall(remoteConfiguration.isAudioPlayerPremiumLock())
                .detailCacheMaxTimeInMinutes(appConfiguration.getDetailCacheMaxTimeInMinutes())
                .countriesPremiumIsDisabledIn(remoteConfiguration.getCountriesWithPremiumDisabled())
                .paidContentDelegate(articlePaidContentDelegate)
                .paidIndicatorEnabled(appConfiguration.isPaidIndicatorEnabled())
                .recommendedListId(appConfiguration.getRecommendedListId())
                .sneakPeekRepository(sneakPeekRepository)
                .build();
    }
}
