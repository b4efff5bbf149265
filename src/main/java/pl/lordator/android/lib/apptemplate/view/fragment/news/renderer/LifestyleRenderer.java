/*
 * Renders a lifestyle news card from a SneakPeekHorizontalModel. This class draws the title, the
 * gallery or video badge and the logo, while image, date, authors and paid marker go to a
 * CustomDataRenderer built in inflate. inflate must run first: it looks up the views, builds that
 * renderer and wires the share button. setUpView gives the PrependController the view's context,
 * hookListeners turns clicks on the whole card into openArticle calls, and render binds the
 * current content. Share clicks are tracked and then passed to the shareArticle callback.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsOpeningRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;
import pl.lordator.android.lib.toolkit.basic.RxUtil;
import pl.lordator.android.lib.widget.TypefaceTextView;

public class LifestyleRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

    @NonNull
    public final PrependController prependController;

    @NonNull
    public final Tracker tracker;

    @NonNull
    public final DateMapper dateMapper;

    @Nullable
    public TypefaceTextView titleView;

    @Nullable
    public ImageView galleryImageView;

    @Nullable
    public UrlDrawView logoImageView;

    @Nullable
    public CustomDataRenderer customDataRenderer;

    @NonNull
    public final DataRendererFactory dataRendererFactory;

    @NonNull
    public final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Nullable
    public PaidContentVerifier paidContentVerifier;

    public LifestyleRenderer(@NonNull Tracker tracker,
                             @NonNull DateMapper dateMapper,
                             @NonNull DataRendererFactory dataRendererFactory,
                             @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                             @Nullable PaidContentVerifier paidContentVerifier) {
        this.tracker = tracker;
        this.dateMapper = dateMapper;
        this.dataRendererFactory = dataRendererFactory;
        this.appConfiguration = appConfiguration;
        this.paidContentVerifier = paidContentVerifier;
        this.prependController = new PrependController(R.dimen.sneak_peek_lifestyle_text_size,
                R.dimen.sneak_peek_lifestyle_prepanded_size);
    }

    @Override
    public View inflate(final LayoutInflater layoutInflater, final ViewGroup parent) {
        final View view = layoutInflater.inflate(R.layout.item_lifestyle, parent, false);

        titleView = view.findViewById(R.id.item_title);
        galleryImageView = view.findViewById(R.id.item_gallery_image);
        logoImageView = view.findViewById(R.id.item_logo_image);

        // A fresh CustomDataRenderer per inflated view, so each card keeps its own view lookups
        // and nested renderer.
        customDataRenderer = new CustomDataRenderer(dateMapper, dataRendererFactory, appConfiguration,
                paidContentVerifier);
        customDataRenderer.inflate(view);

        // The item_lifestyle layout must contain item_share, since findViewById returns null
        // otherwise and setOnClickListener would throw.
        final View shareView = view.findViewById(R.id.item_share);
        shareView.setOnClickListener(this::shareArticle);

        return view;
    }

    @Override
    public void setUpView(final View view) {
        prependController.setUpView(view.getContext());
    }

    @Override
    public void hookListeners(final View view) {
        // Only the first click in each 200 ms window passes: taps at 0 and 150 ms open the article
        // once, and a tap at 250 ms opens it again. Clicks are dropped while openArticle is unset
        // and are delivered on the main scheduler.
        RxView.clicks(view)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applyMainScheduler())
                .filter(empty -> openArticle != null)
                .subscribe(empty -> openArticle.call(view, getContent()));
    }

    @Override
    public void render() {

        // The cast assumes every item routed here is RxView SneakPeekHorizontalModel; any other model
        // throws ClassCastException.
        SneakPeekHorizontalModel sneakPeekHorizontalModel = (SneakPeekHorizontalModel) getContent();

        renderTitle(sneakPeekHorizontalModel);
        renderGalleryImage(sneakPeekHorizontalModel);
        renderLogo(sneakPeekHorizontalModel);

        // Runs after renderTitle. When the layout has no item_content_plus view,
        // CustomDataRenderer puts the paid marker as a start image on this same item_title view.
        if (customDataRenderer != null) {
            customDataRenderer.render(sneakPeekHorizontalModel);
        }
    }

    /**
     * A LabelTextView title goes through the PrependController with the whole model; any other
     * title view gets the plain title text.
     */
    private void renderTitle(@NonNull SneakPeekHorizontalModel item) {
        if (titleView != null) {
            if (titleView instanceof LabelTextView) {
                prependController.render((LabelTextView) titleView, item);
            } else {
                titleView.setText(item.getTitle());
            }
        }
    }

    /**
     * Gallery takes priority over video, so a model flagged as both shows the gallery icon. A
     * model flagged as neither hides the badge.
     */
    private void renderGalleryImage(@NonNull SneakPeekHorizontalModel item) {
        if (galleryImageView != null) {
            if (item.isGallery()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_gallery_30dp);
            } else if (item.isVideo()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_video_30dp);
            } else {
                galleryImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Visibility follows hasLogo, while the logo URL is set in both cases.
     */
    private void renderLogo(@NonNull SneakPeekHorizontalModel item) {
        if (logoImageView != null) {
            logoImageView.setVisibility(item.hasLogo() ? View.VISIBLE : View.GONE);
            logoImageView.setImageUrl(item.getLogo());
        }
    }

    /**
     * Records a LIST_SHARE event before passing the current content to the inherited shareArticle
     * callback. That callback is called without a null check, so it must be set before a share
     * click.
     */
    public void shareArticle(@NonNull View view) {

        tracker.trackEvent(Event.builder()
                .name("LIST_SHARE").build());

        BaseSneakPeekModel model = getContent();
        shareArticle.call(model);
    }
}
