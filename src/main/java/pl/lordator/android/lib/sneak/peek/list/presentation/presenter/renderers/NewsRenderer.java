/*
 * Renders a sneak-peek item in the compact news layout through data binding, with a click on the
 * row opening the article. The binding calls shareArticle on this renderer, which tracks the event
 * and then shares the item. After binding, a global layout listener waits for the title's line
 * count and uses it to decide whether the logo and its caption are shown. Title styling comes from
 * a PrependController with the news dimensions.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;

import rx.android.schedulers.AndroidSchedulers;

public class NewsRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

    /**
     * Line-count threshold: a title with this many lines or more hides the logo.
     */
    public final int MAX_TITLE_LINE = 4;

    @Nullable
    public NewsItemBinding binding;

    @NonNull
    public final PrependController prependController
            = new PrependController(R.dimen.sneak_peek_news_title_size, R.dimen.sneak_peek_news_prepanded_size);

    @Override
    public void hookListeners(View view) {
        // The binding is only available after inflate; this renderer becomes the layout's handler
        // for the share action.
        if (binding != null) {
            binding.setHandler(this);
        }

        // throttleFirst keeps the first click in each 200 ms window; openArticle must already be
        // set by setUp.
        com.jakewharton.rxbinding.view.RxView.clicks(view)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openArticle.call(view, getContent()));
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        binding = NewsItemBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void render() {
        // Content is cast unconditionally, so only SneakPeekHorizontalModel items may reach this
        // renderer.
        final SneakPeekHorizontalModel content = (SneakPeekHorizontalModel) getContent();

        if (binding != null) {
            binding.setSneak(content);

            prependController.render(binding.newsTitle, content);
            // Line count is known only after layout, so the decision is deferred to a layout
            // listener; a new listener is added on every render.
            binding.newsTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressLint("ObsoleteSdkInt")
                @Override
                public void onGlobalLayout() {
                    final int lineCount = binding.newsTitle.getLineCount();
                    // The logo only fits next to titles shorter than MAX_TITLE_LINE lines
                    final boolean showLogo = content.hasLogo() && lineCount < MAX_TITLE_LINE;
                    // For example, a 3-line title with a logo shows the logo, but a 4-line title
                    // gets GONE, so the logo is removed from the layout entirely.
                    final int logoVisibility = showLogo
                            ? View.VISIBLE
                            : View.GONE;
                    // The caption needs both a visible logo and the model's caption flag, so it
                    // never appears without its logo.
                    final int logoCaptionVisibility = showLogo && content.showLogoCaption()
                            ? View.VISIBLE
                            : View.GONE;
                    binding.newsLogo.setVisibility(logoVisibility);
                    binding.logoText.setVisibility(logoCaptionVisibility);
                    // Keep listening until the title has actually been laid out
                    if (lineCount != 0)
                        binding.newsTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    @Override
    public void setUpView(View rootView) {
        prependController.setUpView(rootView.getContext());
    }

    /**
     * Tracking runs first and is skipped without a tracker; sharing then goes through the callback
     * from setUp.
     */
    public void shareArticle(@NonNull View view) {
        track("LIST_SHARE");
        shareArticle.call(getContent());
    }

    private void track(@NonNull String event) {
        if (tracker != null) {
            tracker.trackEvent(Event.builder().name(event).build());
        }
    }
}
