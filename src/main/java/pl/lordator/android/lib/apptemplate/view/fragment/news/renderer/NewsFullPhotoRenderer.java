/*
 * Renders one full-photo news item in a list. `inflate` builds the view from
 * `item_news_full_photo`, caches its child views and creates a `CustomDataRenderer` for it.
 * `setUpView` gives the prepend controller the view's context. `render` casts the current content
 * to `SneakPeekHorizontalModel` and fills the title, media badge, logo, logo caption and extra
 * data, in that order. A click anywhere on the item goes through a throttled Rx stream to the
 * inherited `openArticle` action, while the share button logs an event and then passes the content
 * to `shareArticle`. The child views are null until `inflate` has run, and `render` skips each
 * null one.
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

/**
 * Full-photo list item, which differs from `NewsRenderer` in its layout, its larger badge icons,
 * its title sizes and its extra logo caption.
 */
public class NewsFullPhotoRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

    /**
     * Gallery/video badge; shown only for those two media kinds and set to GONE otherwise.
     */
    @Nullable
    public ImageView galleryImageView;
    @Nullable
    public TypefaceTextView titleView;
    /**
     * Logo loaded from the model's logo URL.
     */
    @Nullable
    public UrlDrawView logoImageView;

    /**
     * Caption text for the logo, with its visibility driven separately by `showLogoCaption()`.
     */
    @Nullable
    public TypefaceTextView logoNameView;
    /**
     * Replaced by a new instance on every `inflate` call, so it always points at the latest
     * inflated view.
     */
    @Nullable
    public CustomDataRenderer customDataRenderer;
    /**
     * Only passed through to each `CustomDataRenderer`; it may be null.
     */
    @Nullable
    public PaidContentVerifier paidContentVerifier;

    @NonNull
    public final DateMapper dateMapper;
    @NonNull
    public final DataRendererFactory dataRendererFactory;
    @NonNull
    public final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    /**
     * Renders titles that are `LabelTextView`s, sized by the two dimension resources given in the
     * constructor.
     */
    @NonNull
    public final PrependController prependController;
    @NonNull
    public final Tracker tracker;

    public NewsFullPhotoRenderer(@NonNull Tracker tracker,
                                 @NonNull DateMapper dateMapper,
                                 @NonNull DataRendererFactory dataRendererFactory,
                                 @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                 @Nullable PaidContentVerifier paidContentVerifier) {
        this.tracker = tracker;
        this.dateMapper = dateMapper;
        this.dataRendererFactory = dataRendererFactory;
        this.appConfiguration = appConfiguration;
        this.paidContentVerifier = paidContentVerifier;
        // The full-photo title size and the prepended-label size both come from dimension
        // resources, so the actual values depend on the device configuration.
        this.prependController = new PrependController(
                R.dimen.sneak_peek_full_photo_text_size,
                R.dimen.sneak_peek_full_photo_prepanded_size
        );
    }

    @Override
    public void hookListeners(View contentView) {
        // `throttleFirst` keeps the first click and drops any others within 200 ms, so a quick
        // double tap opens the article once. The filter skips clicks while `openArticle` is still
        // unset, so the lambda below never calls a null action.
        RxView.clicks(contentView)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applyMainScheduler())
                .filter(nothing -> openArticle != null)
                .subscribe(nothing -> openArticle.call(contentView, getContent()));
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        // `attachToRoot` is false because the parent only supplies layout params here. The
        // returned view is attached elsewhere.
        final View view = inflater.inflate(R.layout.item_news_full_photo, parent, false);
        // Each cast assumes the layout declares that widget type under the id; any other type
        // throws `ClassCastException`. An id missing from the layout leaves the field null.
        titleView = (TypefaceTextView) view.findViewById(R.id.item_title);
        galleryImageView = (ImageView) view.findViewById(R.id.item_gallery_image);
        logoImageView = (UrlDrawView) view.findViewById(R.id.item_logo_image);
        logoNameView = (TypefaceTextView) view.findViewById(R.id.item_logo_name);

        customDataRenderer = new CustomDataRenderer(
                dateMapper,
                dataRendererFactory,
                appConfiguration,
                paidContentVerifier
        );
        // Binds the extra-data renderer to this view's children before `render` can use it.
        customDataRenderer.inflate(view);

        // Unlike item clicks, share clicks are not throttled and each one logs an event.
        view.findViewById(R.id.item_share).setOnClickListener(this::shareArticle);

        return view;
    }

    @Override
    public void render() {
        // Assumes every item given to this renderer is a `SneakPeekHorizontalModel`; any other
        // `BaseSneakPeekModel` throws `ClassCastException` here.
        SneakPeekHorizontalModel model = (SneakPeekHorizontalModel) getContent();
        renderTitle(model);
        renderGalleryImage(model);
        renderLogo(model);
        // Null only if `render` runs before `inflate`.
        if (customDataRenderer != null) {
            customDataRenderer.render(model);
        }
    }

    @Override
    public void setUpView(View view) {
        prependController.setUpView(view.getContext());
    }

    private void renderTitle(@NonNull SneakPeekHorizontalModel model) {
        if (titleView != null) {
            // A `LabelTextView` title is rendered by the prepend controller, which receives the
            // whole model. Any other text view just gets the plain title.
            if (titleView instanceof LabelTextView) {
                prependController.render((LabelTextView) titleView, model);
            } else {
                titleView.setText(model.getTitle());
            }
        }
    }

    private void renderGalleryImage(@NonNull SneakPeekHorizontalModel model) {
        if (galleryImageView != null) {
            // Gallery is checked first, so a model that reports both gallery and video shows the
            // gallery icon.
            if (model.isGallery()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_gallery_30dp);
            } else if (model.isVideo()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_video_30dp);
            } else {
                galleryImageView.setVisibility(View.GONE);
            }
        }
    }

    private void renderLogo(@NonNull SneakPeekHorizontalModel model){
        if(logoNameView != null) {
            // The caption text is set even when the caption is hidden, so visibility alone decides
            // whether it shows.
            logoNameView.setVisibility(model.showLogoCaption() ? View.VISIBLE : View.GONE);
            logoNameView.setText(model.getLogoCaption());
        }
        if(logoImageView != null) {
            // The logo URL is applied whatever `hasLogo()` returns; only the visibility follows
            // that flag.
            logoImageView.setVisibility(model.hasLogo() ? View.VISIBLE : View.GONE);
            logoImageView.setImageUrl(model.getLogo());
        }
    }

    public void shareArticle(@NonNull View view) {
        // The `LIST_SHARE` event is tracked before sharing. `shareArticle` is called without a
        // null check, so it must have been supplied before the share button is tapped.
        tracker.trackEvent(Event.builder().name("LIST_SHARE").build());
        shareArticle.call(getContent());
    }

}
