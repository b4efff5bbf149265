package pl.lordator.android.lib.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.configuration.paywall.PaywallBehaviour;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.TextBlockView;
import stubs.server.StubServer;

/**
 * Paid content: the article asks the paywall what to show, and with no subscription the payment
 * block shows the paywall's offer in place of the rest of the article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ArticleTestSupport.TestApp.class)
public class PaywallBlockTest {

    /**
     * Stands in for the app's Piano executor (app part, not built yet): it answers with the offer
     * page for a reader without subscription and opens the article for a subscriber.
     */
    static final class Paywall implements PaywallExecutor {
        final boolean subscribed;
        final List<String> asked = new ArrayList<>();
        boolean released;

        Paywall(boolean subscribed) {
            this.subscribed = subscribed;
        }

        @Override
        public void execute(@NonNull PaywallBehaviour behaviour, @NonNull ArticleModel article) {
            asked.add(article.getId());
            // the answer comes later, as the paywall service's does
            new Handler(Looper.getMainLooper()).post(() -> {
                if (subscribed) {
                    behaviour.showContent();
                } else {
                    behaviour.showPaywall(StubServer.baseUrl() + "/piano/offer?article=" + article.getId());
                }
            });
        }

        @Override
        public void release() {
            released = true;
        }
    }

    private ArticleTestSupport.HostActivity host;

    private ArticleFragment open(Paywall paywall) {
        ArticleTestSupport.ContentArticles articles = new ArticleTestSupport.ContentArticles();
        ArticleTestSupport.TestApp.configuration = () -> ArticleTestSupport.configuration(articles,
                new ArticleTestSupport.RecordingAnalytics()).paywallExecutorFactory(() -> paywall).build();
        host = Robolectric.buildActivity(ArticleTestSupport.HostActivity.class).setup().get();
        ArticleFragment fragment = ArticleTestSupport.open(host, "n1:svc-news");
        ArticleTestSupport.await(() -> fragment.articleModel != null && !paywall.asked.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static List<View> blocks(ArticleFragment fragment) {
        LinearLayout container = fragment.articleContainer.articleViewFactory.getBlocksContainer();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) views.add(container.getChildAt(i));
        return views;
    }

    @Test
    public void readerWithoutSubscriptionGetsThePaymentBlockWithTheOffer() {
        Paywall paywall = new Paywall(false);
        ArticleFragment fragment = open(paywall);

        assertEquals(1, paywall.asked.size());
        assertEquals("n1:svc-news", paywall.asked.get(0));
        List<View> blocks = blocks(fragment);
        // only the first paragraph, then the payment block in place of the rest
        assertEquals(2, blocks.size());
        assertTrue(blocks.get(0) instanceof TextBlockView);
        PaymentBlockView payment = (PaymentBlockView) blocks.get(1);
        String offer = StubServer.baseUrl() + "/piano/offer?article=n1:svc-news";
        assertEquals(offer, payment.url);
        assertEquals(offer, shadowOf(payment.webView).getLastLoadedUrl());

        // the offer page's buttons reach the host
        shadowOf(payment.webView).getWebViewClient().shouldOverrideUrlLoading(payment.webView, "piano://buy?term=TM1");
        shadowOf(payment.webView).getWebViewClient().shouldOverrideUrlLoading(payment.webView, "piano://login");
        assertTrue(host.events.contains("purchase piano://buy?term=TM1"));
        assertTrue(host.events.contains("login"));

        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        host.finish();
        assertTrue(paywall.released);
    }

    @Test
    public void subscriberReadsTheArticleWithoutOffer() {
        Paywall paywall = new Paywall(true);
        ArticleFragment fragment = open(paywall);

        assertEquals(View.VISIBLE, fragment.articleContainer.getVisibility());
        // the whole article, the payment block hidden and with no offer loaded
        List<View> blocks = blocks(fragment);
        assertEquals(5, blocks.size());
        PaymentBlockView payment = (PaymentBlockView) blocks.get(1);
        assertEquals(View.GONE, payment.getVisibility());
        assertNull(payment.url);
        assertNull(shadowOf(payment.webView).getLastLoadedUrl());
        assertTrue(blocks.get(4) instanceof TextBlockView);
    }
}
