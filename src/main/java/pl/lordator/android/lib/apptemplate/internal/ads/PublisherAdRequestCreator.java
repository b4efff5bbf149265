/*
 * Builds ad requests carrying custom targeting key-values. createBaseBuilder() sets the targeting
 * every request shares, plus the content URL and a non-personalized-ads extras bundle; both
 * create() overloads build on it, and the model-based one also adds app version, position and
 * keyword targeting when present.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;

public class PublisherAdRequestCreator {

  public static final String LAYOUT_KEY = "layout";
  public static final String IS_MOBILE_KEY = "ismobile";
  public static final String SLOT_KEY = "slot";
  public static final String APP_VERSION_KEY = "ver";
  public static final String LOGGED = "logged";
  public static final String NON_PERSONALIZED_ADS = "npa";
  public static final String POSITION_KEY = "pos";
  public static final String KWRD_KEY = "kwrds";
  public static final String RIGHT_SLOT = "right";

  public static final String LAYOUT_DEFAULT = "app";
  public static final String IS_MOBILE_DEFAULT = "1";


  public static PublisherAdRequest create(@NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                                          @NonNull DfpAdModel dfpAdModel,
                                          boolean logged) {
    // The slot and personalization choice come from the ad model; the login flag is passed in by
    // the caller.
    PublisherAdRequest.Builder builder = createBaseBuilder(
            dfpAdModel.getSlot(),
            advertisement.getDescriptionUrl(),
            dfpAdModel.isPersonalizedAdsEnabled(),
            logged);

    final Object appVersion = Optional.ofNullable(advertisement.getAppVersion()).orElse(null);
    if (appVersion != null) {
      builder.addCustomTargeting(APP_VERSION_KEY, (String) appVersion);
    }

    // Position is sent for every slot except "right": slot "top" with position 3 adds pos=3, while
    // slot "right" with position 3 adds nothing.
    if (!RIGHT_SLOT.equals(dfpAdModel.getSlot())) {
      final Object ameValuePosition = Optional.ofNullable(dfpAdModel.getPosition()).orElse(null);
      if (ameValuePosition != null) {
        addPositionTargeting(builder, (Integer) ameValuePosition);
      }
    }

    // an empty keyword is treated as absent
    final Optional keyword = Optional.ofNullable(dfpAdModel.getKeyword());
    final Object kwrds = (keyword.isPresent() && TextUtils.isEmpty((String) keyword.orElse(null)) ? Optional.empty() : keyword).orElse(null);
    if (kwrds != null) {
      builder.addCustomTargeting(KWRD_KEY, (String) kwrds);
    }

    return builder.build();
  }

  public static void addPositionTargeting(PublisherAdRequest.Builder builder, Integer amvaluePosition) {
    // The position is sent as its decimal text, so 12 becomes "12".
    builder.addCustomTargeting(POSITION_KEY, String.valueOf(amvaluePosition));
  }

  /**
   * Request with only the base targeting: no app version, position or keyword.
   */
  public static PublisherAdRequest create(@NonNull String dfpSlotId, @Nullable String contentUrl,
                                          boolean areAdsPersonalized, boolean logged) {
    return createBaseBuilder(dfpSlotId, contentUrl, areAdsPersonalized, logged)
            .build();
  }

  public static PublisherAdRequest.Builder createBaseBuilder(@NonNull String dfpSlotId, @Nullable String contentUrl,
                                                              boolean areAdsPersonalized, boolean logged) {
    PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
    builder.addCustomTargeting(LAYOUT_KEY, LAYOUT_DEFAULT);
    builder.addCustomTargeting(IS_MOBILE_KEY, IS_MOBILE_DEFAULT);
    builder.addCustomTargeting(SLOT_KEY, dfpSlotId);
    // Sent as the text "true" or "false".
    builder.addCustomTargeting(LOGGED, Boolean.toString(logged));

    // Without a URL, setContentUrl is not called at all.
    final Object url = Optional.ofNullable(contentUrl).orElse(null);
    if (url != null) {
      builder.setContentUrl((String) url);
    }

    Bundle npa = new Bundle();
    // Inverted flag: personalized ads give npa=0, non-personalized ads give npa=1.
    npa.putString(NON_PERSONALIZED_ADS, areAdsPersonalized ? "0" : "1");
    // The bundle is attached as network extras keyed by AdMobAdapter.
    builder.addNetworkExtrasBundle(AdMobAdapter.class, npa);
    return builder;
  }
}
