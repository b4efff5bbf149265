/*
 * Renders the related-articles section under an article and asks the presenter to load it only
 * when the section is on or near the screen. render keeps the article and, unless content is
 * payable, adds a global layout listener that loads at once if the section already starts inside
 * the scroll viewport; otherwise onVerticalScrollChanged loads once scrolling brings it within
 * loadingOffset pixels. The presenter answers through renderPlaceholder and renderContent, which
 * both do nothing while content is payable. setRelatedSectionView and setNestedScrollView must run
 * before render and scrolling, since every step skips work while the views are null.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.RelatedView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RelatedSectionViewRenderer implements SectionView<ArticleModel>,
        RelatedView,
        VerticalScrollListener {

    /**
     * May be null, so every presenter call below is guarded; lifecycle calls are forwarded to it.
     */
    @Nullable
    public final RelatedPresenter relatedPresenter;
    @Nullable
    public ArticleModel articleModel;
    @Nullable
    public List<RelatedModel> relatedList;

    @Nullable
    public RelatedSectionView relatedSectionView;
    @Nullable
    public NestedScrollView nestedScrollView;
    @Nullable
    public RelatedCallback relatedCallback;
    @Nullable
    public ArticleConfiguration.Advertisement advertisement;

    /**
     * Extra distance in pixels, read from a dimension resource, by which loading starts before the
     * section reaches the viewport.
     */
    public int loadingOffset;
    /**
     * Starts from the configuration and is cleared by showContent; while set, the section stays
     * hidden and loaded content is only stored.
     */
    public boolean isContentPayable;
    /**
     * Set when loading starts, so later scroll events do not call initialize again.
     */
    public boolean initialized;
    /**
     * Set by hideSection and checked in showContent, so a hidden section stays hidden after
     * payable content is unlocked.
     */
    public boolean hideRelatedSection;

    @Inject
    public RelatedSectionViewRenderer(@NonNull final Context context,
                                      @NonNull final ArticleConfiguration articleConfiguration,
                                      @Nullable final RelatedPresenter relatedPresenter,
                                      @NonNull final RelatedCallback relatedCallback,
                                      @NonNull final ArticleConfiguration.Advertisement advertisement) {
        this.relatedPresenter = relatedPresenter;
        this.relatedCallback = relatedCallback;
        this.isContentPayable = articleConfiguration.isContentPayable();
        this.loadingOffset = context.getResources().getDimensionPixelOffset(R.dimen.article_related_loading_offset);
        this.advertisement = advertisement;
    }

    @Override
    public void destroy() {
        // Releases the presenter and drops the callback reference; the renderer should not be used
        // after this.
        if (relatedPresenter != null) {
            relatedPresenter.releaseAll();
        }

        relatedCallback = null;
    }

    @Override
    public void hideSection() {
        // With no section view, the flag stays false, so showContent will not re-hide it later.
        if (relatedSectionView != null) {
            hideRelatedSection = true;
            relatedSectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVerticalScrollChanged(final int scrollY) {
        // Loading also needs the article, so scroll events before render are ignored.
        if (!initialized
                && relatedPresenter != null
                && articleModel != null
                && relatedSectionView != null
                && isSectionViewAlmostVisible(scrollY)) {
            initialized = true;
            relatedPresenter.initialize(articleModel.getId(), getCategoryId());
        }
    }

    @Override
    public void pause() {
        if (relatedPresenter != null) {
            relatedPresenter.pause();
        }
    }

    @Override
    public void render(@NonNull ArticleModel articleModel) {
        this.articleModel = articleModel;
        if (isContentPayable) {
            if (relatedSectionView != null) {
                relatedSectionView.setVisibility(View.GONE);
            }
        } else if (relatedSectionView != null) {
            // Loading waits for the first layout pass, when getTop and the scroll view height hold
            // real values.
            relatedSectionView.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeListener);
        }
    }

    @Override
    public void renderContent(@NonNull List<RelatedModel> relatedList) {
        // Kept even when payable so showContent can render it later without a new request.
        this.relatedList = relatedList;
        if (isContentPayable) {
            return;
        }

        if (relatedSectionView != null) {
            relatedSectionView.render(relatedList);
            // Ads go in after the list and use the article stored by render, which may still be
            // null.
            relatedSectionView.renderAds(advertisement, articleModel);
        }
    }

    @Override
    public void renderPlaceholder(@NonNull List<Integer> sizes) {
        if (isContentPayable) {
            return;
        }

        if (relatedSectionView != null) {
            relatedSectionView.setVisibility(View.VISIBLE);
            relatedSectionView.renderPlaceholders(sizes);
        }
    }

    @Override
    public void resume() {
        if (relatedPresenter != null) {
            relatedPresenter.resume();
        }
    }

    @Override
    public void restoreState(@Nullable final Bundle bundle) {
    }

    @Override
    public void saveState(@NonNull final Bundle bundle) {
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) final int relative) {
        //NOP
    }

    public void setNestedScrollView(@Nullable final NestedScrollView localScrollView) {
        this.nestedScrollView = localScrollView;
    }

    /**
     * Hands the callback to the view, registers this renderer with the presenter and asks at once
     * for placeholders.
     */
    public void setRelatedSectionView(@Nullable final RelatedSectionView relatedSectionView) {
        this.relatedSectionView = relatedSectionView;
        if (relatedSectionView != null) {
            relatedSectionView.setRelatedCallback(relatedCallback);
        }
        if (relatedPresenter != null) {
            relatedPresenter.setView(this);
            relatedPresenter.renderPlaceholder();
        }
    }

    /**
     * When data is already loaded, shows it and calls render again, which adds another layout
     * listener that may start loading again.
     */
    public void showContent() {
        isContentPayable = false;
        if (hideRelatedSection) {
            hideSection();
            return;
        }
        if (relatedPresenter != null) {
            relatedPresenter.renderPlaceholder();
        }
        if (relatedSectionView != null && articleModel != null && relatedList != null) {
            relatedSectionView.setVisibility(View.VISIBLE);
            render(articleModel);
            renderContent(relatedList);
        }
    }

    @Override
    public void showError(@NonNull Object error) {
        // do nothing
    }

    public ViewTreeObserver.OnGlobalLayoutListener viewTreeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Starts loading if the section already begins inside the viewport without any
            // scrolling; it does not check initialized.
            if (isRelatedSectionViewOnScreen()
                    && relatedPresenter != null
                    && articleModel != null) {
                initialized = true;
                relatedPresenter.initialize(articleModel.getId(), getCategoryId());
            }

            if (relatedSectionView != null) {
                // Removed after its first call, so the check runs once for each render.
                relatedSectionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };

    @Nullable
    private String getCategoryId() {
        // An empty category id is passed to the presenter as null.
        return articleModel != null
                && articleModel.getMeta() != null
                && !TextUtils.isEmpty(articleModel.getMeta().getCategoryId())
                ? articleModel.getMeta().getCategoryId()
                : null;
    }

    /**
     * Distance from the bottom of the viewport down to the section's top, or 0 without both views.
     * Example: top 1800 and scroll view height 1200 give 600.
     */
    private int getSectionViewTopPositionInScrollView() {
        return relatedSectionView != null && nestedScrollView != null
                ? relatedSectionView.getTop() - nestedScrollView.getHeight()
                : 0;
    }

    private boolean isRelatedSectionViewOnScreen() {
        // Example: top 900 and height 1200 give -300, so the section starts inside the viewport at
        // scroll 0.
        return getSectionViewTopPositionInScrollView() < 0;
    }

    private boolean isSectionViewAlmostVisible(int scrollY) {
        // Example: position 600 minus loadingOffset 200 gives 400, so loading starts once scrollY
        // exceeds 400.
        int offsetTop = getSectionViewTopPositionInScrollView() - loadingOffset;
        return offsetTop < scrollY;
    }
}
