/*
 * Drives the real main screen through MainScreenTest: the app opens against servers started once
 * per class, and the second tab is selected. The test finds that tab's RecyclerView among the
 * pager's children, then scrolls it until the fourth article arrives and checks that more
 * scrolling adds nothing. The looper is paused, so every wait is a bounded loop of
 * MainScreenTest.idle calls.
 */
package pl.lordator.android.lib.sneak.peek.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import pl.lordator.android.lib.apptemplate.MainScreenTest;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.adapter.PlayerRvRendererAdapter;

/**
 * A category list of the main screen (the Wiadomości tab: three articles a page, four in all) paged
 * on as the user scrolls it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.appcoral.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SneakPeekListTest {

    /**
     * The servers are shared by all tests of the class and must be up before openMainScreen.
     */
    @BeforeClass
    public static void servers() throws Exception {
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
            // The pager may hold several pages at once. The list whose adapter already holds n3 is
            // the selected tab's list, found within at most 100 idle rounds.
            for (int page = 0; page < pager.getChildCount(); page++) {
                RecyclerView candidate = pager.getChildAt(page).findViewById(R.id.sneak_peak_list);
                if (candidate != null && uuids(candidate).contains("n3")) list = candidate;
            }
        }
        assertNotNull(list);

        // Each 500-pixel scroll plus idle lets the list reach its end and ask for the next page.
        // The loop stops once n4 is in the adapter, or after 100 tries.
        for (int i = 0; i < 100 && !uuids(list).contains("n4"); i++) {
            list.scrollBy(0, 500);
            MainScreenTest.idle();
        }
        MainScreenTest.idle();
        List<String> shown = uuids(list);
        assertEquals("n4", shown.get(shown.size() - 1));
        // the last page names no further page: scrolling on loads nothing more
        list.scrollBy(0, 5000);
        // Twenty idle rounds give any page load that was started time to land before the adapter
        // is compared.
        for (int i = 0; i < 20; i++) MainScreenTest.idle();
        assertEquals(shown, uuids(list));
    }

    /**
     * Reads uuids from the adapter rather than from laid-out views, so items scrolled off screen
     * still count. A missing adapter gives an empty list.
     */
    private static List<String> uuids(RecyclerView list) {
        List<String> uuids = new ArrayList<>();
        PlayerRvRendererAdapter adapter = (PlayerRvRendererAdapter) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) uuids.add(adapter.getItem(i).getUuid());
        return uuids;
    }
}
