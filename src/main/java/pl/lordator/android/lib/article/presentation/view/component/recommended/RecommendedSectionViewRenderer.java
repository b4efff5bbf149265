/*
 * Connects article rendering with the recommended presenter for the recommended section. render
 * stores the article, hides the section for payable content and initializes the presenter, which
 * delivers items through renderContent; that stores the list and shows it only when content is not
 * payable. showContent clears the payable state and repeats render once the view, article and list
 * are all present, unless hideSection already ran. setRecommendedSectionView has to be called for
 * the presenter to get this renderer as its view and for the callback to reach the section.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.RecommendedView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

/**
 * Class for managing recommended section view.
 */
public class RecommendedSectionViewRenderer implements SectionView<ArticleModel>, RecommendedView {

    @Nullable public RelatedCallback relatedCallback;
    @Nullable public RecommendedSectionView recommendedSectionView;
    public boolean isContentPayable;
    /**
     * Once set, it stays set: a later showContent hides the section again instead of showing it.
     */
    public boolean hideRecommendedSection;
    @Nullable public List<RelatedModel> relatedList;
    @Nullable public ArticleModel articleModel;
    /**
     * May be null, so every presenter call below is guarded.
     */
    @Nullable public final RecommendedPresenter recommendedPresenter;

    @Inject
    public RecommendedSectionViewRenderer(@NonNull ArticleConfiguration articleConfiguration,
            @Nullable RecommendedPresenter recommendedPresenter,
            @NonNull RelatedCallback relatedCallback) {
        this.recommendedPresenter = recommendedPresenter;
        this.relatedCallback = relatedCallback;
        // Read once here; afterwards only showContent changes it, and only to false.
        isContentPayable = articleConfiguration.isContentPayable();
    }

    @Override
    public void destroy() {
        if (recommendedPresenter != null) {
            recommendedPresenter.releaseAll();
        }
        // The section view keeps its own copy of the callback; this clears only the renderer's, so
        // a later setRecommendedSectionView would hand the section null.
        relatedCallback = null;
    }

    @Override
    public void hideSection() {
        if (recommendedSectionView != null) {
            // The flag is set only while a view is attached, so a call made before
            // setRecommendedSectionView leaves no lasting effect.
            hideRecommendedSection = true;
            recommendedSectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void pause() {
        if (recommendedPresenter != null) {
            recommendedPresenter.pause();
        }
    }

    @Override
    public void renderContent(@NonNull List<RelatedModel> relatedList) {
        // Stored even for payable content so that showContent can later tell the list has arrived.
        this.relatedList = relatedList;
        if (isContentPayable) {
            return;
        }
        if (recommendedSectionView != null) {
            recommendedSectionView.setVisibility(View.VISIBLE);
            recommendedSectionView.render(relatedList);
        }
    }

    @Override
    public void resume() {
        if (recommendedPresenter != null) {
            recommendedPresenter.resume();
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void saveState(@NonNull Bundle outState) {

    }

    public void setRecommendedSectionView(@Nullable RecommendedSectionView recommendedSectionView) {
        this.recommendedSectionView = recommendedSectionView;
        if (recommendedSectionView != null) {
            recommendedSectionView.setRelatedCallback(relatedCallback);
        }
        if (recommendedPresenter != null) {
            // Registers this renderer with the presenter on every view change, including when the
            // view is null.
            recommendedPresenter.setView(this);
        }
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int textSizeFactor) {

    }

    public void showContent() {
        // Cleared before render runs, otherwise render would hide the section again.
        isContentPayable = false;
        if (hideRecommendedSection) {
            hideSection();
        } else if (recommendedSectionView != null && articleModel != null && relatedList != null) {
            recommendedSectionView.setVisibility(View.VISIBLE);
            // Re-runs render, which initializes the presenter again, instead of passing the stored
            // list straight to the view.
            render(articleModel);
        }
    }

    @Override
    public void showError(@NonNull Object error) {

    }

    @Override
    public void render(@NonNull ArticleModel articleModel) {
        this.articleModel = articleModel;
        if (isContentPayable && recommendedSectionView != null) {
            recommendedSectionView.setVisibility(View.GONE);
        }
        if (recommendedPresenter != null) {
            // Runs for payable content as well, so the list can still arrive and be kept for a
            // later showContent.
            recommendedPresenter.initialize();
        }
    }
}
