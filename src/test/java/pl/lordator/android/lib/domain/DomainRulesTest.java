/*
 * Checks three domain rules on directly built objects, without the app graph. It tests how a quiz
 * links each choice to an answer and picks the answer for a point total, how saved category order
 * merges into the configured categories, and where the video header takes its id from an article
 * entity's contents. The Robolectric runner uses the platform's plain Application instead of the
 * app's.
 */
package pl.lordator.android.lib.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.MvpHeaderDomainMapper;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.domain.article.model.quiz.Choice;
import pl.lordator.android.lib.domain.article.model.quiz.Question;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;
import pl.lordator.android.lib.domain.article.model.quiz.Range;
import pl.lordator.android.lib.domain.onet.CategoriesMerger;
import pl.lordator.android.lib.domain.onet.model.Category;

/**
 * Rules of the domain models: quiz results and the merge of saved category order.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class DomainRulesTest {

    @Test
    public void quizLinksChoicesToAnswersAndFindsTheAnswerForPoints() {
        // The ranges 0..5 and 3..10 overlap on 3..5. The answers are listed out of order (noRange,
        // high, low), so the pick cannot rest on list position.
        Answer low = Answer.builder().uuid("low").range(Range.builder().min(0).max(5).build()).build();
        Answer high = Answer.builder().uuid("high").range(Range.builder().min(3).max(10).build()).build();
        Answer noRange = Answer.builder().uuid("none").build();
        // Building the quiz links each choice to the answer whose uuid equals its bucket. "high"
        // finds one, and "other" finds none, so that choice stays unlinked.
        Choice toHigh = Choice.builder().bucket("high").points(3).build();
        Choice toNothing = Choice.builder().bucket("other").points(1).build();
        Quiz quiz = Quiz.builder()
                .questions(Arrays.asList(Question.builder().choices(Arrays.asList(toHigh, toNothing)).build()))
                .answers(Arrays.asList(noRange, high, low))
                .build();

        assertSame(high, toHigh.getAnswer());
        assertNull(toNothing.getAnswer());
        // overlapping ranges: the one with the lowest upper bound wins; bounds are inclusive
        assertSame(low, quiz.getAnswerByPoint(4));
        assertSame(low, quiz.getAnswerByPoint(5));
        // 6 falls only in high's range, and 11 falls in no range, so null comes back. The answer
        // without a range is picked for none of these points.
        assertSame(high, quiz.getAnswerByPoint(6));
        assertNull(quiz.getAnswerByPoint(11));
    }

    @Test
    public void mergeKeepsTheConfigsCategoriesInTheSavedOrder() {
        Category noName = Category.builder().title("no codename").build();
        // noName has no codename; only the other three entries carry one.
        List<Category> fromConfig = Arrays.asList(category("a"), category("b"), noName, category("c"));
        // The saved list mixes a valid order (c, a) with a null, an unknown codename "x", a blank
        // category and a repeated "c".
        List<Category> saved = new ArrayList<>(Arrays.asList(category("c"), null, category("x"),
                Category.builder().build(), category("a"), category("c")));

        List<Category> merged = new CategoriesMerger().merge(fromConfig, saved);

        // the config's own instances, saved ones first, unknown/duplicate/blank saved entries ignored
        assertEquals(4, merged.size());
        // Expected order: c and a as saved, then b and noName, the unsaved config entries in
        // config order.
        assertSame(fromConfig.get(3), merged.get(0));
        assertSame(fromConfig.get(0), merged.get(1));
        assertSame(fromConfig.get(1), merged.get(2));
        assertSame(noName, merged.get(3));
        // With an empty saved list the merger hands back the config list object itself, not a
        // copy.
        assertSame(fromConfig, new CategoriesMerger().merge(fromConfig, new ArrayList<>()));
    }

    @Test
    public void theVideoHeaderComesFromTheFirstContentWhenTheSecondHasNoBlocks() {
        PublicationIdEntity publicationId = new PublicationIdEntity();
        // The mvp value of the video block's publication id is what must surface as the header's
        // video id.
        publicationId.setMvp("clip-1");
        BlockEntity video = new BlockEntity();
        video.setType("video");
        video.setPublicationId(publicationId);
        ContentEntity withVideo = new ContentEntity();
        withVideo.setBlocks(new RealmList<>(video));
        ArticleDetailEntity article = new ArticleDetailEntity();
        // The second content has no blocks at all, and the id is still found in the first.
        article.setContents(new RealmList<>(withVideo, new ContentEntity()));

        assertEquals("clip-1", ((MvpHeader) new MvpHeaderDomainMapper().mapItem(article)).getVideoId());
    }

    private static Category category(String codename) {
        // The codename doubles as the title.
        return Category.builder().codename(codename).title(codename).build();
    }
}
