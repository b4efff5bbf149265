/*
 * Gathers advertising, player, Gemius, privacy and app settings into a SneakPeekListConfiguration
 * for the sneak-peek list. createSneakPeekListConfiguration passes the executors, image URL
 * provider and analytics straight through. It adds a player configuration and a settings provider,
 * each built by a helper. The player configuration captures consent and ad settings at the moment
 * it is built, while the settings provider asks the app configuration about autoplay every time it
 * is queried.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekSettingsProvider;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class SneakPeekConfigurationController {
  @NonNull
  public final ThreadExecutor threadExecutor;

  @NonNull
  public final PostExecutionThread postExecutionThread;

  @NonNull
  public final ImageUrlProvider imageUrlProvider;

  @NonNull
  public final OnetAnalytics onetAnalytics;

  @NonNull
  public final AppTemplateAdvertisementConfiguration.Advertisement advertisement;

  @NonNull
  public final AppTemplateAdvertisementConfiguration.Player player;

  @NonNull
  public final AppTemplateAnalyticsConfiguration.Gemius gemius;

  @NonNull
  public final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

  @NonNull
  public final PrivacyWrapper privacyWrapper;

  @NonNull
  public final OkHttpClient okHttpClient;

  @NonNull
  public final String versionName;

  @NonNull
  public final AppTemplateAnalyticsConfiguration.AppEventApi appEventApi;

  @Inject
  public SneakPeekConfigurationController(@NonNull ThreadExecutor threadExecutor,
                                          @NonNull PostExecutionThread postExecutionThread,
                                          @NonNull ImageUrlProvider imageUrlProvider,
                                          @NonNull OnetAnalytics onetAnalytics,
                                          @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                                          @NonNull AppTemplateAdvertisementConfiguration.Player player,
                                          @NonNull AppTemplateAnalyticsConfiguration.Gemius gemius,
                                          @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                          @NonNull PrivacyWrapper privacyWrapper,
                                          @NonNull OkHttpClient okHttpClient,
                                          @Named(value = "versionName") @NonNull String versionName,
                                          @NonNull AppTemplateAnalyticsConfiguration.AppEventApi appEventApi) {
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.imageUrlProvider = imageUrlProvider;
    this.onetAnalytics = onetAnalytics;
    this.advertisement = advertisement;
    this.player = player;
    this.gemius = gemius;
    this.appConfiguration = appConfiguration;
    this.privacyWrapper = privacyWrapper;
    this.okHttpClient = okHttpClient;
    this.versionName = versionName;
    this.appEventApi = appEventApi;
  }

  @NonNull
  public SneakPeekListConfiguration createSneakPeekListConfiguration() {
    return SneakPeekListConfiguration.builder()
      .threadExecutor(this.threadExecutor)
      .postExecutionThread(this.postExecutionThread)
      .imageUrlProvider(this.imageUrlProvider)
      .player(createPlayer())
      .settingsProvider(createSettingsProvider())
      .analytics(this.onetAnalytics)
      .build();
  }

  private SneakPeekListConfiguration.Player createPlayer() {
    // Comes from the privacy wrapper's internal-analytics flag rather than from a named consent.
    boolean mediaStatsEnabled = this.privacyWrapper.isInternalAnalyticsEnabled();

    // When the player settings disallow ads on the list, dfpId, site and dfpCmsId are all null.
    // Otherwise dfpId and site come from the advertisement settings and dfpCmsId from the player
    // settings. adsEnabled and gemiusEventsEnabled are looked up by fixed consent names and do not
    // depend on isAdsOnList.
    return SneakPeekListConfiguration.Player.builder()
      .dfpId(this.player.isAdsOnList() ? this.advertisement.getDfpId() : null)
      .site(this.player.isAdsOnList() ? this.advertisement.getSite() : null)
      .dfpCmsId(this.player.isAdsOnList() ? this.player.getDfpCmsId() : null)
      .tenantId(this.appEventApi.getTenantId())
      .appId(this.player.getAppId()).appVersion(this.versionName)
      .descriptionUrl(this.player.getDescriptionUrl())
      .gemiusHost(this.gemius.getHost())
      .gemiusIdentifier(this.gemius.getStreamIdentifier())
      .gemiusPlayerId(this.gemius.getListPlayerId())
      .adsEnabled(privacyWrapper.hasConsent("GoogleAdsSDK"))
      .personalizedAdsEnabled(privacyWrapper.canShowPersonalizedAds())
      .gemiusEventsEnabled(privacyWrapper.hasConsent("Gemius"))
      .okHttpClient(this.okHttpClient)
      .mediaStatsEnabled(mediaStatsEnabled)
      .build();
  }

  @NonNull
  private SneakPeekSettingsProvider createSettingsProvider() {
    // The anonymous provider keeps a reference to this controller, so isVideoAutoPlayWifi asks
    // appConfiguration on every call instead of caching the answer. Autoplay on mobile networks is
    // always off.
    return new SneakPeekSettingsProvider() {
      @Override
      public boolean isVideoAutoPlayWifi() {
        return appConfiguration.isAutoplayEnabled();
      }

      @Override
      public boolean isVideoAutoPlayGsm() {
        return false;
      }
    };
  }

}
