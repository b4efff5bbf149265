package pl.lordator.android.lib.apptemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.lib.apptemplate.MainScreenTest.openMainScreen;
import static pl.lordator.android.lib.apptemplate.MainScreenTest.waitForText;

import android.app.Activity;
import android.app.Notification;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;

import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerControllerTest;
import pl.lordator.android.lib.audioplayer.RealTimeAudioTrack;
import pl.lordator.android.lib.audioplayer.internal.service.AllMediaSessionService;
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
        listenControlsPulse();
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

    @Test
    @Config(shadows = RealTimeAudioTrack.class)
    public void anArticlesListenControlPlaysItsAudioAndPauses() throws Exception {
        listenControlsPulse();
        MainActivity main = openMainScreen();
        tapItem(waitForText(main.findViewById(R.id.view_pager), "Nowe połączenia kolejowe na wakacje"));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started(main, DetailActivity.class)).setup().get();
        assertNotNull(waitForText(detail.viewPager, "Nowe połączenia kolejowe na wakacje"));
        View listen = null;
        for (int i = 0; i < 100 && (listen == null || !listen.isShown()); i++) {
            MainScreenTest.idle();
            listen = currentPage(detail).findViewById(R.id.article_tts_view);
        }
        assertTrue("the listen control shows", listen != null && listen.isShown());
        AllMediaSessionService service = AudioPlayerControllerTest.bindable(RuntimeEnvironment.getApplication(), null);

        listen.performClick();
        AudioPlayerController audio = new AudioPlayerController();
        for (int i = 0; i < 100 && !audio.getPlaying(); i++) MainScreenTest.idle();
        assertTrue("plays", audio.getPlaying());
        assertEquals(StubServer.baseUrl() + "/audio/tone-20s.wav", AudioPlayerController.Companion.getAudioPlayerRequestData().getUrl());
        for (int i = 0; i < 100 && Shadows.shadowOf(service).getLastForegroundNotification() == null; i++) MainScreenTest.idle();
        assertEquals("Nowe połączenia kolejowe na wakacje", String.valueOf(Shadows.shadowOf(service).getLastForegroundNotification()
                .extras.getCharSequence(Notification.EXTRA_TITLE)));

        detail.findViewById(R.id.audioPlayerPlayPauseContainer).performClick();
        for (int i = 0; i < 40 && audio.getPlaying(); i++) MainScreenTest.idle();
        assertFalse("pause stops it", audio.getPlaying());
    }

    /**
     * The detail screen holds the article with audio (n2), whose listen control pulses while it is
     * shown. Robolectric's running choreographer moves the clock on with each frame it is asked for, so
     * idle() would never return; paused, frames wait for the clock, as on a device.
     */
    private static void listenControlsPulse() {
        ShadowChoreographer.setPaused(true);
    }

    /** Taps the list row that holds the view. */
    private static void tapItem(View view) throws InterruptedException {
        assertNotNull(view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        MainScreenTest.idle();
    }

    private static Intent started(Activity from, Class<? extends Activity> screen) throws InterruptedException {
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
