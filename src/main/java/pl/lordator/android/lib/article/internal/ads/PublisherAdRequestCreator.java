/*
 * Builds a request for an article advertisement after copying the personalized-ads flag and app
 * version from the configuration into the model. updateModel runs inside the super call, so the
 * base constructor already sees those values. The configuration's request decorator then runs
 * after the model's own decorator.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

public class PublisherAdRequestCreator extends BasePublisherAdRequestCreator {
    public PublisherAdRequestCreator(@NonNull AdvertisementModel adModel, @NonNull ArticleConfiguration.Advertisement adConfig) {
        super(updateModel(adModel, adConfig));

        if (adConfig.getDfpRequestDecorator() != null) {
            adConfig.getDfpRequestDecorator().decorate(adModel, adRequestBuilder);
        }
    }

    @NonNull
    public static BaseAdvertisementModel updateModel(AdvertisementModel adModel, ArticleConfiguration.Advertisement adConfig) {
        // Changes the given model in place and returns it, so the caller's model keeps these
        // values afterwards.
        adModel.setPersonalizedAdsEnabled(adConfig.isPersonalizedAdsEnabled());
        adModel.setAppVersion(adConfig.getAppVersion());
        return adModel;
    }
}
