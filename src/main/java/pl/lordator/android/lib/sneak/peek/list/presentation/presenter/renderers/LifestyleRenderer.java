/*
 * Renders a sneak-peek item in the lifestyle layout through data binding. A throttled click on the
 * whole row opens the article, and a share handler on the binding tracks the event and shares it.
 * Title styling is delegated to a PrependController configured with lifestyle text sizes.
 * Callbacks and the tracker come from the NewsOpeningRenderer base.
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
import pl.lordator.android.lib.sneak.peek.list.databinding.LifestyleItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;

import rx.android.schedulers.AndroidSchedulers;

public class LifestyleRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

	@Nullable public LifestyleItemBinding binding;

	@NonNull
	public final PrependController prependController
			= new PrependController(R.dimen.sneak_peek_lifestyle_text_size, R.dimen.sneak_peek_lifestyle_prepanded_size);

	@Override
	public void hookListeners(View view) {
		// The binding exists only after inflate has run; this renderer is set as the layout's
		// handler, which is how shareArticle gets called.
		if (binding != null) {
			binding.setHandler(this);
		}

		// throttleFirst passes the first click and drops any further ones within 200 ms; the
		// article callback is read when the click arrives.
		com.jakewharton.rxbinding.view.RxView.clicks(view)
				.throttleFirst(200, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(aVoid -> openArticle.call(view, getContent()));
	}

	@Override
	public View inflate(LayoutInflater inflater, ViewGroup parent) {
		binding = LifestyleItemBinding.inflate(inflater, parent, false);
		return binding.getRoot();
	}

	@Override
	public void render() {
		// The cast assumes every item given to this renderer is a SneakPeekHorizontalModel; any
		// other model type throws ClassCastException.
		final SneakPeekHorizontalModel content = (SneakPeekHorizontalModel)getContent();

		if (binding != null) {
			binding.setSneak(content);

			prependController.render(binding.sneakPeekNewsTitle, content);
		}
	}

	@Override
	public void setUpView(View rootView) {
		prependController.setUpView(rootView.getContext());
	}

	public void shareArticle(@NonNull View view) {
		// The share event is tracked before the share callback runs, and tracking is skipped when
		// no tracker is set.
		track("LIST_SHARE");

		shareArticle.call(getContent());
	}

	private void track(@NonNull String event) {
		if (tracker != null) {
			tracker.trackEvent(Event.builder().name(event).build());
		}
	}
}
