package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller;

import androidx.annotation.NonNull;

import g.b.a.j_2;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Resizes image and logo URLs through the provider and writes the results back into the model.
 */
public class ImageUrlProviderController implements ImageUrlController {

	@NonNull public final ImageUrlProvider imageUrlProvider;

	public ImageUrlProviderController(@NonNull ImageUrlProvider imageUrlProvider) {
		this.imageUrlProvider = imageUrlProvider;
	}

	/**
	 * Non-video models whose preferred display type is 1 are resized with size 3, the same size
	 * used for logos. All other models use the provider's default resize.
	 */
	private String resize(BaseSneakPeekModel model, String imageUrl) {

		if (!(model instanceof SneakPeekVideoModel) && model.getPreferredDisplayType() == 1) {
			return imageUrlProvider.resize(imageUrl, 3);
		}
		return imageUrlProvider.resize(imageUrl);
	}

	public String resizeImage(BaseSneakPeekModel model, String imageUrl) {
		return resize(model, imageUrl);
	}

	public String resizeLogo(String logoUrl) {
		return imageUrlProvider.resize(logoUrl, 3);
	}

	/**
	 * Mutates and returns the same model instance. A field is overwritten only when resizing
	 * yields a non-null URL, so an image or logo that cannot be resized keeps its current value.
	 */
	@Override
	public BaseSneakPeekModel changeImageUrlToOcdnSize(final BaseSneakPeekModel model) {

		final j_2 image = j_2.ofNullable(model.getImage());
		final j_2 resizedImage = !image.isPresent() ? j_2.b : j_2.ofNullable(resizeImage(model, (String)image.a));
		if (resizedImage.a != null) {
			model.setImage((String)resizedImage.a);
		}

		if (model instanceof BaseSneakPeekLogoModel) {
			final BaseSneakPeekLogoModel logoModel = (BaseSneakPeekLogoModel)model;
			final j_2 logo = j_2.ofNullable(logoModel.getLogo());
			final j_2 resizedLogo = !logo.isPresent() ? j_2.b : j_2.ofNullable(resizeLogo((String)logo.a));
			if (resizedLogo.a != null) {
				logoModel.setLogo((String)resizedLogo.a);
			}
		}

		return model;
	}
}
