/*
 * Drives a single advertisement block inside a scrolling article. It configures the block with
 * sizes and slot from the injected advertisement configuration, forwards scroll offsets and pause,
 * resume and destroy calls, and uses the resumed flag so the ad is loaded once the host has
 * resumed. Calling render before the first resume defers loading to that resume; calling it after
 * resume loads immediately.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.view.component.block.AdvertisementBlockView;

public class AdvertisementRenderer implements SectionView<AdvertisementModel> {

    @NonNull
    public final ArticleConfiguration.Advertisement advertisement;
    @Nullable
    public AdvertisementBlockView advertisementView;
    @Nullable
    public NestedScrollView nestedScrollView;
    /**
     * Becomes true on the first resume and is never reset, even if no block view was set then.
     */
    public boolean resumed;

    @Inject
    public AdvertisementRenderer(@NonNull ArticleConfiguration.Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    @Override
    public void destroy() {
        Object view = Optional.ofNullable(advertisementView).orElse(null);
        if (view != null) {
            destroyAdvertisementView((AdvertisementBlockView) view);
        }
    }

    @Override
    public void restoreState(@Nullable final Bundle savedInstanceState) {
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
    }

    @Override
    public void pause() {
        Object view = Optional.ofNullable(advertisementView).orElse(null);
        if (view != null) {
            pauseAdvertisementView((AdvertisementBlockView) view);
        }
    }

    @Override
    public void resume() {
        if (advertisementView != null) {
            advertisementView.resume();
            if (!resumed) {
                advertisementView.loadAdView();
            }
        }
        resumed = true;
    }

    @Override
    public void render(@Nullable AdvertisementModel model) {
        // Does nothing unless the model, the block view and the scroll view are all set, so
        // setAdvertisementView and setNestedScrollView must be called first.
        if (model != null && advertisementView != null && nestedScrollView != null) {
            // Sizes and slot are written into the model before the block renders it.
            model.setSizes(this.advertisement.getBannerSizes());
            model.setSlot(this.advertisement.getBannerSlot());
            advertisementView.setPadding(0, getTopPadding(advertisementView), 0, 0);
            advertisementView.setAdvertisementConfiguration(advertisement);
            advertisementView.setNestedScrollView(nestedScrollView);
            // The block starts hidden before rendering; nothing in this class makes it visible
            // again.
            advertisementView.setVisibility(View.GONE);
            advertisementView.render(model);
            // When the host is already resumed, resume will not load again, so loading has to
            // happen here.
            if (resumed) {
                advertisementView.loadAdView();
            }
        }
    }

    /**
     * Text size has no effect on the advertisement.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
    }

    private int getTopPadding(@NonNull AdvertisementBlockView advertisementView) {
        // The top padding comes from a dimension resource, so it is already in pixels for the
        // current density.
        return advertisementView.getResources().getDimensionPixelSize(R.dimen.article_advertisement_title_margin_top);
    }

    public void setAdvertisementView(@Nullable AdvertisementBlockView advertisementView) {
        this.advertisementView = advertisementView;
    }

    public void onVerticalScrollChanged(int vScrollStart) {
        if (advertisementView != null) {
            advertisementView.onVerticalScrollChanged(vScrollStart);
        }
    }

    public void destroyAdvertisementView(AdvertisementBlockView advertisementView) {
        this.advertisementView.destroy();
    }

    public void pauseAdvertisementView(AdvertisementBlockView advertisementView) {
        this.advertisementView.pause();
    }

    public void setNestedScrollView(@NonNull NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }
}
