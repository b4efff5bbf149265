/*
 * Inserts DfpAdModel rectangle ads into pages of list items as they arrive, keeping a count of
 * non-ad items across calls so that ads keep their positions on later pages. The first ad follows
 * the fifth item and further ads follow every tenth item after that. decorate does nothing when
 * ads are disabled or the "GoogleAdsSDK" consent is missing. A reset flag restarts the count for a
 * fresh list.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class AdvertisementListAdder implements AdvertisementListProvider.AdvertisementListDecorator {

    public static final int DEFAULT_FIRST_AD_POSITION = 5;
    public static final int DEFAULT_NEXT_AD_POSITION = 10;
    public static final String DEFAULT_FIRST_SLOT_NAME = "right";
    public static final String DEFAULT_NEXT_SLOT_NAME = "right2";

    /**
     * Sequence number of the ads created so far, given to each new ad as its position: 1, 2, 3 and
     * so on.
     */
    public int lastItemPosition = 0;
    public boolean adsDisabled;
    public boolean firstItemAdded;

    public String uuid;
    public int nonAdItemsCount;
    public @Nullable String area, keyword;

    @NonNull
    public final PrivacyWrapper privacyWrapper;

    @Inject
    public AdvertisementListAdder(@NonNull PrivacyWrapper privacyWrapper){
        this.privacyWrapper = privacyWrapper;
        // The random prefix keeps ad ids from different adder instances apart.
        this.uuid = UUID.randomUUID().toString();
    }

    private void addAds(@NonNull List<BaseSneakPeekModel> nextItems) {
        DfpAdModel adItem;
        // i walks only the original items, while nextItemsInsertedCount follows the same item's
        // index in the growing list: it moves up one per item plus one for each inserted ad.
        for (int i = 0, nextItemsInsertedCount = 0, nextItemsSize = nextItems.size();
             i < nextItemsSize; i++, nextItemsInsertedCount++) {

            // With a first position of 5, this fires when nonAdItemsCount is 4, which puts the ad
            // right after the fifth item, at list index 5 of the first page.
            if (!firstItemAdded && nonAdItemsCount != 0 && nonAdItemsCount + 1 == getFirstAdPosition()) {
                adItem = createDfpAdModel(getFirstSlotName());
                nextItems.add(++nextItemsInsertedCount, adItem);
                firstItemAdded = true;
            }

            // Counts items past the first ad slot: at counts 14, 24 and so on the value is 10, 20
            // and so on, so ads follow the 15th and 25th items. At count 4 it is 0 and is skipped,
            // so no second ad lands at the first slot.
            int nonAdItemsCountForNextAd = nonAdItemsCount + 1 - getFirstAdPosition();
            if (nonAdItemsCountForNextAd != 0 && nonAdItemsCountForNextAd % getNextAdPosition() == 0) {
                adItem = createDfpAdModel(getNextSlotName());
                nextItems.add(++nextItemsInsertedCount, adItem);
            }

            // Counted after the checks, so the counter holds the number of non-ad items before the
            // current one while it is being checked.
            nonAdItemsCount++;
        }
    }

    /**
     * Also resets firstItemAdded.
     */
    private void clear() {
        firstItemAdded = false;
        nonAdItemsCount = 0;
        lastItemPosition = 0;
    }

    @NotNull
    private DfpAdModel createDfpAdModel(String slotName) {
        DfpAdModel dfpAdModel = new DfpAdModel(slotName, AdSize.MEDIUM_RECTANGLE);
        // The id suffix is the non-ad count when the ad is created, for example 4 for the first
        // ad.
        dfpAdModel.setId(uuid + nonAdItemsCount);
        dfpAdModel.setPersonalizedAdsEnabled(privacyWrapper.canShowPersonalizedAds());
        dfpAdModel.setKeyword(keyword);
        dfpAdModel.setPosition(++lastItemPosition);
        dfpAdModel.setArea(area);
        return dfpAdModel;
    }

    @Override
    public void decorate(@NonNull List<BaseSneakPeekModel> nextItems, boolean reset) {
        if(adsDisabled){
            return;
        }
        // No consent means no ads, and the counters do not move.
        if(!privacyWrapper.hasConsent("GoogleAdsSDK")){
            return;
        }
        // Without reset, counting carries on from the previous page, so later pages continue the
        // same 5-then-every-10 spacing.
        if (reset) {
            clear();
        }
        addAds(nextItems);
    }

    @Nullable
    public String getArea() {
        return area;
    }

    @Nullable
    public String getKeyword() {
        return keyword;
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

    public int getFirstAdPosition() {
        return DEFAULT_FIRST_AD_POSITION;
    }

    @NonNull
    public String getFirstSlotName() {
        return DEFAULT_FIRST_SLOT_NAME;
    }

    public int getNextAdPosition() {
        return DEFAULT_NEXT_AD_POSITION;
    }

    @NonNull
    public String getNextSlotName() {
        return DEFAULT_NEXT_SLOT_NAME;
    }
}
