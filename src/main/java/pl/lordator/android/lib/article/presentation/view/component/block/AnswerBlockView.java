/*
 * Renders one quiz question as a list of tappable answers and reacts to the first tap. render adds
 * one AnswerView per choice to the radio group. A tap raises the click count in the per-article
 * state looked up by article URL, removes the click listeners from all answers and highlights the
 * tapped one. In points mode it then shows the explanation and scores the answer; otherwise it
 * records the choice's bucket. Each tap ends with a QuizSummary refresh, and embedded explanation
 * media is fetched as HTML and loaded into a WebView by HtmlSubscriber.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.AnswerView;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.QuizSummary;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.labeltextview.LabelTextView;

import rx.Subscriber;

public class AnswerBlockView extends FrameLayout implements BlockView<AnswerBlockModel> {

    /**
     * The three constants are the MIME type, base URL and encoding passed to loadDataWithBaseURL
     * for embedded HTML.
     */
    public static final String MIME_TYPE = "text/html; charset=UTF-8";

    public static final String BASE_URL = "https://cdn.example";

    public static final String UTF_8 = "UTF-8";

    @NonNull
    public RadioGroup radioGroup;

    @NonNull
    public LabelTextView answerTitle;

    @NonNull
    public LabelTextView answerDescription;

    @NonNull
    public MatchDraweeView answerImage;

    @NonNull
    public FrameLayout answerContentView;

    @NonNull
    public LabelTextView scoreText;

    @NonNull
    public WebView embedWebview;

    @Nullable
    public GetEmbededHtmlUseCase getEmbededHtmlUseCase;

    /**
     * Must be set through setSummaryListener before any answer is tapped, because the tap handler
     * calls it without a null check.
     */
    public QuizSummary quizSummary;

    public AnswerBlockView(@NonNull Context context) {
        this(context, null);
    }

    private void changeClikedAnswerColor(View v) {
        v.setBackgroundColor(getContext().getResources().getColor(R.color.article_quiz_proper_answer_color));
    }

    /**
     * Fills caption and text, then shows an image only when its URL is non-empty and routes embeds
     * to showEmbed; any other media type leaves the content area as it is.
     */
    private void quizPointsExplenation(@NonNull AnswerBlockModel model) {
        answerTitle.setText(model.getExplanation().getCaption());
        answerDescription.setText(model.getExplanation().getText());

        if (model.getExplanation().getMedia() instanceof ImageBlock) {
            ImageBlock media = (ImageBlock) model.getExplanation().getMedia();
            String url = media != null ? media.getUrl() : "";
            if (!TextUtils.isEmpty(url)) {
                answerContentView.setVisibility(VISIBLE);
                answerImage.setVisibility(View.VISIBLE);
                answerImage.setImageURI(url);
            }
        } else if (model.getExplanation().getMedia() instanceof EmbedBlock) {
            showEmbed((EmbedBlock) model.getExplanation().getMedia());
        }
    }

    /**
     * The lambda captures i, so each answer's click handler knows which choice it stands for.
     */
    private void renderAnswer(@NonNull AnswerBlockModel model, int i) {
        AnswerView answerView = new AnswerView(getContext());
        TextView text = answerView.findViewById(R.id.answer);
        MatchDraweeView image = answerView.findViewById(R.id.answerImage);

        setAnswerTitle(model, i, text);
        // The cast requires each choice image to be an ImageBlock or null; any other type throws
        // ClassCastException here.
        setAnswerImage((ImageBlock) model.getChoiceList().get(i).getImage(), image);
        answerView.findViewById(R.id.answerView).setOnClickListener(v -> setOnAnswerClikcAction(model, i, v));
        radioGroup.addView(answerView);
    }

    private void setAnswerImage(ImageBlock image, MatchDraweeView answerImage) {
        // A null image or an empty URL leaves the image view's visibility unchanged.
        String url = image != null ? image.getUrl() : "";
        if (!TextUtils.isEmpty(url)) {
            answerImage.setVisibility(View.VISIBLE);
            answerImage.setImageURI(url);
        }
    }

    private void setAnswerTitle(@NonNull AnswerBlockModel model, int i, TextView text) {
        String heading = model.getChoiceList().get(i).getHeading();
        text.setText(heading);
    }

    /**
     * The answer state map must already hold an entry for model.getArticleUrl(), since every
     * lookup in this handler dereferences it directly.
     */
    private void setOnAnswerClikcAction(@NonNull AnswerBlockModel model, int i, View v) {
        model.getAnswerState().getModel().get(model.getArticleUrl()).setClicksAmount((model.getAnswerState().getModel().get(model.getArticleUrl())).getClicksAmount() + 1);
        turnOffClickOnAnswers(v);
        changeClikedAnswerColor(v);
        showAnswerExplenation(model, i);

        if (model.isQuizPoints()) {
            // A choice counts as correct only when its points value is exactly 1, so a value of 2
            // is scored like a wrong answer.
            updatePoints(model, model.getChoiceList().get(i).getPoints() == 1, v);
        } else {
            updateBucketScore(model, model.getChoiceList().get(i).getBucket());
        }
        quizSummary.updateSummary(model);
    }

    private void showAnswerExplenation(@NonNull AnswerBlockModel model, int i) {
        if (model.isQuizPoints()){
            ((RelativeLayout) findViewById(R.id.properAnswer)).setVisibility(VISIBLE);
            quizPointsExplenation(model);
        }
    }

    private void showEmbed(@NonNull EmbedBlock media) {
        answerContentView.setVisibility(View.VISIBLE);
        UtilView.setWebviewSettings(embedWebview);
        embedWebview.setVisibility(View.VISIBLE);
        if (getEmbededHtmlUseCase != null) {
            // The two extra arguments are passed as empty strings, and the HTML arrives later in
            // HtmlSubscriber.onNext; with no use case set the WebView is shown but stays empty.
            getEmbededHtmlUseCase.execute(new HtmlSubscriber(), media.getEmbededDiv(), "", "");
        }
    }

    private void turnOffClickOnAnswers(View v) {
        // v is the answerView inside an AnswerView that is a child of the radio group, so two
        // getParent calls reach the group; clearing every answer's listener allows one answer per
        // question.
        RadioGroup group = ((RadioGroup) (v.getParent().getParent()));
        for (int j = 0; j < group.getChildCount(); j++) {
            group.getChildAt(j).findViewById(R.id.answerView).setOnClickListener(null);
        }
    }

    private void updateBucketScore(AnswerBlockModel model, String bucket) {
        model.getAnswerState().getModel().get(model.getArticleUrl()).updateBucketAnswer(bucket);
    }

    private void updatePoints(@NonNull AnswerBlockModel model, boolean properAnswer, View v) {
        // Points the field at the tapped answer's own score label, replacing the reference set in
        // the constructor.
        scoreText = v.findViewById(R.id.score);
        scoreText.setText(properAnswer ? R.string.quiz_score_point : R.string.quiz_score_zero);
        scoreText.setTextColor(getResources().getColor(properAnswer ? R.color.article_quiz_zero_point : R.color.article_quiz_one_point));
        if (properAnswer) {
            // The proper-answer count rises only for a correct choice, while the click count has
            // already risen for every tap.
            model.getAnswerState().getModel().get(model.getArticleUrl()).setProperAnswers(model.getAnswerState().getModel().get(model.getArticleUrl()).properAnswers + 1);
        }
    }

    public void setEmbededHtmlUseCase(GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    }

    public void setSummaryListener(QuizSummary summaryListener) {
        this.quizSummary = summaryListener;
    }

    public AnswerBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this view first, so every field below can be looked up by id.
        FrameLayout.inflate(context, R.layout.answerblock, this);
        radioGroup = findViewById(R.id.answerGrupe);
        answerTitle = findViewById(R.id.title);
        answerDescription = findViewById(R.id.description);
        answerImage = findViewById(R.id.answerImage);
        answerContentView = findViewById(R.id.contentView);
        scoreText = findViewById(R.id.score);
        embedWebview = findViewById(R.id.embedWebview);
    }

    @Override
    public View getView() {
        return this;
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
    public void saveState(@NonNull Bundle owner) {

    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setTextSizeFactor(int textSizeFactor) {
    }

    public AnswerBlockModel blockModel;

    @Override
    public AnswerBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(AnswerBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public void render(@NonNull AnswerBlockModel model) {
        // Appends one AnswerView per choice in list order; views added by an earlier call are not
        // removed.
        for (int i = 0; i < model.getChoiceList().size(); i++) {
            renderAnswer(model, i);
        }
    }

    /**
     * Only onNext acts; completion and errors are ignored, so a failed fetch leaves the WebView
     * blank.
     */
    public class HtmlSubscriber extends Subscriber<String> {

        private HtmlSubscriber() {
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String html) {
            // The base URL lets relative references inside the embedded HTML resolve, and
            // about:blank is used as the history URL.
            embedWebview.loadDataWithBaseURL(BASE_URL, html, MIME_TYPE, UTF_8, "about:blank");
        }
    }
}
