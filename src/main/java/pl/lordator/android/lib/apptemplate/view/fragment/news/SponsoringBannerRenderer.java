/*
 * Renders a sponsoring banner list item: inflate looks up the banner view and its bottom divider
 * in the layout, and render turns the bound SponsoringBannerModel into an ad request for that
 * banner. The model's three consent strings become a ConsentParams, which goes with site, area and
 * this renderer's version name into an AdUrlBuilder, plus the slot. A listener then reacts to
 * banner events: a click stores the click URL on the model and hands the model to the action given
 * through setUp, and a load failure hides the divider. inflate must run before render, since
 * render uses the view found there.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;
import pl.lordator.lib.sponsoring.AdViewListener;
import pl.lordator.lib.sponsoring.ConsentParams;
import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;

import rx.functions.Action1;

/**
 * Renderer that retrieves a SponsoringBannerView from the UI, and injects some data into it.
 */
public class SponsoringBannerRenderer extends BaseRenderer<BaseSneakPeekModel> {
    /**
     * Assigned in inflate; render and the listener use it directly, so it is null before inflate.
     */
    public SponsoringBannerView sponsoringBannerView;
    public View bannerBottomDivider;

    @NonNull public final String versionName;

    /**
     * Set by setUp and cleared to null by cleanUp; onAdClick calls it directly, so setUp is
     * expected to run before the banner can be clicked.
     */
    public Action1<SponsoringBannerModel> showBannerAction;

    /**
     * Constructor to inject the versionName property into the class. It is used as one of the fields
     * in the request URL.
     * @param versionName version name passed to the ad URL builder.
     */
    public SponsoringBannerRenderer(@NonNull final String versionName) {
        this.versionName = versionName;
    }

    @Override
    public View inflate(final LayoutInflater inflater, final ViewGroup container) {
        // With attachToRoot false the container only supplies layout parameters; the view is
        // returned unattached.
        View view = inflater.inflate(R.layout.item_sponsoring_banner, container, false);
        sponsoringBannerView = view.findViewById(R.id.sponsoring_banner);
        bannerBottomDivider = view.findViewById(R.id.banner_bottom_divider);

        return view;
    }

    @Override
    public void setUpView(final View view) {
    }

    @Override
    public void hookListeners(final View view) {
    }

    @Override
    public void render() {
        // The bound content must be a SponsoringBannerModel; any other BaseSneakPeekModel throws
        // ClassCastException here.
        final SponsoringBannerModel content = (SponsoringBannerModel) this.getContent();

        final ConsentParams consentParams = new ConsentParams(content.getAdpconsent(),
                content.getEuconsent(),
                content.getPubconsent());

        final AdUrlBuilder adUrlBuilder = new AdUrlBuilder(content.getBannerSite(),
                content.getBannerArea(),
                versionName,
                consentParams);
        // The slot is not a constructor argument of the builder, so it is set separately before
        // the builder is handed to the banner.
        adUrlBuilder.setSlot(content.getBannerSlot());

        sponsoringBannerView.initialize(adUrlBuilder);
        // A new listener is attached on each render, capturing this model, so a click reports the
        // model bound at the latest render.
        addListenerToSponsoringBanner(content);
    }

    @Override
    public void cleanUp() {
        showBannerAction = null;
    }

    private void addListenerToSponsoringBanner(@NonNull final SponsoringBannerModel sponsoringBannerModel) {
        sponsoringBannerView.setAdViewListener(new AdViewListener() {
            @Override
            public void onReadyToDisplay(@Nullable final String onClickUrl) {
            }

            @Override
            public void onAdClick(@Nullable final String onClickUrl) {
                sponsoringBannerModel.setOnClickUrl(onClickUrl);
                showBannerAction.call(sponsoringBannerModel);
            }

            @Override
            public void onLoadFail(final Exception ex) {
                // post defers the change to the divider's message queue, and the Optional rereads
                // the field when the queued action runs.
                if (bannerBottomDivider != null) {
                    bannerBottomDivider.post(() -> Optional.ofNullable(bannerBottomDivider)
                            .ifPresent(divider -> divider.setVisibility(View.GONE)));
                }
            }
        });
    }

    public void setUp(final Action1<SponsoringBannerModel> showBannerAction) {
        this.showBannerAction = showBannerAction;
    }
}
