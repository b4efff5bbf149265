package pl.lordator.android.lib.apptemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static pl.lordator.android.lib.apptemplate.MainScreenTest.openMainScreen;
import static pl.lordator.android.lib.apptemplate.MainScreenTest.waitForText;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

import stubs.server.StubServer;

/**
 * The app's screens the way a user reaches them from the main screen (started as MainScreenTest
 * starts it), with the stand-in content server's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.appcoral.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppScreensTest {

    @BeforeClass
    public static void servers() throws Exception {
        MainScreenTest.servers();
    }

    @Test
    public void anArticleOpensFromTheListAndPagesToTheNextOne() throws Exception {
        MainActivity main = openMainScreen();
        tapItem(waitForText(main.findViewById(R.id.view_pager), "Reprezentacja wygrywa mecz towarzyski"));
        Intent intent = started(main, DetailActivity.class);

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertNotNull(waitForText(detail.viewPager, "Reprezentacja wygrywa mecz towarzyski"));
        assertNotNull(waitForText(currentPage(detail), "Reprezentacja wygrywa mecz towarzyski"));
        detail.viewPager.setCurrentItem(detail.viewPager.getCurrentItem() + 1);
        // the next article of the home list (newest first)
        assertNotNull(waitForText(currentPage(detail), "Inflacja spada trzeci miesiąc z rzędu"));
    }

    @Test
    public void searchFindsAnArticleByAWordOfIt() throws Exception {
        MainActivity main = openMainScreen();
        main.findViewById(R.id.search_button).performClick();
        Intent intent = started(main, SearchActivity.class);

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((SearchView) search.findViewById(R.id.search)).setQuery("siatkarki", true);
        assertNotNull(waitForText(search.findViewById(R.id.search_content_screen), "Siatkarki awansują do finału"));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        MainActivity main = openMainScreen();
        main.findViewById(R.id.toolbar_navigation_button).performClick();
        RecyclerView drawer = main.findViewById(R.id.navigation_recycler_view);
        drawer.scrollToPosition(drawer.getAdapter().getItemCount() - 1);
        tapItem(waitForText(drawer, main.getString(R.string.apptemplate_about)));
        Intent intent = started(main, AboutActivity.class);

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertNotNull(waitForText(about.findViewById(R.id.about_app_version), "4.5.32"));
    }

    @Test
    public void aListTheServerFailsToGiveShowsTheErrorRow() throws Exception {
        MainActivity main = openMainScreen();
        // the content server goes away; the next list asked for (Sport) fails
        ((HttpServer) System.getProperties().remove(StubServer.class.getName())).stop(0);
        try {
            TabLayout tabs = main.findViewById(R.id.tabs);
            tabs.getTabAt(2).select();
            assertNotNull(waitForText(main.findViewById(R.id.view_pager), main.getString(R.string.error_view_message)));
        } finally {
            StubServer.start();
        }
    }

    /** Taps the list row that holds the view. */
    static void tapItem(View view) throws InterruptedException {
        assertNotNull(view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        MainScreenTest.idle();
    }

    static Intent started(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            MainScreenTest.idle();
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View currentPage(DetailActivity detail) {
        return ((androidx.fragment.app.Fragment) detail.detailPagerAdapter
                .instantiateItem(detail.viewPager, detail.viewPager.getCurrentItem())).getView();
    }
}
