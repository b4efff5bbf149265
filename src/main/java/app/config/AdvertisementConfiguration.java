/*
 * Builds the advertising settings for the app template: the ad, video player, splash banner and
 * sponsoring banner configurations. Each value is read from the secure build config through get,
 * using keys from BuildConfigInterface. Each create method assembles a new object on every call.
 * The only shared state is the Context, which only createAdvertisement uses, to look up the app
 * version name.
 */
package app.config;

import static pl.lordator.android.appcoral.BuildConfigInterface.*;
import static pl.lordator.android.appcoral.configuration.SecureBuildConfigKt.get;

import android.content.Context;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

public class AdvertisementConfiguration implements AppTemplateAdvertisementConfiguration {

    /**
     * Held for the life of this object and read only to get the version name passed to appVersion.
     */
    @NonNull
    public final Context context;

    public AdvertisementConfiguration(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Each cast assumes the stored config value has that type. A mismatch throws
     * ClassCastException when this method runs, before build is reached.
     */
    @NonNull
    @Override
    public Advertisement createAdvertisement() {
        new SecureDefaults();
        return Advertisement.builder()
                .dfpId((String) get(ADVERTISEMENT_DFP_ID))
                .site((String) get(ADVERTISEMENT_SITE))
                .detailBannerSlot((String) get(ADVERTISEMENT_DETAIL_SLOT))
                .lastSlotName(((String) get(ADVERTISEMENT_LAST_SLOT_NAME)))
                .descriptionUrl((String) get(ADVERTISEMENT_DESCRIPTION_URL))
                .nativeAdsEnabled((Boolean) get(NATIVE_ADS_ENABLED))
                .formatId((String) get(ADVERTISEMENT_FORMAT_ID))
                .detailBannerSizes(null)
                .advertisementDetailProvider(null)
                .advertisementListProvider(null)
                .advertisementMagazineProvider(null)
                .nativeAdvertisementListProvider(null)
                .dfpRequestDecorator(null)
                .afterAdLoadDecorator(null)
                .proxyAdLoader(null)
                .appVersion(AppInfo.getVersionName(context))
                .build();
    }

    /**
     * descriptionUrl reuses the ADVERTISEMENT_DESCRIPTION_URL key rather than a player key, so the
     * player and the ad config carry the same value.
     */
    @NonNull
    @Override
    public Player createPlayer() {
        return Player.builder()
                .appId((String) get(PLAYER_APP_ID))
                .dfpCmsId((String) get(PLAYER_DFP_CMS_ID))
                .dfpId((String) get(PLAYER_DFP_ID))
                .site((String) get(PLAYER_SITE))
                .dfpSlot((String) get(PLAYER_DFP_SLOT))
                .area((String) get(PLAYER_AREA))
                .adsOnArticle((Boolean) get(PLAYER_ADS_ON_ARTICLE))
                .adsOnList((Boolean) get(PLAYER_ADS_ON_LIST))
                .descriptionUrl((String) get(ADVERTISEMENT_DESCRIPTION_URL))
                .build();
    }

    /**
     * Only area and slot are set, both from the splash banner keys.
     */
    @NonNull
    @Override
    public SplashBanner createSplashBanner() {
        return SplashBanner.builder()
                .area((String) get(SPLASH_BANNER_AREA))
                .slot((String) get(SPLASH_BANNER_SLOT))
                .build();
    }

    /**
     * Built the same way as the splash banner, from the sponsoring banner area and slot keys.
     */
    @NonNull
    @Override
    public SponsoringBanner createSponsoringBanner() {
        return SponsoringBanner.builder()
                .area((String) get(SPONSORING_BANNER_AREA))
                .slot((String) get(SPONSORING_BANNER_SLOT))
                .build();
    }

}
