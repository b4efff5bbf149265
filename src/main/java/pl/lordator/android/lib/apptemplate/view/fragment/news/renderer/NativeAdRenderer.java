/*
 * Shows a native ad inside a horizontal LinearLayout root and swaps the ad view on every render.
 * inflate builds the root with a placeholder NativeAdItemView tagged with the id
 * native_ad_addView. render finds the child carrying that id, destroys and removes it, then asks
 * the provider set through setUp for a new view and adds it under the same id. The shared id lets
 * the next render find the view the previous one added.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.annimon.stream.Optional;
import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdModel;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;

public class NativeAdRenderer extends Renderer<NativeAdModel> {

    public NativeAdItemView adView;


    public LinearLayout rootView;


    public NativeAdProvider adProvider;


    public NativeAdRenderer() {
    }

    @Override
    public View inflate(final LayoutInflater layoutInflater, final ViewGroup parent) {

        rootView = new LinearLayout(parent.getContext());
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        rootView.setOrientation(LinearLayout.HORIZONTAL);

        adView = new NativeAdItemView(parent.getContext());
        adView.initialize();
        adView.setId(R.id.native_ad_addView);
        rootView.addView(adView);

        return rootView;
    }

    @Override
    public void setUpView(final View view) {

    }

    @Override
    public void hookListeners(final View view) {

    }

    @Override
    public void render() {
        Optional<NativeAdItemView> oldAdView = getAdView();
        if (oldAdView.isPresent()) {
            NativeAdItemView oldAd = oldAdView.get();
            removeAdView(oldAd);
        }

        // adProvider is used without a check, so setUp must run before the first render.
        RelativeLayout newAdView = adProvider.obtainAdView(adView, getContent());
        // A null result leaves the root with no ad view, and the next render then finds nothing to
        // remove.
        if (newAdView != null) {
            newAdView.setId(R.id.native_ad_addView);
            rootView.addView(newAdView);
        }
    }

    public void setUp(NativeAdProvider adProvider) {
        this.adProvider = adProvider;
    }


    /**
     * Empty before inflate, when rootView is null, and when no child has the id, since map turns a
     * null result into an empty Optional.
     */
    public Optional<NativeAdItemView> getAdView() {
        return Optional.ofNullable(rootView)
                .map(NativeAdRenderer::findAdView)
                .map(view -> (NativeAdItemView) view);
    }

    public static Object findAdView(LinearLayout linearLayout) {
        return linearLayout.findViewById(R.id.native_ad_addView);
    }

    public void removeAdView(NativeAdItemView adView) {
        adView.destroy();
        rootView.removeView(adView);
    }
}
