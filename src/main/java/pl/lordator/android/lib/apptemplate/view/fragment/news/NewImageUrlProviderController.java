/*
 * Rewrites the image and logo URLs of sneak-peek models into resized URLs through an
 * ImageUrlProvider. All target sizes are computed once in the constructor, from resources and the
 * display width, and kept in five builders. Each request picks a builder by model class and
 * preferred display type, sets the URL and builds an ImageData. changeImageUrlToOcdnSize is the
 * entry point and updates the model in place.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

public class NewImageUrlProviderController implements ImageUrlController {

    @NonNull
    public final ImageUrlProvider imageUrlProvider;

    /**
     * These builders are reused for every request; url() is set right before each build, replacing
     * the previous call's URL.
     */
    public final ImageData.ImageDataBuilder imageDataBuilderForLogo;
    public final ImageData.ImageDataBuilder imageDataBuilderForNewsLogo;
    public final ImageData.ImageDataBuilder imageDataBuilderForLifestyleImage;
    public final ImageData.ImageDataBuilder imageDataBuilderForNewsImage;
    public final ImageData.ImageDataBuilder imageDataBuilderForTeaserImage;


    public NewImageUrlProviderController(
            @NonNull ImageUrlProvider imageUrlProvider,
            @NonNull Context context
    ) {

        this.imageUrlProvider = imageUrlProvider;

        Resources resources = context.getResources();

        int h = resources.getDimensionPixelSize(R.dimen.sneak_peek_full_image_layout_logo_height);
        int hNews = resources.getDimensionPixelSize(R.dimen.sneak_peek_news_item_image_logo_layout_height);

        imageDataBuilderForLogo = ImageData.builder().type(1).imageWidth(0).imageHeight(h);
        imageDataBuilderForNewsLogo = ImageData.builder().type(1).imageWidth(0).imageHeight(hNews);

        int displayWidth = resources.getDisplayMetrics().widthPixels;
        // Widths scale with the screen. For example, a 1080 px display with a width fraction of
        // 0.9 gives 972 px, and a height fraction of 0.5 then gives 486 px; each cast truncates.
        int newsItemWidth = (int) (displayWidth * resources.getFraction(pl.lordator.android.lib.apptemplate.R.fraction.sneak_peek_news_item_width_proportion, 1, 1));
        int lifestyleProportionHeight = (int) (newsItemWidth * resources.getFraction(pl.lordator.android.lib.apptemplate.R.fraction.sneak_peek_news_item_image_lifestyle_height_proportion, 1, 1));
        int teaserProportionHeight = (int) (newsItemWidth * resources.getFraction(pl.lordator.android.lib.apptemplate.R.fraction.sneak_peek_news_item_image_teaser_height_proportion, 1, 1));
        int imageWidth = resources.getDimensionPixelSize(pl.lordator.android.lib.apptemplate.R.dimen.sneak_peek_news_item_image_thumbnail_width);
        int imageHeight = resources.getDimensionPixelSize(pl.lordator.android.lib.apptemplate.R.dimen.sneak_peek_news_item_image_thumbnail_height);

        imageDataBuilderForLifestyleImage = ImageData.builder().type(0).imageWidth(newsItemWidth).imageHeight(lifestyleProportionHeight);
        // Only the news thumbnail uses fixed dimension sizes, independent of display width.
        imageDataBuilderForNewsImage = ImageData.builder().type(0).imageWidth(imageWidth).imageHeight(imageHeight);
        imageDataBuilderForTeaserImage = ImageData.builder().type(0).imageWidth(newsItemWidth).imageHeight(teaserProportionHeight);
    }

    private ImageData buildLogoRequest(@NonNull String logoUrl, @BaseSneakPeekModel.DisplayType int displayType) {
        ImageData.ImageDataBuilder imageDataBuilder;
        // Display type 1 takes the news-item logo height; every other type falls back to the
        // full-image logo height.
        switch (displayType) {
            case 1:
                imageDataBuilder = imageDataBuilderForNewsLogo;
                break;
            default:
                imageDataBuilder = imageDataBuilderForLogo;
                break;
        }
        return imageDataBuilder.url(logoUrl).build();
    }

    private ImageData.ImageDataBuilder getImageDataBuilder(BaseSneakPeekModel model) {
        // Video models always get the lifestyle size, whatever their preferred display type.
        if (model instanceof SneakPeekVideoModel) {
            return imageDataBuilderForLifestyleImage;
        }
        // Type 2 maps to lifestyle and 3 to teaser; 1 and any other value map to the news
        // thumbnail.
        switch (model.getPreferredDisplayType()) {
            case 2:
                return imageDataBuilderForLifestyleImage;
            case 1:
                return imageDataBuilderForNewsImage;
            case 3:
                return imageDataBuilderForTeaserImage;
            default:
                return imageDataBuilderForNewsImage;
        }
    }

    private String resize(BaseSneakPeekModel model, String url) {
        return imageUrlProvider.resize(getImageDataBuilder(model).url(url).build());
    }

    public String resizeImageUrl(BaseSneakPeekModel model, String url) {
        return resize(model, url);
    }

    public String resizeLogoUrl(BaseSneakPeekModel model, String url) {
        // Logo sizing depends only on the preferred display type, not on whether the model is a
        // video.
        return imageUrlProvider.resize(buildLogoRequest(url, model.getPreferredDisplayType()));
    }

    @Override
    public BaseSneakPeekModel changeImageUrlToOcdnSize(BaseSneakPeekModel model) {
        // A null image is left as is; otherwise the resized URL replaces it on the same model
        // instance.
        Optional.ofNullable(model.getImage())
                .map(url -> resizeImageUrl(model, url))
                .ifPresent(model::setImage);

        // Only logo-capable models carry a logo, and a null logo is likewise left unchanged.
        if (model instanceof BaseSneakPeekLogoModel) {
            BaseSneakPeekLogoModel logoModel = (BaseSneakPeekLogoModel) model;
            Optional.ofNullable(logoModel.getLogo())
                    .map(url -> resizeLogoUrl(model, url))
                    .ifPresent(logoModel::setLogo);
        }
        return model;
    }
}
