package pl.lordator.android.lib.article;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.lordator.android.lib.article.presentation.view.component.block.AnswerBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.GalleryHeaderBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.SummaryQuizBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.TextBlockView;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.domain.article.model.quiz.Choice;
import pl.lordator.android.lib.domain.article.model.quiz.Question;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;
import pl.lordator.android.lib.domain.article.model.quiz.Range;
import rx.Observable;

/** A quiz article: each question with its answers, then the summary the answers fill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ArticleTestSupport.TestApp.class)
public class QuizTest {

    private static Question question(String text) {
        return Question.builder().text(text).choices(Arrays.asList(
                Choice.builder().heading("right").points(1).build(),
                Choice.builder().heading("wrong").points(0).build())).build();
    }

    private static Article quizArticle(String url) {
        Quiz quiz = Quiz.builder()
                .resultType(Quiz.QuizResultType.POINTS)
                .questions(Arrays.asList(question("First?"), question("Second?")))
                .answers(Arrays.asList(
                        Answer.builder().caption("Try again").text("none right").range(new Range(0, 0)).build(),
                        Answer.builder().caption("Half").text("one right").range(new Range(1, 1)).build(),
                        Answer.builder().caption("Expert").text("all right").range(new Range(2, 2)).build()))
                .build();
        List<Block> blocks = new ArrayList<>();
        blocks.add(ParagraphBlock.builder().text("How well do you know the rivers?").build());
        return Article.builder().id("q1:svc-news").title("Quiz")
                .meta(ArticleTestSupport.meta(url, "Anna Nowak", "2024-05-10 08:00:00+0000"))
                .blocks(blocks).quiz(quiz).build();
    }

    private ArticleFragment fragment;

    @Before
    public void setUp() {
        String url = "https://example.invalid/quiz/" + System.nanoTime();
        ArticleTestSupport.TestApp.configuration = () -> ArticleTestSupport.configuration(
                ArticleTestSupport.repository(id -> Observable.just(quizArticle(url))),
                new ArticleTestSupport.RecordingAnalytics()).build();
        ArticleTestSupport.HostActivity host = Robolectric.buildActivity(ArticleTestSupport.HostActivity.class).setup().get();
        fragment = ArticleTestSupport.open(host, "q1:svc-news");
        ArticleTestSupport.await(() -> fragment.articleModel != null);
    }

    private List<View> blocks() {
        LinearLayout container = fragment.articleContainer.articleViewFactory.getBlocksContainer();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) views.add(container.getChildAt(i));
        return views;
    }

    private static void choose(AnswerBlockView question, int choice) {
        ViewGroup answerView = (ViewGroup) question.radioGroup.getChildAt(choice);
        answerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void questionsComeAfterTheTextAndTheSummaryLast() {
        List<View> blocks = blocks();
        List<Class<?>> kinds = new ArrayList<>();
        for (View view : blocks) kinds.add(view.getClass());
        assertEquals(Arrays.asList(TextBlockView.class, GalleryHeaderBlockView.class, AnswerBlockView.class,
                GalleryHeaderBlockView.class, AnswerBlockView.class, SummaryQuizBlockView.class), kinds);
        assertEquals("1 / 2", ((TextView) blocks.get(1).findViewById(R.id.number)).getText().toString());
        assertEquals("Second?", ((TextView) blocks.get(3).findViewById(R.id.title)).getText().toString());
        assertEquals(2, ((AnswerBlockView) blocks.get(2)).radioGroup.getChildCount());
        assertEquals("Questions left: 2", ((SummaryQuizBlockView) blocks.get(5)).summaryText.getText().toString());
    }

    @Test
    public void answeringEveryQuestionShowsTheScoreAndItsSummary() {
        List<View> blocks = blocks();
        SummaryQuizBlockView summary = (SummaryQuizBlockView) blocks.get(5);

        choose((AnswerBlockView) blocks.get(2), 0);
        assertEquals("Questions left: 1", summary.summaryText.getText().toString());
        assertEquals(View.GONE, summary.finalSummary.getVisibility());
        assertEquals("+1", ((AnswerBlockView) blocks.get(2)).scoreText.getText().toString());

        choose((AnswerBlockView) blocks.get(4), 1);
        assertEquals("Your score: 1 / 2", summary.summaryText.getText().toString());
        assertEquals(View.VISIBLE, summary.finalSummary.getVisibility());
        assertEquals("Half", summary.title.getText().toString());
        assertEquals("one right", summary.summary.getText().toString());
    }

    @Test
    public void aQuestionTakesOnlyOneAnswer() {
        List<View> blocks = blocks();
        AnswerBlockView first = (AnswerBlockView) blocks.get(2);
        choose(first, 1);
        choose(first, 0);

        SummaryQuizBlockView summary = (SummaryQuizBlockView) blocks.get(5);
        assertEquals("Questions left: 1", summary.summaryText.getText().toString());
        assertEquals("0", first.scoreText.getText().toString());
    }
}
