/*
 * Shows a button that opens all comments for an article and labels it with a comment count fetched
 * for the article URL. render stores the model and starts the count lookup, while lastCommentUrl
 * remembers the URL last requested so repeated renders or resumes for the same article start no
 * new request until resetLastCommentUrl clears it. The request runs on the IO scheduler and the
 * label is updated on the main thread. destroy drops the callback, model and container reference,
 * so later clicks reach no callback.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.comments.blic.api.ApiCommentCount;
import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.widget.TypefaceTextView;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CommentSectionView extends LinearLayout implements SectionView<ArticleModel> {

    @Nullable
    public CommentsCallback commentsCallback;
    @Nullable
    public ArticleModel articleModel;
    /**
     * Empty until the first lookup; compared with the article URL to skip repeat requests for the
     * same article.
     */
    public String lastCommentUrl = "";

    @Nullable
    public View buttonContainer;

    public CommentSectionView(Context context) {
        this(context, null);
    }

    public CommentSectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentSectionView(final Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.view_article_comment, this);

        buttonContainer = findViewById(R.id.article_show_comments_container);
        // The listener reads commentsCallback and articleModel at click time, so a callback set
        // later still takes effect; if render has not run yet, null is passed as the model.
        buttonContainer.setOnClickListener(v ->
                Optional.ofNullable(commentsCallback).ifPresent(commentsCallback -> commentsCallback.onShowAllCommentsClicked(articleModel)));
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void saveState(@NonNull Bundle outState) {

    }

    @Override
    public void render(@NonNull ArticleModel articleModel) {
        this.articleModel = articleModel;
        setCommentsAmount();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setTextSizeFactor(final int textSizeFactor) {

    }

    @Override
    public void destroy() {
        this.commentsCallback = null;
        this.buttonContainer = null;
        this.articleModel = null;
    }

    public void resetLastCommentUrl() {
        this.lastCommentUrl = "";
    }

    public void setCommentsAmount() {
        final TypefaceTextView mButton = findViewById(R.id.comments_title);

        // For example, rendering the same article twice starts only one request; after
        // resetLastCommentUrl the next call fetches again.
        if (articleModel != null && !articleModel.getArticleUrl().equals(lastCommentUrl)) {
            // Recorded before the request runs, so even a failed lookup counts as done for this
            // URL until it is reset.
            lastCommentUrl = articleModel.getArticleUrl();

            ApiCommentCount.getCommentsAmount(lastCommentUrl, getContext())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(commentsCount -> {

                        // A total of "12" yields the formatted all-comments label with 12 in it; a
                        // null, empty or "0" total, including " 0 " after trimming, gives the
                        // default label.
                        if (!TextUtils.isEmpty(commentsCount.total) && !commentsCount.total.trim().equals("0")) {
                            mButton.setText(String.format(getResources().getString(R.string.article_button_comment_all), commentsCount.total));
                        } else {
                            mButton.setText(getResources().getString(R.string.article_button_comment_default));
                        }
                    }, throwable -> {
                        // A failed lookup also shows the default label, and the error is logged
                        // with its message.
                        mButton.setText(getResources().getString(R.string.article_button_comment_default));
                        Log.e("Comments error", String.valueOf(throwable.getLocalizedMessage()), throwable);
                    });
        } else if (articleModel != null && !articleModel.getArticleUrl().equals(lastCommentUrl)) {
            mButton.setText(getResources().getString(R.string.article_button_comment_default));
        }
    }

    public void setCommentsCallback(@NonNull CommentsCallback commentsCallback) {
        this.commentsCallback = commentsCallback;
    }
}
