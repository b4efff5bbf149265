/*
 * Chooses which renderer draws each list model. The constructor registers one prototype renderer
 * for each row type and gives the news-style renderers the same tracker, date mapper, renderer
 * factory, app configuration and paid-content verifier. getPrototypeClass picks the renderer class
 * from the model's type and, for horizontal items, from the display type that NewsListPresenter
 * may have changed.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dradavex.DradavexWebViewModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dradavex.DradavexWebViewRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DfpAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.LifestyleRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NativeAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NewsFullPhotoRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NewsRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.SubcategoriesRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.VideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.builders.SneakPeekRendererBuilder;

public class NewsListRendererBuilder extends SneakPeekRendererBuilder {

    public NewsListRendererBuilder(@NonNull final Tracker tracker,
                                   @NonNull final DateMapper dateMapper,
                                   @NonNull final DataRendererFactory dataRendererFactory,
                                   @NonNull final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                   @NonNull final String sponsoringBannerModuleName,
                                   @Nullable final PaidContentVerifier paidContentVerifier) {
        // Every renderer class that getPrototypeClass returns is registered here, so a new row
        // type needs both a prototype here and a branch below.
        withPrototype(new NewsFullPhotoRenderer(tracker, dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier));
        withPrototype(new NewsRenderer(tracker, dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier));
        withPrototype(new LifestyleRenderer(tracker, dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier));
        withPrototype(new VideoRenderer(dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier));
        // Draws the SponsoringBannerModel that the presenter adds to refresh pages.
        withPrototype(new SponsoringBannerRenderer(sponsoringBannerModuleName));
        withPrototype(new DfpAdRenderer());
        withPrototype(new SubcategoriesRenderer());
        withPrototype(new NativeAdRenderer());
        withPrototype(new DradavexWebViewRenderer());
    }

    /**
     * The checks run from top to bottom and the first match wins, so video models reach
     * VideoRenderer before the horizontal check. A model that matches none of these types is left
     * to the superclass.
     */
    @Override
    public Class getPrototypeClass(BaseSneakPeekModel item) {
        if (item instanceof SneakPeekVideoModel) {
            return VideoRenderer.class;
        } else if (item instanceof SneakPeekHorizontalModel) {
            // display type 2 is a lifestyle card, 3 a full photo item
            switch (item.getPreferredDisplayType()) {
                // Example: a horizontal item marked 2 by mapLifestyles gets LifestyleRenderer,
                // while one left at 1 or -1, or with any other value besides 3, leaves the switch
                // and gets NewsRenderer.
                case 2:
                    return LifestyleRenderer.class;
                case 3:
                    return NewsFullPhotoRenderer.class;
            }
            return NewsRenderer.class;
        } else if (item instanceof SponsoringBannerModel) {
            return SponsoringBannerRenderer.class;
        } else if (item instanceof DfpAdModel) {
            return DfpAdRenderer.class;
        } else if (item instanceof NativeAdModel) {
            return NativeAdRenderer.class;
        } else if (item instanceof SubcategoriesModel) {
            // Matches the subcategories row that the presenter adds at index 1 on refresh pages.
            return SubcategoriesRenderer.class;
        } else if (item instanceof DradavexWebViewModel) {
            return DradavexWebViewRenderer.class;
        }

        return super.getPrototypeClass(item);
    }
}
