/*
 * Shows a DfpAdModel by building a DfpAdView in code and handing it the model and the ad provider
 * on each render. Until setUp supplies a provider, render does nothing.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdView;

public class DfpAdRenderer extends Renderer<DfpAdModel> {

    @Nullable
    public DfpAdView dfpAdView;


    @Nullable
    public DfpAdProvider adProvider;


    public DfpAdRenderer() {
    }

    @Override
    public View inflate(final LayoutInflater layoutInflater, final ViewGroup parent) {
        // No layout is inflated; only the parent's context is needed.
        dfpAdView = new DfpAdView(parent.getContext());

        return dfpAdView;
    }

    @Override
    public void setUpView(final View view) {

    }

    @Override
    public void hookListeners(final View view) {

    }

    @Override
    public void render() {
        // Both are checked at render time, so a setUp call made after inflate takes effect on the
        // next render.
        if (dfpAdView != null && adProvider != null) {
            dfpAdView.render(getContent(), adProvider);
        }
    }

    public void setUp(@Nullable DfpAdProvider adProvider) {
        this.adProvider = adProvider;
    }
}
