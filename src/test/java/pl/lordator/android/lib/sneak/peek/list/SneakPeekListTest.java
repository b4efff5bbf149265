/*
 * Covers paging of a main-screen category list and what the two list presenters show of their
 * server's pages. One test opens the real main screen, selects the second tab, scrolls its list
 * until the last article is in the adapter, then checks that more scrolling adds nothing. The
 * others build either the app's or the library's PredefinedListPresenter on a synchronous use case
 * and a fake server that returns whatever answer[0] holds. A recording view captures what each
 * presenter renders across resume, pause and resume. The looper is paused, so every asynchronous
 * step waits for MainScreenTest.idle.
 */
package pl.lordator.android.lib.sneak.peek.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import pl.lordator.android.appcoral.AppGraphTest;
import pl.lordator.android.lib.apptemplate.MainScreenTest;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.PlayerRvRendererAdapter;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * A category list of the main screen (the Wiadomości tab: three articles a page, four in all) paged
 * on as the user scrolls it; and what a list presenter (the app's and the sneak peek library's)
 * shows of the pages its server gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.appcoral.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SneakPeekListTest {

    @BeforeClass
    public static void servers() throws Exception {
        // The main screen's servers must be running before the activity opens, once for the class.
        MainScreenTest.servers();
    }

    @Test
    public void scrollingLoadsTheNextPageUntilTheLastOne() throws Exception {
        MainActivity main = MainScreenTest.openMainScreen();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        ViewGroup pager = main.findViewById(R.id.view_pager);
        RecyclerView list = null;
        // the tab's list, once its first page (n1, n2, n3) is shown
        for (int i = 0; i < 100 && list == null; i++) {
            MainScreenTest.idle();
            for (int page = 0; page < pager.getChildCount(); page++) {
                RecyclerView candidate = pager.getChildAt(page).findViewById(R.id.sneak_peak_list);
                // A list counts as found only once its adapter holds n3, the last entry of the
                // first page.
                if (candidate != null && uuids(candidate).contains("n3")) list = candidate;
            }
        }
        assertNotNull(list);

        // Scrolls in 500-pixel steps with an idle after each, so a next-page request triggered by
        // the scroll can finish. Gives up after 100 rounds.
        for (int i = 0; i < 100 && !uuids(list).contains("n4"); i++) {
            list.scrollBy(0, 500);
            MainScreenTest.idle();
        }
        // One more idle lets the appended page settle before the final order is read.
        MainScreenTest.idle();
        List<String> shown = uuids(list);
        assertEquals("n4", shown.get(shown.size() - 1));
        // the last page names no further page: scrolling on loads nothing more
        list.scrollBy(0, 5000);
        // Twenty idle rounds give any extra load time to arrive before the rows are compared with
        // the earlier snapshot.
        for (int i = 0; i < 20; i++) MainScreenTest.idle();
        assertEquals(shown, uuids(list));
    }

    @Test
    public void aResumeAfterTheServersFirstPageChangedShowsThatPageInPlaceOfTheList() {
        // The same expectations run once against the app's presenter and once against the
        // library's.
        for (boolean app : new boolean[] {true, false}) {
            // A one-element array, so the fake server, which captures the array, returns whatever
            // page it holds at call time.
            SneakPeekList[] answer = {page("page 2", "n1", "n2")};
            ShownList shown = new ShownList();
            SneakPeekListPresenter presenter = presenter(app, answer, shown);
            presenter.resume();
            assertEquals(Arrays.asList("n1", "n2"), shown.uuids);

            // the user leaves the screen, the server's first page gets a new article on top
            presenter.pause();
            // If the second resume's render were not a refresh, the recorded rows would read n1,
            // n2, n0, n1. Getting only n0, n1 means it came with isRefreshing set.
            answer[0] = page("page 2", "n0", "n1");
            presenter.resume();
            assertEquals(Arrays.asList("n0", "n1"), shown.uuids);
        }
    }

    @Test
    public void aFirstPageWithoutItemsShowsAnEmptyListAndNoError() {
        for (boolean app : new boolean[] {true, false}) {
            ShownList shown = new ShownList();
            // page(null) with no uuids has no entries and no next query. The view must still be
            // rendered, with no rows and no errors.
            presenter(app, new SneakPeekList[] {page(null)}, shown).resume();
            assertEquals(Collections.emptyList(), shown.errors);
            assertTrue(shown.rendered);
            assertEquals(Collections.emptyList(), shown.uuids);
        }
    }

    /**
     * A list presenter on the list's first query, the app's (app) or the sneak peek library's, whose
     * server answers answer[0], run at once on the calling thread.
     */
    private static SneakPeekListPresenter presenter(boolean app, SneakPeekList[] answer, ShownList shown) {
        // Runnable::run runs work on the calling thread and Schedulers.immediate delivers results
        // there too, so resume has rendered by the time it returns.
        ThreadExecutor now = Runnable::run;
        PostExecutionThread here = Schedulers::immediate;
        ObservableUseCase useCase = new ObservableUseCase(now, here);
        ImageUrlProvider images = AppGraphTest.graph().providesImageUrlProvider.get();
        NextQuery first = new NextQuery("getList", "{\"listId\": \"news\"}");
        SneakPeekListPresenter presenter;
        if (app) {
            // Only fetchList is overridden, so the other constructor dependencies can be null. It
            // ignores the query and the cache flag and returns answer[0].
            FetchController server = new FetchController(now, null, null, null) {
                @Override
                public Observable<SneakPeekList> fetchList(@NonNull NextQuery query, boolean useCache) {
                    return Observable.just(answer[0]);
                }
            };
            pl.lordator.android.lib.apptemplate.view.fragment.news.PredefinedListPresenter list =
                    new pl.lordator.android.lib.apptemplate.view.fragment.news.PredefinedListPresenter(server, images, useCase);
            list.setInitQuery(first);
            presenter = list;
        } else {
            // The library's use case is stubbed the same way, at buildUseCaseObservable, with a
            // null first constructor argument.
            GetSneakPeekList server = new GetSneakPeekList(null, now, here) {
                @NonNull
                @Override
                public Observable buildUseCaseObservable(Object... args) {
                    return Observable.just(answer[0]);
                }
            };
            pl.lordator.android.lib.sneak.peek.list.presentation.presenter.PredefinedListPresenter list =
                    new pl.lordator.android.lib.sneak.peek.list.presentation.presenter.PredefinedListPresenter(server, images, useCase);
            list.setInitQuery(first);
            presenter = list;
        }
        // Context and view are set after construction and before any resume, since the first
        // render goes straight to the view.
        presenter.setContext(RuntimeEnvironment.getApplication());
        presenter.setView(shown);
        return presenter;
    }

    /** A page of articles with those uuids, naming the page after it. */
    private static SneakPeekList page(String next, String... uuids) {
        List<SneakPeek> entries = new ArrayList<>();
        for (String uuid : uuids) {
            // Every entry is kind 1, a plain article, with id and uuid both set to the given uuid.
            entries.add(SneakPeek.builder().id(uuid).uuid(uuid).serviceUuid("svc").title("Title " + uuid).kind(1).build());
        }
        return SneakPeekList.builder().sneakPeek(entries)
                .nextQuery(next == null ? null : new NextQuery("getList", next)).build();
    }

    /** What the list screen shows: its rows' uuids (a replacing page starts them anew) and the errors. */
    private static class ShownList implements SneakPeekListView {
        final List<String> uuids = new ArrayList<>();
        final List<Object> errors = new ArrayList<>();
        /**
         * Set on any render call, so an empty render can be told apart from none.
         */
        boolean rendered;

        @Override
        public void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> items, boolean isRefreshing) {
            rendered = true;
            // A refreshing render restarts the recorded rows, and others append to them, the way a
            // paged list grows.
            if (isRefreshing) uuids.clear();
            for (BaseSneakPeekModel item : items) uuids.add(item.getUuid());
        }

        @Override
        public void showError(@NonNull Object error) {
            errors.add(error);
        }

        /**
         * The remaining callbacks record nothing; the tests check only rows, errors and whether a
         * render happened.
         */
        @Override
        public void showLoadingIndicator() {
        }

        @Override
        public void hideLoadingIndicator() {
        }

        @Override
        public void hideError() {
        }

        @Override
        public void onFinishRefreshing(boolean isSuccess) {
        }

        @Override
        public void onPlayerStarted() {
        }

        @Override
        public void onPlayerStopped() {
        }
    }

    private static List<String> uuids(RecyclerView list) {
        List<String> uuids = new ArrayList<>();
        PlayerRvRendererAdapter adapter = (PlayerRvRendererAdapter) list.getAdapter();
        // A list whose adapter is still null yields no uuids instead of failing, which the search
        // loop relies on while the tab loads.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) uuids.add(adapter.getItem(i).getUuid());
        return uuids;
    }
}
