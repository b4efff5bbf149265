/*
 * Builds a slash-separated ad unit path from two values in the advertisement configuration (ad id
 * and site) and two in the advertisement model (area and slot). The instance method reads the four
 * values from the two objects it holds and passes them to the static method, which callers can
 * also use directly.
 */
package pl.lordator.android.lib.article.internal.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;

public class AdUnitIdCreator {
    public static final String SEPARATOR = "/";
    public final AdvertisementModel advertisementModel;
    public final ArticleConfiguration.Advertisement advertisement;

    public AdUnitIdCreator(@NonNull AdvertisementModel advertisementModel, @NonNull ArticleConfiguration.Advertisement advertisement) {
        this.advertisementModel = advertisementModel;
        this.advertisement = advertisement;
    }

    public String create() {
        return create(
                advertisement.getAdDfpId(),
                advertisement.getSite(),
                advertisementModel.getDfpArea(),
                advertisementModel.getSlot()
        );
    }

    public static String create(String adDfpId, String site, String area, String slot) {
        // The result is a leading separator followed by the four parts joined with it. For
        // example, id "123", site "news", area "home" and slot "top" give "/123/news/home/top".
        return SEPARATOR + "" + TextUtils.join(SEPARATOR, new String[]{
                adDfpId,
                site,
                area,
                slot
        });
    }
}
