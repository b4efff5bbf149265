/*
 * Rewrites a sneak-peek model's image URL, and its logo URL when the model is a
 * BaseSneakPeekLogoModel, into resized URLs produced by the injected ImageUrlProvider.
 * changeImageUrlToOcdnSize reads each URL, hands it to resizeImage or resizeLogo, and writes the
 * result back into the same model, which is then returned. Image resizing depends on the model's
 * kind and display type. Logos always use the sized call with 3.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class ImageUrlProviderController implements ImageUrlController {

	@NonNull public final ImageUrlProvider imageUrlProvider;

	public ImageUrlProviderController(@NonNull ImageUrlProvider imageUrlProvider) {
		this.imageUrlProvider = imageUrlProvider;
	}

	private String resize(BaseSneakPeekModel model, String imageUrl) {

		// Video models never take the sized branch, whatever their display type; other models use
		// size 3 only for display type 1, and the provider's one-argument resize otherwise.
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

	@Override
	public BaseSneakPeekModel changeImageUrlToOcdnSize(final BaseSneakPeekModel model) {

		final Optional image = Optional.ofNullable(model.getImage());
		// A null image skips resizing, and a null result leaves the original URL untouched, so
		// setImage only ever receives a non-null resized value.
		final Optional resizedImage = !image.isPresent() ? Optional.empty() : Optional.ofNullable(resizeImage(model, (String)image.orElse(null)));
		if (resizedImage.orElse(null) != null) {
			model.setImage((String)resizedImage.orElse(null));
		}

		// The logo is handled the same way, but only for logo-capable models; other models return
		// with just the image changed.
		if (model instanceof BaseSneakPeekLogoModel) {
			final BaseSneakPeekLogoModel logoModel = (BaseSneakPeekLogoModel)model;
			final Optional logo = Optional.ofNullable(logoModel.getLogo());
			final Optional resizedLogo = !logo.isPresent() ? Optional.empty() : Optional.ofNullable(resizeLogo((String)logo.orElse(null)));
			if (resizedLogo.orElse(null) != null) {
				logoModel.setLogo((String)resizedLogo.orElse(null));
			}
		}

		return model;
	}
}
