package pl.lordator.android.lib.sneak.peek.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.RendererViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekErrorItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekLoadingItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.PlayerRvRendererAdapter;
import stubs.server.ContentApiHandler;
import stubs.server.StubServer;

/**
 * A category list as the app shows it: the list fragment in its host activity, its presenter and
 * renderers, the list use case and the data part's mapping over the content API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ListsTestApplication.class)
public class SneakPeekListTest {

    private static final String NEWS = "{\"listId\":\"news\",\"schemaId\":\"article\"}";

    private ActivityController<ListHostActivity> open(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListHostActivity.class)
                .putExtra(CategoryListFragment.ARG_METHOD, "getList")
                .putExtra(CategoryListFragment.ARG_QUERY, query);
        return Robolectric.buildActivity(ListHostActivity.class, intent).setup();
    }

    private static RecyclerView list(ListHostActivity activity) {
        return activity.findViewById(R.id.sneak_peak_list);
    }

    private static PlayerRvRendererAdapter adapter(ListHostActivity activity) {
        return (PlayerRvRendererAdapter) list(activity).getAdapter();
    }

    private static List<BaseSneakPeekModel> items(ListHostActivity activity) {
        List<BaseSneakPeekModel> items = new ArrayList<>();
        PlayerRvRendererAdapter adapter = adapter(activity);
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) items.add(adapter.getItem(i));
        return items;
    }

    private static List<String> titles(ListHostActivity activity) {
        List<String> titles = new ArrayList<>();
        for (BaseSneakPeekModel item : items(activity)) titles.add(item.getTitle());
        return titles;
    }

    private static boolean loaded(ListHostActivity activity, int count) {
        List<BaseSneakPeekModel> items = items(activity);
        return items.size() == count && !(items.get(count - 1) instanceof SneakPeekLoadingItemModel)
                && !activity.list().presenter().isLoadingData;
    }

    private static void layout(ListHostActivity activity, int height) {
        RecyclerView list = list(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
    }

    private static int requestsFor(String listId) {
        int count = 0;
        for (StubServer.Recorded request : ListsTestSupport.server().requestsTo(ContentApiHandler.PATH)) {
            if (request.uri.contains(listId)) count++;
        }
        return count;
    }

    @Test
    public void categoryListShowsItsArticlesInOrderAndOpensTheTappedOne() {
        ListHostActivity activity = open(NEWS).get();
        ListsTestSupport.awaitMain("first page", () -> loaded(activity, 3));

        assertEquals(3, items(activity).size());
        assertEquals("Sejm przyjął ustawę o ochronie rzek", titles(activity).get(0));
        assertEquals("n1", items(activity).get(0).getUuid());
        assertEquals("n2", items(activity).get(1).getUuid());
        assertEquals("n3", items(activity).get(2).getUuid());

        layout(activity, 4000);
        RendererViewHolder first = (RendererViewHolder) list(activity).findViewHolderForAdapterPosition(0);
        RendererViewHolder second = (RendererViewHolder) list(activity).findViewHolderForAdapterPosition(1);
        assertNotNull(first);
        // the top of the list is the teaser with a full photo, the rest are plain news rows
        assertTrue(first.getRenderer() instanceof NewsFullPhotoRenderer);
        assertTrue(second.getRenderer() instanceof NewsRenderer);
        assertEquals(titles(activity).get(1),
                ((LabelTextView) second.itemView.findViewById(R.id.news_title)).getTitle());

        second.itemView.performClick();
        ListsTestSupport.awaitMain("article opened", () -> !activity.openedArticles.isEmpty());
        assertEquals(1, activity.openedArticles.size());
        assertEquals("n2", activity.openedArticles.get(0).getArticleUuid());
        assertEquals("svc-news", activity.openedArticles.get(0).getServiceUuid());
        assertEquals(NEWS, activity.openedFromLists.get(0).getQuery());
    }

    @Test
    public void failedLoadShowsTheErrorItemAndRetryLoadsAgain() {
        ListHostActivity activity = open("{\"listId\":\"nolist\",\"schemaId\":\"article\"}").get();
        ListsTestSupport.awaitMain("error item", () -> items(activity).size() == 1
                && items(activity).get(0) instanceof SneakPeekErrorItemModel);
        int requests = requestsFor("nolist");
        assertTrue(requests >= 1);

        layout(activity, 4000);
        View errorRow = list(activity).findViewHolderForAdapterPosition(0).itemView;
        errorRow.findViewById(R.id.retry_button).performClick();

        ListsTestSupport.awaitMain("retried", () -> requestsFor("nolist") > requests
                && !activity.list().presenter().isLoadingData);
        // still failing: one error row, no duplicate and no leftover loading row
        assertEquals(1, items(activity).size());
        assertTrue(items(activity).get(0) instanceof SneakPeekErrorItemModel);
    }

    @Test
    public void scrollingLoadsTheNextPageUntilTheLastOne() {
        ListHostActivity activity = open(NEWS).get();
        ListsTestSupport.awaitMain("first page", () -> loaded(activity, 3));
        assertNotNull(activity.list().presenter().nextQuery);

        // a short screen: the list can scroll
        layout(activity, 200);
        list(activity).scrollBy(0, 50);
        ListsTestSupport.awaitMain("second page", () -> loaded(activity, 4));
        assertEquals("n4", items(activity).get(3).getUuid());
        // the last page names no further page
        assertNull(activity.list().presenter().nextQuery.getQuery());

        list(activity).scrollBy(0, 50);
        ListsTestSupport.awaitMain("idle", () -> !activity.list().presenter().isLoadingData);
        assertEquals(4, items(activity).size());
        assertFalse(titles(activity).contains(null));
    }
}
