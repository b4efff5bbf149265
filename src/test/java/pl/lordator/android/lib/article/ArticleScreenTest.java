package pl.lordator.android.lib.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.presentation.view.component.block.HeadingTextBlockView;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.article.presentation.view.component.block.TextBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.UnorderedListBlockView;

/** The article screen: an article of the content API stand-in opened in ArticleFragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ArticleTestSupport.TestApp.class)
public class ArticleScreenTest {

    private ArticleTestSupport.RecordingAnalytics analytics;

    @Before
    public void setUp() {
        analytics = new ArticleTestSupport.RecordingAnalytics();
        ArticleTestSupport.ContentArticles articles = new ArticleTestSupport.ContentArticles();
        ArticleTestSupport.TestApp.configuration =
                () -> ArticleTestSupport.configuration(articles, analytics).build();
    }

    private ArticleFragment open(ArticleTestSupport.HostActivity host, String id) {
        ArticleFragment fragment = ArticleTestSupport.open(host, id);
        ArticleTestSupport.await(() -> fragment.articleModel != null);
        return fragment;
    }

    private static List<View> blocks(ArticleFragment fragment) {
        LinearLayout container = fragment.articleContainer.articleViewFactory.getBlocksContainer();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) views.add(container.getChildAt(i));
        return views;
    }

    @Test
    public void articleFromTheContentServerRendersTitleAndBlocksInOrder() {
        ArticleTestSupport.HostActivity host = Robolectric.buildActivity(ArticleTestSupport.HostActivity.class).setup().get();
        ArticleFragment fragment = open(host, "n1:svc-news");

        assertEquals(View.VISIBLE, fragment.articleContainer.getVisibility());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertTrue(host.events.contains("loaded n1:svc-news"));
        assertEquals("Sejm przyjął ustawę o ochronie rzek", fragment.articleModel.getTitle().getTitle());

        List<View> blocks = blocks(fragment);
        assertEquals(4, blocks.size());
        assertEquals(TextBlockView.class, blocks.get(0).getClass());
        assertEquals("Sejm przyjął w piątek ustawę, która zmienia zasady ochrony rzek.", ((TextView) blocks.get(0)).getText().toString());
        assertEquals(HeadingTextBlockView.class, blocks.get(1).getClass());
        assertEquals("Co się zmieni", ((TextView) blocks.get(1)).getText().toString());
        assertEquals("Gminy będą musiały przygotować plany na wypadek powodzi.", ((TextView) blocks.get(2)).getText().toString());
        assertEquals("Ustawa trafi teraz do Senatu.", ((TextView) blocks.get(3)).getText().toString());
    }

    @Test
    public void textSizeChangeReachesTheOpenArticle() {
        ArticleTestSupport.HostActivity host = Robolectric.buildActivity(ArticleTestSupport.HostActivity.class).setup().get();
        ArticleFragment fragment = open(host, "n1:svc-news");
        TextView paragraph = (TextView) blocks(fragment).get(2);
        float density = host.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(16f, paragraph.getTextSize() / density, 0.01f);

        // what the text size setting sends to every open article
        new TextSizeBroadcast(LocalBroadcastManager.getInstance(host)).sendTextSizeFactor(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(20f, paragraph.getTextSize() / density, 0.01f);
        assertEquals(24f, ((TextView) blocks(fragment).get(1)).getTextSize() / density, 0.01f);
    }

    @Test
    public void adultArticleAsksForConfirmationBeforeItsContent() {
        ArticleTestSupport.ContentArticles articles = new ArticleTestSupport.ContentArticles();
        ArticleTestSupport.TestApp.configuration = () -> ArticleTestSupport.configuration(
                ArticleTestSupport.repository(id -> articles.article(id).map(article -> {
                    article.getMeta().getFlags().getFlagsMap().put("adult", Boolean.TRUE);
                    return article;
                })), analytics).adultViewEnable(true).build();
        ArticleTestSupport.HostActivity host = Robolectric.buildActivity(ArticleTestSupport.HostActivity.class).setup().get();
        ArticleFragment fragment = ArticleTestSupport.open(host, "n3:svc-news");
        ArticleTestSupport.await(() -> fragment.adultView.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, fragment.articleContainer.getVisibility());
        assertFalse(fragment.adultView.confirmButton.isEnabled());

        fragment.adultView.confirmCheckBox.setChecked(true);
        fragment.adultView.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, fragment.adultView.getVisibility());
        assertEquals(View.VISIBLE, fragment.articleContainer.getVisibility());
        assertEquals(2, blocks(fragment).size());
    }

    @Test
    public void listArticleRendersItsItems() {
        ArticleTestSupport.HostActivity host = Robolectric.buildActivity(ArticleTestSupport.HostActivity.class).setup().get();
        ArticleFragment fragment = open(host, "t2:svc-tech");

        List<View> blocks = blocks(fragment);
        assertEquals(3, blocks.size());
        UnorderedListBlockView list = (UnorderedListBlockView) blocks.get(2);
        assertEquals(3, list.getChildCount());
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().contains("analiza zdjęć"));
    }
}
