/*
 * Walks through the app's screens under Robolectric with a paused main looper. Each test opens the
 * main screen through MainScreenTest and taps a row, drawer entry, tab or button. It then reads
 * the intent the tap produced and builds the started activity from it, since Robolectric only
 * records started activities. Nothing waits on wall time: helpers call MainScreenTest.idle() in
 * bounded loops until a text, page, intent or offer appears. State shared across tests is the
 * content server kept in system properties, which one test stops and restarts, and the
 * choreographer pause that listenControlsPulse sets before article screens open.
 */
package pl.lordator.android.lib.apptemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.lib.apptemplate.MainScreenTest.openMainScreen;
import static pl.lordator.android.lib.apptemplate.MainScreenTest.waitForText;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.function.Predicate;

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
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.AppTemplateTabLayout;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.TypefaceTabLayout;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedItemView;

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
import pl.lordator.android.lib.apptemplate.configuration.component.ShadowImagePipelineConfig;
import pl.lordator.android.lib.apptemplate.configuration.component.ShadowNativeCodeSetup;
import stubs.server.ImageCdnHandler;
import stubs.server.StubServer;
import webview.fragment.WebViewFragment;

/**
 * The app's screens the way a user reaches them from the main screen (started as MainScreenTest
 * starts it), with the stand-in content server's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = pl.lordator.android.appcoral.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppScreensTest {

    /**
     * Starts the servers once for the class, as MainScreenTest does, before any activity asks for
     * content.
     */
    @BeforeClass
    public static void servers() throws Exception {
        MainScreenTest.servers();
    }

    @Test
    public void anArticleOpensFromTheListAndPagesToTheNextOne() throws Exception {
        DetailActivity detail = openFirstArticle();
        // Moves the pager one page right; currentPage then waits for that page's fragment view.
        detail.viewPager.setCurrentItem(detail.viewPager.getCurrentItem() + 1);
        // the next article of the home list (newest first)
        assertNotNull(waitForText(currentPage(detail), "Inflacja spada trzeci miesiąc z rzędu"));
    }

    @Test
    public void searchFindsAnArticleByAWordOfIt() throws Exception {
        MainActivity main = openMainScreen();
        // The search button only starts SearchActivity; started() picks that intent up.
        main.findViewById(R.id.search_button).performClick();
        Intent intent = started(main, SearchActivity.class);

        // Built from the captured intent; the next statement submits the query at once because
        // setQuery's second argument is true.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((SearchView) search.findViewById(R.id.search)).setQuery("siatkarki", true);
        assertNotNull(waitForText(search.findViewById(R.id.search_content_screen), "Siatkarki awansują do finału"));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        MainActivity main = openMainScreen();
        // The About entry is matched by its string resource, so the match follows the app's
        // language.
        tapItem(drawerEntry(main, main.getString(R.string.apptemplate_about)));
        Intent intent = started(main, AboutActivity.class);

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // waitForText polls until the version text shows on the About screen.
        assertNotNull(waitForText(about.findViewById(R.id.about_app_version), "4.5.32"));
    }

    @Test
    public void aListTheServerFailsToGiveShowsTheErrorRow() throws Exception {
        MainActivity main = openMainScreen();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(5).select();
        // Tab 5 is the list holding the Pogoda row; waiting for it ensures that list loaded before
        // the server stops.
        View pogoda = waitForText(main.findViewById(R.id.view_pager), "Pogoda");
        // the content server goes away; the next list asked for (the subcategory's, which the splash's
        // prefetch does not hold) fails
        ((HttpServer) System.getProperties().remove(StubServer.class.getName())).stop(0);
        // The finally block restarts the server whatever the outcome, so later tests still get
        // content.
        try {
            tapItem(pogoda);
            SubcategoryActivity subcategory = Robolectric.buildActivity(SubcategoryActivity.class, started(main, SubcategoryActivity.class)).setup().get();
            // The error row is found by its message text; its parent holds the retry button
            // clicked below.
            View error = waitForText(subcategory.findViewById(R.id.fragment_container), main.getString(R.string.error_view_message));
            // the server back, the error row's retry asks again
            StubServer.start();
            ((View) error.getParent()).findViewById(R.id.retry_button).performClick();
            // The retry has succeeded once the subcategory's article appears.
            assertNotNull(waitForText(subcategory.findViewById(R.id.fragment_container), "Burze nad południem kraju"));
        } finally {
            StubServer.start();
        }
    }

    @Test
    public void aMagazineSubcategoryOpensWithItsOwnList() throws Exception {
        MainActivity main = openMainScreen();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(5).select();
        // Same path as the failing test, with the server up: tab 5, then the Pogoda row opens its
        // subcategory.
        tapItem(waitForText(main.findViewById(R.id.view_pager), "Pogoda"));
        Intent intent = started(main, SubcategoryActivity.class);

        SubcategoryActivity subcategory = Robolectric.buildActivity(SubcategoryActivity.class, intent).setup().get();
        assertNotNull(waitForText(subcategory.findViewById(R.id.fragment_container), "Burze nad południem kraju"));
    }

    @Test
    public void aDrawerLinkOpensTheWebViewScreenWithItsUrl() throws Exception {
        MainActivity main = openMainScreen();
        // Regulamin is the entry's text as the drawer shows it; drawerEntry scrolls the drawer to
        // its end first.
        tapItem(drawerEntry(main, "Regulamin"));
        Intent intent = started(main, WebViewActivity.class);

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // One idle lets the fragment load its URL before the URL is read.
        MainScreenTest.idle();
        // The WebView shadow records the last URL loaded, which must be the entry's link.
        assertEquals("https://example.invalid/regulamin", Shadows.shadowOf(web.webViewFragment.webView).getLastLoadedUrl());
    }

    @Test
    public void theWebViewScreenTurnedToLandscapeStillHoldsOnePage() throws Exception {
        Intent intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "https://example.invalid/regulamin");
        // recreate() tears the activity down and builds it again, as a rotation does; restored
        // fragments must not be added a second time.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().recreate().get();
        MainScreenTest.idle();

        int pages = 0;
        // Counts only WebViewFragment instances; other fragments of the manager are ignored.
        for (androidx.fragment.app.Fragment fragment : web.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WebViewFragment) pages++;
        }
        assertEquals(1, pages);
    }

    @Test
    public void switchingAcrossAllTabsAndBackShowsTheFirstListAgain() throws Exception {
        MainActivity main = openMainScreen();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Starts at 1 because tab 0 is already selected; each selection is idled so its list can
        // load.
        for (int i = 1; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            MainScreenTest.idle();
        }
        tabs.getTabAt(0).select();
        // The first list's top article is visible again after the round trip.
        assertNotNull(waitForText(main.findViewById(R.id.view_pager), "Reprezentacja wygrywa mecz towarzyski"));
    }

    @Test
    public void aTapOnTheShownTabLeavesALaterSwipeToAnotherListUncountedAsAClick() throws Exception {
        MainActivity main = openMainScreen();
        AppTemplateTabLayout tabs = main.findViewById(R.id.tabs);
        List<String> seen = new ArrayList<>();
        // Logs what the layout's own listener reports, which tells a selection by click from other
        // selections.
        tabs.setAppTemplateTabLayoutListener(new TypefaceTabLayout.AppTemplateTabLayoutListener() {
            @Override
            public void onTabSelectedByClick(TabLayout.Tab tab) {
                seen.add("clicked " + tab.getText());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                seen.add("selected " + tab.getText());
            }
        });
        // The standard listener logs only reselection; its other callbacks stay empty because the
        // layout's listener already logs selections.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                seen.add("reselected " + tab.getText());
            }
        });

        // the user taps the tab already shown, then swipes to the next list
        View shown = tabs.getTabAt(0).view;
        // The centre of tab 0 in its parent's coordinates: left plus half the width, top plus half
        // the height.
        float x = shown.getLeft() + shown.getWidth() / 2f;
        float y = shown.getTop() + shown.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        // DOWN, then UP 50 ms later at the same point, is a tap on the tab already shown.
        tabs.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        tabs.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idle so the tap is fully handled before the swipe, which is done through the pager
        // directly.
        MainScreenTest.idle();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        MainScreenTest.idle();

        // The tap gives only a reselection, and the later move to tab 1 arrives as a plain
        // selection, not as a click.
        assertEquals(Arrays.asList("reselected Najważniejsze", "selected Wiadomości"), seen);
    }

    @Test
    public void aRelatedArticleBelowTheAdBlocksOpensThatArticle() throws Exception {
        DetailActivity detail = openFirstArticle();
        // The first NestedScrollView in the page; the predicate accepts any.
        NestedScrollView page = find(currentPage(detail), NestedScrollView.class, v -> true);
        RelatedItemView related = null;
        // Up to 20 scrolls of 600 pixels, 12000 in all, until a related row is both shown and
        // clickable.
        for (int i = 0; i < 20 && related == null; i++) {
            page.scrollBy(0, 600);
            MainScreenTest.idle();
            related = find(page, RelatedItemView.class, v -> v.isShown() && v.hasOnClickListeners());
        }
        assertNotNull(related);
        // The click starts a new DetailActivity from the current one; started() picks it up below.
        related.performClick();

        DetailActivity opened = Robolectric.buildActivity(DetailActivity.class, started(detail, DetailActivity.class)).setup().get();
        // Both the pager and its current page must show the related article's title.
        assertNotNull(waitForText(opened.viewPager, "Siatkarki awansują do finału"));
        assertNotNull(waitForText(currentPage(opened), "Siatkarki awansują do finału"));
    }

    @Test
    public void theCommentButtonOpensTheArticlesVuukleComments() throws Exception {
        DetailActivity detail = openFirstArticle();
        // The comments button container, whose text carries the comment count.
        View button = currentPage(detail).findViewById(R.id.article_show_comments_container);
        // the count of the stand-in's three comments of s1, asked of the article's site
        assertNotNull(waitForText(button, detail.getString(R.string.article_button_comment_all, "3")));
        button.performClick();
        // The comments open as WebViewActivity, with the type and the page data in extras.
        Intent intent = started(detail, WebViewActivity.class);

        // 0 is the default when the extra is missing, so a missing type fails the check.
        assertEquals(WebViewActivity.WebViewType.VUUKLE_COMMENTS, intent.getIntExtra(WebViewActivity.BUNDLE_WEBVIEW_TYPE, 0));
        // The page is HTML passed as a string; the checks below look for the article id, its site
        // URL and the script loaded from the content server.
        String page = intent.getStringExtra(WebViewFragment.BUNDLE_WEB_PAGE_DATA);
        assertTrue(page.contains("articleId: 's1'"));
        assertTrue(page.contains("url: '" + StubServer.siteUrl() + "/sport/s1'"));
        assertTrue(page.contains("src=\"" + StubServer.baseUrl() + "/vuukle/platform.js\""));
    }

    @Test
    public void shareSendsTheArticlesTitleAndUrl() throws Exception {
        DetailActivity detail = openFirstArticle();
        // Clicks the share menu item through the activity shadow.
        Shadows.shadowOf(detail).clickMenuItem(R.id.action_share);
        // The started intent is the chooser; the send intent it wraps travels as EXTRA_INTENT.
        Intent send = Shadows.shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);

        assertEquals("Reprezentacja wygrywa mecz towarzyski", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(StubServer.siteUrl() + "/sport/s1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The first article of the main screen's list, opened by a tap, its page shown. */
    private static DetailActivity openFirstArticle() throws Exception {
        // Pauses the choreographer before any screen exists, so animations cannot keep idle() from
        // returning.
        listenControlsPulse();
        MainActivity main = openMainScreen();
        // Taps the row holding the first article's title.
        tapItem(waitForText(main.findViewById(R.id.view_pager), "Reprezentacja wygrywa mecz towarzyski"));
        Intent intent = started(main, DetailActivity.class);

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Waits first for the pager, then for the current page's view, which may be created later.
        assertNotNull(waitForText(detail.viewPager, "Reprezentacja wygrywa mecz towarzyski"));
        assertNotNull(waitForText(currentPage(detail), "Reprezentacja wygrywa mecz towarzyski"));
        return detail;
    }

    /** The drawer's entry with that text, the drawer opened and scrolled to its end. */
    private static View drawerEntry(MainActivity main, String text) throws InterruptedException {
        // Opens the drawer through the toolbar button.
        main.findViewById(R.id.toolbar_navigation_button).performClick();
        RecyclerView drawer = main.findViewById(R.id.navigation_recycler_view);
        // RecyclerView binds only rows near the visible area, so scrolling to the last one lets
        // entries near the end be found.
        drawer.scrollToPosition(drawer.getAdapter().getItemCount() - 1);
        // waitForText polls until a bound row shows the text.
        return waitForText(drawer, text);
    }

    /** The first view of that type under view that passes the test, or null. */
    private static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        // Preorder: the view itself is tested before its children, so the outermost match wins.
        if (type.isInstance(view) && test.test(type.cast(view))) return type.cast(view);
        // The instanceof check in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, test);
            // Returns the first match and skips the remaining children.
            if (found != null) return found;
        }
        return null;
    }

    @Test
    // the player's notification shows the article's picture, decoded on the JVM (see PicturesTest)
    @Config(shadows = {RealTimeAudioTrack.class, ShadowImagePipelineConfig.class, ShadowNativeCodeSetup.class})
    public void anArticlesListenControlPlaysItsAudioAndPauses() throws Exception {
        // Called before the main screen opens, so it is in effect for the first screen's requests.
        ImageCdnHandler.routeCdnHost();
        listenControlsPulse();
        MainActivity main = openMainScreen();
        // This article's page carries the listen control checked below.
        tapItem(waitForText(main.findViewById(R.id.view_pager), "Nowe połączenia kolejowe na wakacje"));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started(main, DetailActivity.class)).setup().get();
        assertNotNull(waitForText(detail.viewPager, "Nowe połączenia kolejowe na wakacje"));
        View listen = null;
        // Up to 100 idles until the control exists and is shown, since the page may bind it late.
        for (int i = 0; i < 100 && (listen == null || !listen.isShown()); i++) {
            MainScreenTest.idle();
            listen = currentPage(detail).findViewById(R.id.article_tts_view);
        }
        assertTrue("the listen control shows", listen != null && listen.isShown());
        // The media session service whose foreground notification is read below.
        AllMediaSessionService service = AudioPlayerControllerTest.bindable(RuntimeEnvironment.getApplication(), null);

        listen.performClick();
        AudioPlayerController audio = new AudioPlayerController();
        // Polls up to 100 idles for playback to start after the tap.
        for (int i = 0; i < 100 && !audio.getPlaying(); i++) MainScreenTest.idle();
        assertTrue("plays", audio.getPlaying());
        // The audio request's URL must be the content server's tone file.
        assertEquals(StubServer.baseUrl() + "/audio/tone-20s.wav", AudioPlayerController.Companion.getAudioPlayerRequestData().getUrl());
        // The notification may come after playback starts, so it is polled separately.
        for (int i = 0; i < 100 && Shadows.shadowOf(service).getLastForegroundNotification() == null; i++) MainScreenTest.idle();
        assertEquals("Nowe połączenia kolejowe na wakacje", String.valueOf(Shadows.shadowOf(service).getLastForegroundNotification()
                .extras.getCharSequence(Notification.EXTRA_TITLE)));

        // Pause is tapped on the detail screen's player bar, not through the controller.
        detail.findViewById(R.id.audioPlayerPlayPauseContainer).performClick();
        // Up to 40 idles for playback to stop.
        for (int i = 0; i < 40 && audio.getPlaying(); i++) MainScreenTest.idle();
        assertFalse("pause stops it", audio.getPlaying());
    }

    @Test
    public void subscribeShowsTheOfferPageAndStaysUnpaidAfterItsBuyLink() throws Exception {
        MainActivity main = openMainScreen();
        // The buy button starts PaidActivity, built below from that intent.
        main.findViewById(R.id.buy_a_subscription_button).performClick();
        PaidActivity paid = Robolectric.buildActivity(PaidActivity.class, started(main, PaidActivity.class)).setup().get();
        // Waits for a payment block to load its offer, then takes the first block.
        PaymentBlockView offer = views(waitForOffer(paid.getWindow().getDecorView()), PaymentBlockView.class).get(0);
        String url = Shadows.shadowOf(offer.webView).getLastLoadedUrl();
        // The offer page comes from the content server's checkout path with the given template id.
        assertTrue(url, url.startsWith(StubServer.baseUrl() + "/piano/checkout/template/show?templateId=OTPREMIUM"));
        // the store terms were asked for where the app's Piano API setting points
        assertFalse(StubServer.start().requestsTo("/piano/api/v3/publisher/term/list").isEmpty());

        String page;
        // Fetches the offer page over HTTP; the \A delimiter makes next() return the whole stream
        // as one token.
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            page = in.useDelimiter("\\A").next();
        }
        // Finds the first buy link in the page.
        Matcher buy = Pattern.compile("href=\"(piano://buy[^\"]*)\"").matcher(page);
        assertTrue(page, buy.find());
        // Undoes the HTML entity so the link's query separators read as &.
        String link = buy.group(1).replace("&amp;", "&");
        // The link must name both the product and the term.
        assertTrue(link, link.contains("productId=premium_monthly") && link.contains("termId=TMMONTH"));
        // Hands the link to the web view's client as if the page had followed it.
        Shadows.shadowOf(offer.webView).getWebViewClient().shouldOverrideUrlLoading(offer.webView, link);
        // Twenty idles without a condition, since no single state marks the end of the purchase
        // attempt.
        for (int i = 0; i < 20; i++) MainScreenTest.idle();

        // the store sold nothing: the screen stays, with the offer again
        assertFalse(paid.isFinishing());
        // The offer loads again on the same screen.
        assertNotNull(waitForOffer(paid.getWindow().getDecorView()));
    }

    @Test
    public void aPaidArticleShowsItsFirstParagraphAndTheOfferWhoseLoginSignsInAndAFreeOneShowsWhole() throws Exception {
        // Opened from the business tab by the article's title.
        DetailActivity detail = openFromBusinessList("Raport: jak zmienią się kredyty hipoteczne");
        View paid = waitForOffer(currentPage(detail));
        // The first paragraph of the paid article shows.
        assertNotNull(waitForText(paid, "Banki obniżają marże kredytów hipotecznych już trzeci kwartał z rzędu."));
        // findText returns null: a later paragraph is not shown on the paid article.
        assertNull(MainScreenTest.findText(paid, "Najtańsza oferta jest o jedną piątą tańsza od średniej rynkowej."));
        PaymentBlockView offer = views(paid, PaymentBlockView.class).get(0);
        // The offer's login link must start LoginActivity.
        Shadows.shadowOf(offer.webView).getWebViewClient().shouldOverrideUrlLoading(offer.webView, "piano://login");
        started(detail, LoginActivity.class);

        // b4, b5, b1, then b2 in the list (newest first)
        detail.viewPager.setCurrentItem(3);
        // Page index 3 is b2, the free article.
        View free = currentPage(detail);
        assertNotNull(waitForText(free, "Analitycy nie wykluczają dalszych wzrostów."));
        // Every payment block on the free page is hidden.
        for (PaymentBlockView block : views(free, PaymentBlockView.class)) assertFalse(block.isShown());
    }

    @Test
    public void aQuizArticleCountsEachQuestionsFirstAnswerAndShowsTheResult() throws Exception {
        View quiz = currentPage(openFromBusinessList("Quiz: co wiesz o finansach?"));
        assertNotNull(waitForText(quiz, "Jaki był cel inflacyjny banku centralnego?"));
        List<AnswerBlockView> questions = views(quiz, AnswerBlockView.class);
        // Two questions, one AnswerBlockView each.
        assertEquals(2, questions.size());
        // {question, answer}: the first question's wrong answer, then its right one (too late), the second's right one
        for (int[] tap : new int[][] {{0, 1}, {0, 0}, {1, 0}}) {
            AnswerBlockView question = questions.get(tap[0]);
            // Answers are added later, so this waits up to 100 idles for the radio group to fill.
            for (int i = 0; i < 100 && question.radioGroup.getChildCount() == 0; i++) MainScreenTest.idle();
            ((ViewGroup) question.radioGroup.getChildAt(tap[1])).getChildAt(0).performClick();
            MainScreenTest.idle();
        }
        SummaryQuizBlockView summary = views(quiz, SummaryQuizBlockView.class).get(0);
        // One correct first answer, on question 1, gives this title and summary; the late right
        // answer to question 0 is not counted.
        assertEquals("Nieźle", String.valueOf(summary.title.getText()));
        assertEquals("Jedna dobra odpowiedź.", String.valueOf(summary.summary.getText()));
    }

    private static DetailActivity openFromBusinessList(String title) throws Exception {
        listenControlsPulse();
        MainActivity main = openMainScreen();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        // After tab 3, the business list, is selected, the row is found by its title.
        tapItem(waitForText(main.findViewById(R.id.view_pager), title));
        // Builds the detail screen from the intent the tap started; its page may still be loading.
        return Robolectric.buildActivity(DetailActivity.class, started(main, DetailActivity.class)).setup().get();
    }

    /** The root once a payment block under it has loaded an offer page (waited for up to 5 s). */
    private static View waitForOffer(View root) throws InterruptedException {
        // 100 rounds of one idle each, after which every payment block is checked for a loaded
        // URL.
        for (int i = 0; i < 100; i++) {
            MainScreenTest.idle();
            for (PaymentBlockView block : views(root, PaymentBlockView.class)) {
                if (Shadows.shadowOf(block.webView).getLastLoadedUrl() != null) return root;
            }
        }
        // No block loaded a page within the rounds.
        throw new AssertionError("no offer page loaded");
    }

    private static <T> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Preorder like find, but collects every match, root included, instead of stopping at the
        // first.
        if (type.isInstance(root)) found.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /**
     * The detail screen may hold an article whose listen control pulses while it is shown. Robolectric's
     * running choreographer moves the clock on with each frame it is asked for, so idle() would never
     * return; paused, frames wait for the clock, as on a device.
     */
    static void listenControlsPulse() {
        // Called by every helper or test that opens a detail screen, before the main screen opens.
        ShadowChoreographer.setPaused(true);
    }

    /** Taps the list row that holds the view. */
    static void tapItem(View view) throws InterruptedException {
        assertNotNull(view);
        // Climbs to the direct child of the RecyclerView, which is the row; a view outside any
        // RecyclerView ends in an exception.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // The click goes to the row itself, then an idle lets it start its screen.
        view.performClick();
        MainScreenTest.idle();
    }

    /** The next screen of that class started from {@code from} (others started meanwhile are passed over). */
    static Intent started(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        Intent next = null;
        // getNextStartedActivity removes each intent it returns, so intents for other screens are
        // dropped until one matches or 40 idles pass; a null next skips the class check.
        for (int i = 0; i < 40 && (next == null || !screen.getName().equals(next.getComponent().getClassName())); i++) {
            MainScreenTest.idle();
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        // Fails if no matching intent arrived.
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View currentPage(DetailActivity detail) throws InterruptedException {
        View page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            // Asks the adapter for the fragment at the current position; its view is null until
            // created, so this idles and retries up to 100 times.
            page = ((androidx.fragment.app.Fragment) detail.detailPagerAdapter
                    .instantiateItem(detail.viewPager, detail.viewPager.getCurrentItem())).getView();
            if (page == null) MainScreenTest.idle();
        }
        // May still be null if the view never appears.
        return page;
    }
}
