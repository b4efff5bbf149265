/*
 * Connects a CommentSectionView to the article lifecycle and decides whether it is shown. The view
 * is attached through setCommentSectionView, which hands it the injected comments callback, and
 * the lifecycle and render methods do nothing until a view is attached. pause clears the view's
 * remembered URL so that resume fetches the comment count again. Payable content hides the section
 * at render, and showContent makes it visible again and refreshes the count.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;

public class CommentSectionViewRenderer implements SectionView<ArticleModel> {

    @Nullable
    public CommentSectionView commentFacebookSectionView;

    @Nullable
    public CommentsCallback commentsCallback;

    /**
     * Read once from configuration at construction; when true, render hides the section even if
     * comments are visible.
     */
    public final boolean isContentPayable;

    @Inject
    public CommentSectionViewRenderer(@NonNull CommentsCallback commentsCallback, @NonNull ArticleConfiguration articleConfiguration) {
        this.commentsCallback = commentsCallback;
        this.isContentPayable = articleConfiguration.isContentPayable();
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void saveState(@NonNull Bundle outState) {

    }

    @Override
    public void render(@NonNull ArticleModel articleModel) {
        if (commentFacebookSectionView != null) {
            renderFacebookCommentSectionView(articleModel);
        }
    }

    @Override
    public void pause() {
        if (commentFacebookSectionView != null) {
            commentFacebookSectionView.resetLastCommentUrl();
        }
    }

    @Override
    public void resume() {
        if (commentFacebookSectionView != null) {
            commentFacebookSectionView.setCommentsAmount();
        }
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {

    }

    @Override
    public void destroy() {

        if (commentFacebookSectionView != null) {
            commentFacebookSectionView.destroy();
            commentFacebookSectionView = null;
        }

        commentsCallback = null;
    }

    public void setCommentSectionView(@Nullable final CommentSectionView commentFacebookSectionView) {
        this.commentFacebookSectionView = commentFacebookSectionView;
        // The callback is passed only while one is held, so a view attached after destroy gets
        // none.
        if (commentFacebookSectionView != null && commentsCallback != null) {
            commentFacebookSectionView.setCommentsCallback(commentsCallback);
        }
    }

    /**
     * Called only once a view is attached. Example: with comments visible but content payable, the
     * view is rendered, starting a count lookup, and is then hidden.
     */
    private void renderFacebookCommentSectionView(final ArticleModel articleModel) {
        if (articleModel.isCommentsVisibility()) {
            commentFacebookSectionView.render(articleModel);
        } else {
            commentFacebookSectionView.setVisibility(View.GONE);
        }
        if (isContentPayable) {
            commentFacebookSectionView.setVisibility(View.GONE);
        }
    }

    public void showContent() {
        if (commentFacebookSectionView != null) {
            commentFacebookSectionView.setVisibility(View.VISIBLE);
            // This starts a new lookup only if the article URL differs from the last one fetched,
            // such as after pause cleared it.
            commentFacebookSectionView.setCommentsAmount();
        }
    }

}
