/*
 * Assembles a Google Publisher ad request from an advertisement model. The constructor sets the
 * content URL, adds custom targeting pairs and an AdMob network extras bundle, and then lets an
 * optional decorator taken from the model adjust the builder. The builder is a public field shared
 * with subclasses, which add more targeting after super returns. create() builds the request from
 * whatever has been added by then.
 */
package pl.lordator.android.lib.article.internal.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

public class BasePublisherAdRequestCreator {
    /**
     * These keys are sent to the ad server as they stand, so changing a value changes what the
     * server receives.
     */
    public static final String KEYWORDS_KEY = "kwrds";
    public static final String ADULT_KEY = "adl";
    public static final String SLOT_KEY = "slot";
    public static final String UUID_KEY = "ci";
    public static final String IS_MOBILE_KEY = "ismobile";
    public static final String LAYOUT_KEY = "layout";
    public static final String POS_KEY = "pos";
    public static final String APP_VERSION_KEY = "ver";
    public static final String PERSONALIZED_ADS = "npa";
    public static final String PAID_CONTENT = "paid_content";
    public static final String LOOGED = "logged";
    /**
     * Stays open until create() so that the constructor, subclasses and decorators can all add to
     * it; each create() call builds from its current state.
     */
    @NonNull
    public final PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();

    public BasePublisherAdRequestCreator(@NonNull BaseAdvertisementModel adModel) {
        setCustomParams(adModel);
        addCustomParams(adModel);
        // A model without a decorator skips this step. The decorator runs after all base
        // parameters are in place, so it sees and can add to them.
        ArticleConfiguration.Advertisement.DfpRequestDecorator decorator = Optional.ofNullable(adModel.getDfpRequestDecorator()).orElse(null);
        if (decorator != null) {
            applyDfpRequestDecorator(adModel, decorator);
        }
    }

    private void addCustomParams(@NonNull BaseAdvertisementModel adModel) {
        adRequestBuilder.addCustomTargeting(LAYOUT_KEY, adModel.getLayout());
        adRequestBuilder.addCustomTargeting(IS_MOBILE_KEY, adModel.getIsMobile());
        adRequestBuilder.addCustomTargeting(SLOT_KEY, adModel.getSlot());
        adRequestBuilder.addCustomTargeting(UUID_KEY, adModel.getUuid());
        // The adult flag is sent as the string "1" or "0", not as a boolean.
        adRequestBuilder.addCustomTargeting(ADULT_KEY, adModel.isAdult() ? "1" : "0");
        adRequestBuilder.addCustomTargeting(KEYWORDS_KEY, adModel.getKeywords());
        adRequestBuilder.addCustomTargeting(APP_VERSION_KEY, adModel.getAppVersion());

        // Position is optional; when present it is sent as a string, so 3 becomes "3".
        if (adModel.getPosition() != null) {
            adRequestBuilder.addCustomTargeting(POS_KEY, "" + adModel.getPosition());
        }
        Bundle bundle = new Bundle();
        // The value is the inverse of the setting: personalized ads enabled sends "0", and
        // disabled sends "1".
        bundle.putString(PERSONALIZED_ADS, adModel.isPersonalizedAdsEnabled() ? "0" : "1");
        // paid_content is added only for article ads whose slot is not "nativestd". getSlot() must
        // be non-null here, or equals throws.
        if (!adModel.getSlot().equals("nativestd") && adModel.isArticle()) {
            bundle.putString(PAID_CONTENT, Boolean.toString(adModel.isPaidContent()));
        }
        bundle.putString(LOOGED, Boolean.toString(adModel.isLogged()));
        // These values travel to the AdMob adapter as network extras rather than as custom
        // targeting.
        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
    }

    private void setCustomParams(@NonNull BaseAdvertisementModel adModel) {
        adRequestBuilder.setContentUrl(adModel.getContentUrl());
    }


    public void applyDfpRequestDecorator(BaseAdvertisementModel adModel, ArticleConfiguration.Advertisement.DfpRequestDecorator decorator) {
        decorator.decorate(adModel, adRequestBuilder);
    }

    public PublisherAdRequest create() {
        return adRequestBuilder.build();
    }
}
