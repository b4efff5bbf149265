/*
 * Drives a sponsoring banner view that the caller supplies. render either hides the view or builds
 * an ad request from the article's sponsoring-banner configuration, initializes the view with it
 * and installs a click listener. Ad clicks are opened through the article text callback when one
 * is present. setSponsoringBannerView must be called first, since render does nothing without a
 * view.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.lib.sponsoring.AdViewListener;
import pl.lordator.lib.sponsoring.ConsentParams;
import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;

/**
 * Makes rendering of sponsoring banner view.
 */
public class SponsoringBannerRenderer {

    /**
     * Read once from the article configuration in the constructor; render uses its site, area,
     * version, slot and three consent values.
     */
    @NonNull
    public final ArticleConfiguration.SponsoringBanner sponsoringBannerConfiguration;

    @Nullable
    public SponsoringBannerView sponsoringBannerView;
    /**
     * May be null from the start, in which case ad clicks are ignored.
     */
    @Nullable
    public TextCallback articleCallback;

    @Inject
    public SponsoringBannerRenderer(@NonNull ArticleConfiguration articleConfiguration, @Nullable TextCallback articleCallback) {
        sponsoringBannerConfiguration = articleConfiguration.getSponsoringBanner();
        this.articleCallback = articleCallback;
    }

    /**
     * Specifies behaviour of sponsoring banner clicks: a clicked ad is opened through the article callback.
     */
    private void setupLogic(@NonNull SponsoringBannerView sponsoringBannerView, TextCallback articleCallback) {
        // The listener replaces any earlier one on the view and uses the callback passed in, not
        // the field, so it keeps the callback that was set when render ran.
        sponsoringBannerView.setAdViewListener(new AdViewListener() {
            @Override
            public void onReadyToDisplay(@Nullable String currentItemId) {

            }

            @Override
            public void onAdClick(@Nullable String url) {
                // With no callback, the click is dropped.
                if (articleCallback != null) {
                    articleCallback.showPage(url, true);
                }
            }

            @Override
            public void onLoadFail(Exception e) {
                // Unused.
            }
        });

    }

    /**
     * Releases the article callback.
     */
    public void destroy() {
        articleCallback = null;
    }

    /**
     * Renders sponsoring banner. After setting properties sponsoring banner can be turn on or off.
     *
     * @param renderBanner If it is true, sponsoring banner will render. Otherwise, sponsoring banner is hidden.
     */
    public void render(boolean renderBanner) {
        // Without a view set, both showing and hiding are skipped.
        if (sponsoringBannerView != null) {
            if (renderBanner) {
                sponsoringBannerView.setVisibility(View.VISIBLE);
                // The three consent values go in as configured, in the order adpconsent,
                // euconsent, pubconsent.
                ConsentParams consentParams = new ConsentParams(
                        sponsoringBannerConfiguration.getAdpconsent(),
                        sponsoringBannerConfiguration.getEuconsent(),
                        sponsoringBannerConfiguration.getPubconsent()
                );

                AdUrlBuilder urlBuilder = new AdUrlBuilder(
                        sponsoringBannerConfiguration.getSite(),
                        sponsoringBannerConfiguration.getArea(),
                        sponsoringBannerConfiguration.getVersion(),
                        consentParams);
                // The slot is set on the builder after construction, before the builder is handed
                // to the view.
                urlBuilder.setSlot(sponsoringBannerConfiguration.getSlot());
                // Each render with true rebuilds the request and initializes the view again.
                sponsoringBannerView.initialize(urlBuilder);
                setupLogic(sponsoringBannerView, articleCallback);
            } else {
                sponsoringBannerView.setVisibility(View.GONE);
            }
        }
    }

    public void setSponsoringBannerView(@Nullable SponsoringBannerView sponsoringBannerView) {
        this.sponsoringBannerView = sponsoringBannerView;
    }
}
