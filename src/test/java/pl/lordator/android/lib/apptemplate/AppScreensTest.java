package pl.lordator.android.lib.apptemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.lib.apptemplate.MainScreenTest.openMainScreen;
import static pl.lordator.android.lib.apptemplate.MainScreenTest.waitForText;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.article.presentation.view.component.block.AnswerBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.SummaryQuizBlockView;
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

    @Test
    public void subscribeShowsTheOfferPageAndStaysUnpaidAfterItsBuyLink() throws Exception {
        MainActivity main = openMainScreen();
        main.findViewById(R.id.buy_a_subscription_button).performClick();
        PaidActivity paid = Robolectric.buildActivity(PaidActivity.class, started(main, PaidActivity.class)).setup().get();
        PaymentBlockView offer = views(waitForOffer(paid.getWindow().getDecorView()), PaymentBlockView.class).get(0);
        String url = Shadows.shadowOf(offer.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StubServer.baseUrl() + "/piano/checkout/template/show?templateId=OTPREMIUM"));
        // the store terms were asked for where the app's Piano API setting points
        assertFalse(StubServer.start().requestsTo("/piano/api/v3/publisher/term/list").isEmpty());

        String page;
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            page = in.useDelimiter("\\A").next();
        }
        Matcher buy = Pattern.compile("href=\"(piano://buy[^\"]*)\"").matcher(page);
        assertTrue(page, buy.find());
        String link = buy.group(1).replace("&amp;", "&");
        assertTrue(link, link.contains("productId=premium_monthly") && link.contains("termId=TMMONTH"));
        Shadows.shadowOf(offer.webView).getWebViewClient().shouldOverrideUrlLoading(offer.webView, link);
        for (int i = 0; i < 20; i++) MainScreenTest.idle();

        // the store sold nothing: the screen stays, with the offer again
        assertFalse(paid.isFinishing());
        assertNotNull(waitForOffer(paid.getWindow().getDecorView()));
    }

    @Test
    public void aPaidArticleShowsItsFirstParagraphAndTheOfferAndAFreeOneShowsWhole() throws Exception {
        DetailActivity detail = openFromBusinessList("Raport: jak zmienią się kredyty hipoteczne");
        View paid = waitForOffer(currentPage(detail));
        assertNotNull(waitForText(paid, "Banki obniżają marże kredytów hipotecznych już trzeci kwartał z rzędu."));
        assertNull(MainScreenTest.findText(paid, "Najtańsza oferta jest o jedną piątą tańsza od średniej rynkowej."));

        // b4, b5, b1, then b2 in the list (newest first)
        detail.viewPager.setCurrentItem(3);
        View free = currentPage(detail);
        assertNotNull(waitForText(free, "Analitycy nie wykluczają dalszych wzrostów."));
        for (PaymentBlockView block : views(free, PaymentBlockView.class)) assertFalse(block.isShown());
    }

    @Test
    public void aQuizArticleShowsItsQuestionsAndTheResultOfTheAnswers() throws Exception {
        View quiz = currentPage(openFromBusinessList("Quiz: co wiesz o finansach?"));
        assertNotNull(waitForText(quiz, "Jaki był cel inflacyjny banku centralnego?"));
        List<AnswerBlockView> questions = views(quiz, AnswerBlockView.class);
        assertEquals(2, questions.size());
        for (AnswerBlockView question : questions) {
            ((ViewGroup) question.radioGroup.getChildAt(0)).getChildAt(0).performClick();
            MainScreenTest.idle();
        }
        SummaryQuizBlockView summary = views(quiz, SummaryQuizBlockView.class).get(0);
        assertEquals("Ekspert", String.valueOf(summary.title.getText()));
        assertEquals("Wszystkie odpowiedzi dobre.", String.valueOf(summary.summary.getText()));
    }

    private static DetailActivity openFromBusinessList(String title) throws Exception {
        MainActivity main = openMainScreen();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        tapItem(waitForText(main.findViewById(R.id.view_pager), title));
        return Robolectric.buildActivity(DetailActivity.class, started(main, DetailActivity.class)).setup().get();
    }

    /** The root once a payment block under it has loaded an offer page (waited for up to 5 s). */
    private static View waitForOffer(View root) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            MainScreenTest.idle();
            for (PaymentBlockView block : views(root, PaymentBlockView.class)) {
                if (Shadows.shadowOf(block.webView).getLastLoadedUrl() != null) return root;
            }
        }
        throw new AssertionError("no offer page loaded");
    }

    private static <T> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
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
