/*
 * Builds pixel-sized ImageData requests from screen metrics and layout resources, then asks
 * ImageUrlProvider to turn an image or logo URL into a resized one. The constructor resolves every
 * size once and keeps five preconfigured builders: two for logos and three for images. For each
 * model, getImageDataBuilder or buildLogoRequest picks a builder by model class and preferred
 * display type. That builder is given the URL, built, and passed to the provider.
 * changeImageUrlToOcdnSize writes non-null results back into the model in place.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

public class NewImageUrlProviderController implements ImageUrlController {

	@NonNull public final ImageUrlProvider imageUrlProvider;

	public final ImageData.ImageDataBuilder imageDataBuilderForLogo;
	public final ImageData.ImageDataBuilder imageDataBuilderForNewsLogo;
	public final ImageData.ImageDataBuilder imageDataBuilderForLifestyleImage;
	public final ImageData.ImageDataBuilder imageDataBuilderForNewsImage;
	public final ImageData.ImageDataBuilder imageDataBuilderForTeaserImage;

	public NewImageUrlProviderController(@NonNull ImageUrlProvider imageUrlProvider, @NonNull Context context) {
		this.imageUrlProvider = imageUrlProvider;

		// All sizes are read here once, so later resource or orientation changes are not reflected
		// in the builders.
		final Resources resources = context.getResources();

		final int fullPhotoLogoHeight = resources.getDimensionPixelSize(R.dimen.sneak_peek_full_image_layout_logo_height);
		final int newsLogoHeight = resources.getDimensionPixelSize(R.dimen.sneak_peek_news_item_image_logo_layout_height);

		// Logo requests fix only the height, taken from the layout dimension, and pass width 0;
		// the full-photo and news logos differ only in that height.
		imageDataBuilderForLogo = ImageData.builder().type(1).targetSize(3).imageWidth(0)
				.imageHeight(fullPhotoLogoHeight);
		imageDataBuilderForNewsLogo = ImageData.builder().type(1).targetSize(3).imageWidth(0)
				.imageHeight(newsLogoHeight);

		final int displayWidth = resources.getDisplayMetrics().widthPixels;

		// With base and pbase both 1, getFraction returns the resource's fraction value unchanged,
		// for use as a height-to-width ratio.
		final float sneakLifestylePhotoProportion = resources.getFraction(R.fraction.sneak_peek_news_item_image_lifestyle_height_proportion, 1, 1);

		// Height is the ratio times the display width, truncated by the int cast; for example, 0.5
		// on a 1080 px wide screen gives 540.
		final int lifestyleImageHeight = (int)(sneakLifestylePhotoProportion * displayWidth);

		final float sneakTeaserPhotoProportion = resources.getFraction(R.fraction.sneak_peek_news_item_image_teaser_height_proportion, 1, 1);

		final int teaserImageHeight = (int)(sneakTeaserPhotoProportion * displayWidth);

		final int newsItemImageWidth = resources.getDimensionPixelSize(R.dimen.sneak_peek_news_item_image_thumbnail_width);
		final int newsItemImageHeight = resources.getDimensionPixelSize(R.dimen.sneak_peek_news_item_image_thumbnail_height);

		// Lifestyle and teaser images span the full display width and differ only in the derived
		// height; news images use fixed thumbnail dimensions.
		imageDataBuilderForLifestyleImage = ImageData.builder().type(0).targetSize(1).imageWidth(displayWidth)
				.imageHeight(lifestyleImageHeight);
		imageDataBuilderForNewsImage = ImageData.builder().type(0).targetSize(2).imageWidth(newsItemImageWidth)
				.imageHeight(newsItemImageHeight);
		imageDataBuilderForTeaserImage = ImageData.builder().type(0).targetSize(1).imageWidth(displayWidth)
				.imageHeight(teaserImageHeight);

	}

	private ImageData buildLogoRequest(@NonNull final String logoUrl, @BaseSneakPeekModel.DisplayType final int type) {

		ImageData.ImageDataBuilder imageDataBuilder;
		// Display type 1 selects the news logo height; every other value, including unknown ones,
		// falls back to the full-photo logo.
		if (type != 1)
			imageDataBuilder = imageDataBuilderForLogo;
		else
			imageDataBuilder = imageDataBuilderForNewsLogo;

		return imageDataBuilder.url(logoUrl).build();
	}

	private ImageData.ImageDataBuilder getImageDataBuilder(final BaseSneakPeekModel model) {
		ImageData.ImageDataBuilder imageDataBuilder;

		// Video models always get the lifestyle size, regardless of their preferred display type.
		if (model instanceof SneakPeekVideoModel)
			imageDataBuilder = imageDataBuilderForLifestyleImage;
		else {
			// Types 2 and 3 map to lifestyle and teaser; type 1 and any unlisted value both use
			// the news thumbnail size.
			switch (model.getPreferredDisplayType()) {
				case 1:
					imageDataBuilder = imageDataBuilderForNewsImage;
					break;
				case 2:
					imageDataBuilder = imageDataBuilderForLifestyleImage;
					break;
				case 3:
					imageDataBuilder = imageDataBuilderForTeaserImage;
					break;
				default:
					imageDataBuilder = imageDataBuilderForNewsImage;
					break;
			}
		}
		return imageDataBuilder;
	}

	private String resize(BaseSneakPeekModel model, String imageUrl) {
		ImageData imageData = getImageDataBuilder(model).url(imageUrl).build();

		return imageUrlProvider.resize(imageData);
	}

	public String resizeImage(BaseSneakPeekModel model, String imageUrl) {
		return resize(model, imageUrl);
	}

	public String resizeLogo(BaseSneakPeekModel model, String logoUrl) {
		// The logo builder is chosen by the model's display type, so the same logo URL can resize
		// differently per layout.
		ImageData imageData = buildLogoRequest(logoUrl, model.getPreferredDisplayType());

		return imageUrlProvider.resize(imageData);
	}

	@Override
	public BaseSneakPeekModel changeImageUrlToOcdnSize(final BaseSneakPeekModel model) {

		final Optional image = Optional.ofNullable(model.getImage());
		// Null image URLs are never sent to the provider, and a null result from the provider
		// leaves the existing URL in place.
		final Optional resizedImage = !image.isPresent() ? Optional.empty() : Optional.ofNullable(resizeImage(model, (String)image.orElse(null)));
		if (resizedImage.orElse(null) != null) {
			model.setImage((String)resizedImage.orElse(null));
		}

		if (model instanceof BaseSneakPeekLogoModel) {
			final BaseSneakPeekLogoModel logoModel = (BaseSneakPeekLogoModel)model;
			final Optional logo = Optional.ofNullable(logoModel.getLogo());
			// Only logo-capable models have their logo rewritten, with the same null rules as the
			// image.
			final Optional resizedLogo = !logo.isPresent() ? Optional.empty() : Optional.ofNullable(resizeLogo(model, (String)logo.orElse(null)));
			if (resizedLogo.orElse(null) != null) {
				logoModel.setLogo((String)resizedLogo.orElse(null));
			}
		}

		return model;
	}
}
