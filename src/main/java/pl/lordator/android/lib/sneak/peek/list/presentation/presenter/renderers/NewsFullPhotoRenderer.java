/*
 * Renders a sneak-peek item in the full-photo news layout through data binding. A click on the
 * whole row, throttled to one per 200 ms, opens the article through the base class callback. The
 * binding calls shareArticle on this renderer, which tracks the event and then shares the item.
 * Title presentation goes through a PrependController sized with the full-photo dimensions.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsFullPhotoItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;

import rx.android.schedulers.AndroidSchedulers;

public class NewsFullPhotoRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

	@Nullable public NewsFullPhotoItemBinding binding;
	@NonNull
	public final PrependController prependController
			= new PrependController(R.dimen.sneak_peek_full_photo_text_size, R.dimen.sneak_peek_full_photo_prepanded_size);

	@Override
	public void hookListeners(View view) {
		// The binding is null until inflate runs; registering this renderer as the handler lets
		// layout actions reach shareArticle.
		if (binding != null) {
			binding.setHandler(this);
		}

		// Clicks within 200 ms of an accepted one are dropped, and the article callback is
		// delivered on the main thread.
		com.jakewharton.rxbinding.view.RxView.clicks(view)
				.throttleFirst(200, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(aVoid -> openArticle.call(view, getContent()));
	}

	@Override
	public View inflate(LayoutInflater inflater, ViewGroup parent) {
		binding = NewsFullPhotoItemBinding.inflate(inflater, parent, false);
		return binding.getRoot();
	}

	@Override
	public void render() {
		// Content must be a SneakPeekHorizontalModel; the cast fails for any other model.
		final SneakPeekHorizontalModel content = (SneakPeekHorizontalModel)getContent();

		if (binding != null) {
			binding.setSneak(content);

			// The prepend controller styles the bound title, using the text sizes given at
			// construction and the context supplied in setUpView.
			prependController.render(binding.sneakPeekNewsTitle, content);
		}
	}

	public void shareArticle(@NonNull View view) {
		track("LIST_SHARE");

		shareArticle.call(getContent());
	}

	private void track(@NonNull String event) {
		// tracker may be null before setUp or after cleanUp, in which case tracking is skipped
		// silently.
		if (tracker != null) {
			tracker.trackEvent(Event.builder().name(event).build());
		}
	}

	@Override
	public void setUpView(View rootView) {
		prependController.setUpView(rootView.getContext());
	}
}
