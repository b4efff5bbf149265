/*
 * Inserts NativeAdModel entries into a sneak-peek list in place: one after the 8th non-ad item,
 * then after the 18th, the 28th and so on. The counters live on the instance and persist between
 * decorate calls unless clear is true, so later pages continue the spacing of earlier ones.
 * Nothing is inserted while ads are disabled or while the privacy wrapper reports no consent for
 * GoogleAdsSDK.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class NativeAdvertisementListAdder implements AdvertisementListProvider.AdvertisementListDecorator {

    public static final int DEFAULT_FIRST_AD_POSITION = 8;
    public static final int DEFAULT_NEXT_AD_POSITION = 10;

    @NonNull
    public final PrivacyWrapper privacyWrapper;
    public String uuid;

    public boolean adsDisabled;
    /**
     * Counts the ads created since the last clear. Each new ad takes the incremented value as its
     * position, so the first ad gets 1.
     */
    public int lastItemPosition = 0;
    public int nonAdItemsCount;

    @Nullable
    public String area;
    @Nullable
    public String keyword;

    @Inject
    public NativeAdvertisementListAdder(@NonNull PrivacyWrapper privacyWrapper) {
        this.privacyWrapper = privacyWrapper;
        uuid = UUID.randomUUID().toString();
    }

    private void addAds(@NonNull List<BaseSneakPeekModel> items) {
        int itemsCount = items.size();
        int adsCount = 0;
        // Runs over the original item count only. Each insertion shifts later items by one, so i +
        // adsCount is the current item's index and inserted ads are never revisited. Existing
        // DfpAdModel items are neither counted nor followed by an ad.
        for (int i = 0; i < itemsCount; i++) {
            BaseSneakPeekModel model = items.get(i + adsCount);
            if (!(model instanceof DfpAdModel)) {
                nonAdItemsCount++;
                if (canAddNewAd()) {
                    lastItemPosition++;
                    // insert right after the current item, shifted by the ads added so far
                    items.add(i + adsCount + 1, createNativeAdvertisementModel());
                    adsCount++;
                }
            }
        }
    }

    private boolean canAddNewAd() {
        // With a first position of 8 and a step of 10, counts 8, 18 and 28 give a remainder of 0
        // and add an ad. Counts below 8 give a negative nonzero remainder; for example, (3 - 8) %
        // 10 = -5.
        return (nonAdItemsCount - getFirstAdPosition()) % getNextAdPosition() == 0;
    }

    private void clear() {
        nonAdItemsCount = 0;
        lastItemPosition = 0;
    }

    @NonNull
    private NativeAdModel createNativeAdvertisementModel() {
        NativeAdModel adModel = new NativeAdModel();
        adModel.setPosition(lastItemPosition);
        // Each id joins this instance's random uuid with the non-ad count, for example uuid +
        // "18", so ids differ between the ads made since the last clear.
        adModel.setId(uuid + nonAdItemsCount);
        adModel.setArea(area);
        adModel.setKeyword(keyword);
        adModel.setPersonalizeAds(privacyWrapper.canShowPersonalizedAds());
        return adModel;
    }

    @Override
    public void decorate(
            @NonNull List<BaseSneakPeekModel> items,
            boolean clear
    ) {
        if (adsDisabled) {
            return;
        }
        if (!privacyWrapper.hasConsent("GoogleAdsSDK")) {
            return;
        }
        if (clear) {
            clear();
        }
        addAds(items);
    }

    @Nullable
    public String getArea() {
        return area;
    }

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    public int getFirstAdPosition() {
        return DEFAULT_FIRST_AD_POSITION;
    }

    public int getNextAdPosition() {
        return DEFAULT_NEXT_AD_POSITION;
    }

    public boolean isAdsDisabled() {
        return adsDisabled;
    }

    @Override
    public void setAdsDisabled(boolean adsDisabled) {
        this.adsDisabled = adsDisabled;
    }

    @Override
    public void setArea(@Nullable String area) {
        this.area = area;
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }
}
