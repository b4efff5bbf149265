/*
 * Shows the closing block of a quiz: a progress line while questions remain, then a final result
 * with a caption, a text and an optional image or embedded HTML. The constructor inflates the
 * layout once and caches the child views. render writes the first count, and updateSummary either
 * rewrites the count or switches to the finish text and picks an Answer to show. Every lookup
 * reads the block's answer state keyed by its article URL. Embedded HTML comes from an optional
 * use case through HtmlSubscriber, so setEmbededHtmlUseCase must be called before embed media
 * appear, or the WebView is shown with nothing loaded.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.imagepipeline.common.ResizeOptions;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.AnswerStateModel;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.QuizSummary;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.labeltextview.LabelTextView;

import rx.Subscriber;

public class SummaryQuizBlockView extends FrameLayout implements BlockView<AnswerBlockModel>, QuizSummary {
    /**
     * MIME type and encoding passed to loadDataWithBaseURL when the embed HTML arrives.
     */
    public static final String MIME_TYPE = "text/html; charset=UTF-8";
    public static final String UTF_8 = "UTF-8";
    @NonNull
    public FrameLayout summaryContentView;
    @NonNull
    public LabelTextView summaryText;
    @NonNull
    public MatchDraweeView summaryImageView;
    @NonNull
    public RelativeLayout finalSummary;
    @NonNull
    public LabelTextView summary;
    @NonNull
    public LabelTextView title;
    @NonNull
    public WebView embedSummary;

    /**
     * Kept only for getBlockModel; render and updateSummary read the block passed to them instead.
     */
    public AnswerBlockModel blockModel;

    /**
     * Null until setEmbededHtmlUseCase is called; while null, embed media make the WebView visible
     * but nothing is requested.
     */
    @Nullable
    public GetEmbededHtmlUseCase getEmbededHtmlUseCase;

    public SummaryQuizBlockView(@NonNull Context context) {
        this(context, null);
    }

    public SummaryQuizBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors end here. The layout must be inflated into this view before the
     * findViewById calls, or every cast lookup returns null. summaryText is bound to R.id.summary,
     * and summary to R.id.description.
     */
    public SummaryQuizBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.view_summary_quiz, this);

        summaryText = (LabelTextView) findViewById(R.id.summary);
        title = (LabelTextView) findViewById(R.id.title);
        summary = (LabelTextView) findViewById(R.id.description);
        finalSummary = (RelativeLayout) findViewById(R.id.fialSummary);
        summaryContentView = (FrameLayout) findViewById(R.id.contentView);
        summaryImageView = (MatchDraweeView) findViewById(R.id.summaryImage);
        embedSummary = (WebView) findViewById(R.id.embedWebview);
    }

    /**
     * Fills the final result from one answer and reveals its container. Media are optional, and
     * only ImageBlock and EmbedBlock are handled; any other media type leaves just the title and
     * text showing.
     */
    private void setSummary(Answer answer) {
        summary.setText(answer.getText());
        title.setText(answer.getCaption());
        finalSummary.setVisibility(VISIBLE);
        if (answer.getMedia() == null)
            return;
        if (answer.getMedia() instanceof ImageBlock) {
            updateSummaryImage((ImageBlock) answer.getMedia());
        } else if (answer.getMedia() instanceof EmbedBlock) {
            updateSummaryEmbed((EmbedBlock) answer.getMedia());
        }
    }

    /**
     * The WebView is configured and made visible before the request, and the HTML arrives later
     * through HtmlSubscriber.onNext.
     */
    private void updateSummaryEmbed(EmbedBlock embeded) {
        UtilView.setWebviewSettings(embedSummary);
        embedSummary.setVisibility(VISIBLE);
        if (getEmbededHtmlUseCase != null) {
            getEmbededHtmlUseCase.execute(new HtmlSubscriber(),
                    embeded.getEmbededDiv(),
                    "",
                    "");
        }
    }

    /**
     * A null image gives an empty URL, so nothing is shown. The size hint is applied only when
     * computeMaxImageSize returns a size; the image still loads without it.
     */
    private void updateSummaryImage(ImageBlock image) {
        String imageUrl = (image != null) ? image.getUrl() : "";
        if (!imageUrl.isEmpty()) {
            ResizeOptions displaySize = UtilView.computeMaxImageSize(image, getContext(), summaryImageView);
            if (displaySize != null) {
                summaryImageView.layoutSuggestedSize(displaySize);
            }
            summaryContentView.setVisibility(VISIBLE);
            summaryImageView.setVisibility(VISIBLE);
            summaryImageView.setImageURI(imageUrl);
        }
    }

    public void setEmbededHtmlUseCase(GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    }

    /**
     * In points mode, each answer whose range contains the number of proper answers is applied in
     * turn, so when ranges overlap the last match stays on screen. For example, if both 0–3 and
     * 3–5 contain 3, the 3–5 answer wins. Points mode leaves the progress text visible. Otherwise
     * the answer from getAnswerByBucket is used and the progress text is hidden. A null answer
     * leaves the view unchanged.
     */
    private void updateSummaryMessage(AnswerBlockModel block) {

        if (block.isQuizPoints()) {
            for (Answer answer : block.getAnswerState().getModel().get(block.getArticleUrl()).answers) {
                if (answer.getRange().contains(block.getAnswerState().getModel().get(block.getArticleUrl()).properAnswers)) {
                    setSummary(answer);
                }

            }
            return;
        }
        Answer answer = block.getAnswerState().getModel().get(block.getArticleUrl()).getAnswerByBucket();
        if (answer != null) {
            summaryText.setVisibility(GONE);
            setSummary(answer);
        }
    }

    /**
     * Receives the embed HTML. Completion and errors do nothing, so on error no content is loaded.
     * The private constructor means only this view creates instances.
     */
    public class HtmlSubscriber extends Subscriber<String> {

        private HtmlSubscriber() {
        }

        @Override
        public void onNext(String html) {
            // Relative references in the HTML resolve against the base URL, and the history entry
            // is about:blank.
            embedSummary.loadDataWithBaseURL(
                    "https://cdn.example",
                    html,
                    MIME_TYPE,
                    UTF_8,
                    "about:blank");
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    @Override
    public void render(@NonNull AnswerBlockModel block) {
        // Before any answers, the quiz_summary string is formatted with the full question count.
        String summaryQuizText = getContext().getResources().getString(R.string.quiz_summary);
        int answered = block.getAnswerState().getModel().get(block.getArticleUrl()).questionsAmount;
        summaryText.setText(String.format(summaryQuizText, answered));
    }

    @Override
    public void updateSummary(AnswerBlockModel block) {
        // While the click count differs from the question count, the quiz is still running and the
        // remaining number is shown; for example, 10 questions and 4 clicks give 6. Once they are
        // equal, quiz_finish is formatted with proper answers and total, for example 7 and 10, and
        // the result answer is chosen.
        if (block.getAnswerState().getModel().get(block.getArticleUrl()).clicksAmount != block.getAnswerState().getModel().get(block.getArticleUrl()).getQuestionsAmount()) {
            int answered = block.getAnswerState().getModel().get(block.getArticleUrl()).getQuestionsAmount() - block.getAnswerState().getModel().get(block.getArticleUrl()).clicksAmount;
            String summaryQuizText = getContext().getResources().getString(R.string.quiz_summary);
            summaryText.setText(String.format(summaryQuizText, answered));
        } else {
            int proper = block.getAnswerState().getModel().get(block.getArticleUrl()).properAnswers;
            int count = block.getAnswerState().getModel().get(block.getArticleUrl()).getQuestionsAmount();
            summaryText.setText(String.format(getResources().getString(R.string.quiz_finish), proper, count));
            AnswerStateModel answerStateModel = block.getAnswerState().getModel().get(block.getArticleUrl());
            updateSummaryMessage(block);

        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setBlockModel(AnswerBlockModel block) {
        this.blockModel = block;
    }

    @Override
    public AnswerBlockModel getBlockModel() {
        return blockModel;
    }

    /**
     * The text size, scroll, lifecycle and state callbacks are all no-ops here; this view saves
     * and restores nothing.
     */
    @Override
    public void setTextSizeFactor(int textSizeFactor) {

    }

    @Override
    public void onVerticalScrollStopped() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void saveState(@NonNull Bundle bundle) {

    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {

    }
}
