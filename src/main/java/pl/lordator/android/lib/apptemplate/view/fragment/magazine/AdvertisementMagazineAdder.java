/*
 * Inserts medium-rectangle ad models into a flat list of sneak-peek models in place, one ahead of
 * every other header, unless ads are disabled or the "GoogleAdsSDK" consent is missing. decorate
 * checks those two gates and can reset the running ad counter. It then asks getAdsPositions for
 * header indexes, and addAds inserts an ad at each one, working from the back of the list. The
 * keyword and area set through the decorator interface are copied into every ad. The counter in
 * lastItemPosition carries over between decorate calls until a reset.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Inserts advertisement models into magazine lists.
 */
@SuppressWarnings("WeakerAccess")
public class AdvertisementMagazineAdder implements AdvertisementListProvider.AdvertisementListDecorator {

    public static final int FIRST_SECTION_AD_POSITION = 0;
    public static final int NEXT_SECTION_AD_POSITION = 2;
    public static final String FIRST_AD_SLOT_NAME = "right";
    public static final String NEXT_AD_SLOT_NAME = "right2";

    @NonNull
    public final PrivacyWrapper privacyWrapper;

    /**
     * Running count of ads placed since the last reset. Each inserted ad increments it, so calls
     * made without reset keep counting from where the previous call stopped.
     */
    public int lastItemPosition = 0;

    /**
     * Random prefix, one per instance. Each ad id is this prefix plus the ad's insertion index, so
     * ids stay distinct within one list.
     */
    public String uuid;
    public boolean adsDisabled;
    @Nullable
    public String keyword;
    @Nullable
    public String area;

    public AdvertisementMagazineAdder(@NonNull final PrivacyWrapper privacyWrapper) {
        this.privacyWrapper = privacyWrapper;
        uuid = UUID.randomUUID().toString();
    }

    private void addAds(@NonNull final List<BaseSneakPeekModel> viewModel, @NonNull final List<Integer> positions) {
        final int adsCount = positions.size();
        int index = 0;
        // Positions arrive in ascending order. Inserting from the highest index down keeps the
        // lower, not yet used indexes valid, because each insert shifts only the items after it.
        Collections.reverse(positions);
        for (final Integer position : positions) {

            // After the reverse, the last ad handled is the topmost one in the list. Only that ad
            // gets FIRST_AD_SLOT_NAME; every other ad gets NEXT_AD_SLOT_NAME.
            final DfpAdModel adModel = new DfpAdModel(getSlotName(++index == adsCount), AdSize.MEDIUM_RECTANGLE);
            adModel.setId(uuid + position);
            adModel.setPersonalizedAdsEnabled(privacyWrapper.canShowPersonalizedAds());

            // After a reset with three ads, the values assigned are 2, 1, 0 in insertion order, so
            // the topmost ad gets 0.
            adModel.setPosition(adsCount - ++lastItemPosition);

            adModel.setKeyword(keyword);
            adModel.setArea(area);

            viewModel.add(position, adModel);
        }
    }

    private void clear() {
        lastItemPosition = 0;
    }

    @NonNull
    private String getSlotName(final boolean isFirst) {
        return isFirst ? FIRST_AD_SLOT_NAME : NEXT_AD_SLOT_NAME;
    }

    @NonNull
    private List<Integer> getAdsPositions(@NonNull final List<BaseSneakPeekModel> viewModel) {
        final List<Integer> result = new ArrayList<>();
        int listSize = 0;
        int headerCount = 0;
        for (final BaseSneakPeekModel model : viewModel) {
            if (model instanceof HeaderModel) {
                // With a first offset of 0 and a step of 2, this picks the 1st, 3rd, 5th and later
                // odd-numbered headers. For [H, a, b, H, c, H] it returns [0, 5]. Because add
                // shifts the header down, each ad ends up just before its header.
                if ((headerCount - FIRST_SECTION_AD_POSITION) % NEXT_SECTION_AD_POSITION == 0) {
                    result.add(listSize);
                }
                ++headerCount;
            }
            ++listSize;
        }
        return result;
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
    public void setAdsDisabled(final boolean adsDisabled) {
        this.adsDisabled = adsDisabled;
    }

    @Override
    public void setArea(@Nullable final String area) {
        this.area = area;
    }

    @Override
    public void setKeyword(@Nullable final String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void decorate(@NonNull List<BaseSneakPeekModel> viewModel, boolean reset) {
        if (adsDisabled) {
            return;
        }

        if (!privacyWrapper.hasConsent("GoogleAdsSDK")) {
            return;
        }

        if (reset) {
            clear();
        }
        addAds(viewModel, getAdsPositions(viewModel));
    }
}
