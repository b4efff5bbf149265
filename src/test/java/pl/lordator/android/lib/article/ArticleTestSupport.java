package pl.lordator.android.lib.article;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.webview.config.WebViewConfiguration;
import app.webview.config.WebViewConfigurationProvider;
import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfigurationProvider;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;
import pl.lordator.lib.api.onet.ContentApiTestSupport;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.request.DetailsRequest;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import rx.Observable;

/**
 * The app's side of the article screen for the tests: an Application that gives each screen its
 * ArticleConfiguration, a host activity that records what the article tells it, and an article
 * repository over the content API stand-in (standing in for the data part's repositories, not
 * built yet).
 */
final class ArticleTestSupport {

    private ArticleTestSupport() {
    }

    /** The app: hands out the configuration the test set, and initializes Fresco as the app does. */
    public static class TestApp extends Application implements ArticleConfigurationProvider, WebViewConfigurationProvider {
        static Supplier<ArticleConfiguration> configuration;

        @Override
        public void onCreate() {
            super.onCreate();
            Fresco.initialize(this);
        }

        @NonNull
        @Override
        public ArticleConfiguration createArticleConfiguration() {
            return configuration.get();
        }

        @NonNull
        @Override
        public WebViewConfiguration createWebViewConfiguration() {
            return new WebViewConfiguration(new WebViewConfiguration.ToolbarArea(true),
                    new WebViewConfiguration.WebViewSettings(false, false, true, true, false));
        }
    }

    /** The activity hosting the article; records what the fragment reports. */
    public static class HostActivity extends FragmentActivity implements ArticleFragment.OnArticleListener {
        final List<String> events = new ArrayList<>();
        final List<String> pages = new ArrayList<>();

        @Override public void onNotifyToolbarThatArticleLoadedSuccess(String articleId) { events.add("loaded " + articleId); }
        @Override public void onNotifyToolbarThatArticleLoadedError(String articleId) { events.add("error " + articleId); }
        @Override public void onRetryButtonClicked() { events.add("retry"); }
        @Override public void onContentRendered(@NonNull ArticleFragment articleFragment) { events.add("rendered"); }
        @Override public void onImageClicked(@NonNull String imageUrl, @NonNull String mediaId) { events.add("image " + mediaId); }
        @Override public void onGalleryClicked(@NonNull String galleryUrl, @NonNull String url) { events.add("gallery " + url); }
        @Override public void onPageUrlClicked(@NonNull String url, boolean forceExternal) { pages.add(url); }
        @Override public void onPlayerStarted() { }
        @Override public void onPlayerStopped() { }
        @Override public void onPurchaseButtonClicked(@NonNull String url) { events.add("purchase " + url); }
        @Override public void onLoginButtonClicked() { events.add("login"); }
        @Override public void onExtraButtonClicked() { }
        @Override public void onShareRelatedClicked(@NonNull ArticleFragment.ShareModel relatedModel) { }
        @Override public void onShareClicked(@NonNull ArticleFragment.ShareModel shareModel) { }
        @Override public void onVerticalScrollChanged(int scrollY, int oldScrollY) { }
        @Override public void onTextToSpeechButtonClicked(@NonNull TextToSpeechModel textToSpeech, boolean wasPlaying) { }
        @Override public void onTextToSpeechVisibilityChanged(boolean isVisible) { }
        @Override public void onAudioFromVideoVisibilityChanged(boolean isVisible) { }
        @Override public void onAudioFromVideoButtonClicked(@NonNull ListenButton listenButton, @NonNull VideoBlockModel videoBlockModel) { }
        @Override public void onArticleVisible(@NonNull ArticleModel articleModel) { events.add("visible"); }
        @Override public void onArticleNotVisible(@NonNull ArticleModel articleModel) { }
        @Override public boolean canCreateNativeArticle(ArticleFragment articleFragment, Article article) { return true; }
        @Override public void onTextToSpeechButtonCreated(@NonNull String articleId, @NonNull TextToSpeechButton textToSpeechButton) { }
        @Override public void onTextToSpeechButtonDestroyed(@NonNull String articleId) { }
        @Override public void onAudioFromVideoManagerCreated(@NonNull String articleId, @NonNull AudioFromVideoManager audioFromVideoManager) { }
        @Override public void onAudioFromVideoManagerDestroyed(@NonNull String articleId) { }
        @Override public void onShowAllCommentsClicked(ArticleModel articleModel) { events.add("comments " + articleModel.getArticleUrl()); }
        @Override public void onImageClickedTargetUrl(@NonNull String url) { pages.add(url); }
        @Override public void onPaywallVisibleToUser(@NonNull String rnrUrl) { events.add("paywall " + rnrUrl); }
        @Override public void onRelatedClicked(@Nullable ArticleModel articleModel, @NonNull RelatedModel relatedModel, int position) { }
    }

    /** Analytics that keeps the events the article sends. */
    static final class RecordingAnalytics implements Analytics {
        final List<Event> events = new ArrayList<>();

        @NonNull @Override public Tracker getTracker() { return this; }
        @NonNull @Override public <T extends Tracker> T getTracker(Class<T> trackerClass) { return trackerClass.cast(this); }
        @Override public void initialize(@NonNull Context context, @NonNull AnalyticsConfiguration analyticsConfiguration) { }
        @Override public void trackApplicationLifecycle(@NonNull LifecycleEvent lifecycleEvent) { }
        @Override public void trackEvent(@NonNull Event event) { events.add(event); }
    }

    /** Image URLs as they come (the app's resizing service is outside). */
    static final class PlainImageUrls implements ImageUrlProvider {
        @NonNull @Override public ImageData createInfographicList(@NonNull ImageData imageData) { return imageData; }
        @NonNull @Override public String resize(@NonNull String url) { return url; }
        @NonNull @Override public String resize(@NonNull String url, int size) { return url; }
        @NonNull @Override public String resize(@NonNull ImageData imageData) { return imageData.getUrl(); }
    }

    /**
     * Articles from the content API stand-in (getDetail by "uuid:serviceUuid"), mapped to the domain's
     * article with the blocks the stand-in serves.
     */
    static final class ContentArticles implements ArticleRepository {
        final OnetApi api;
        final OnetApiConfig config;

        ContentArticles() {
            config = ContentApiTestSupport.config();
            api = ContentApiTestSupport.onetApi(config);
        }

        @NonNull @Override public Observable<Article> article(@NonNull String url) { return article(url, false); }

        @NonNull @Override public Observable<Article> article(@NonNull String url, boolean refresh) {
            return article(url, refresh, article -> false);
        }

        @NonNull
        @Override
        public Observable<Article> article(@NonNull String id, boolean refresh, @NonNull GetArticle.GetPaidArticle paid) {
            String[] ids = id.split(":");
            return api.detail(config.getAppPlatform(), config.getAppName(), config.getAppVersion(),
                            DetailsRequest.builder().uuid(ids[0]).serviceUuid(ids[1]).build())
                    .map(detail -> {
                        List<Block> blocks = new ArrayList<>();
                        for (Blocks block : detail.getManifest().get(detail.getSpine().get(0).getIdref()).getContent().getBlocks()) {
                            if ("paragraph".equals(block.getType())) {
                                blocks.add(ParagraphBlock.builder().text(block.getData().getText()).build());
                            } else if ("heading".equals(block.getType())) {
                                blocks.add(HeadingBlock.builder().text(block.getData().getText())
                                        .level(Integer.parseInt(block.getData().getLevel())).build());
                            } else if ("unordered_list".equals(block.getType())) {
                                blocks.add(UnorderedListBlock.builder().list(block.getData().getListItems()).build());
                            }
                        }
                        return Article.builder()
                                .id(id)
                                .title(detail.getMeta().getTitle())
                                .meta(meta(detail.getMeta().getCanonicalUrl(), detail.getMeta().getAuthor().getName(),
                                        detail.getMeta().getDatePublished()))
                                .blocks(blocks)
                                .geoCode(detail.getGeoCode())
                                .build();
                    });
        }
    }

    /** A repository whose articles come from the given function of the article id. */
    static ArticleRepository repository(java.util.function.Function<String, Observable<Article>> articles) {
        return new ArticleRepository() {
            @NonNull @Override public Observable<Article> article(@NonNull String url) { return articles.apply(url); }
            @NonNull @Override public Observable<Article> article(@NonNull String url, boolean refresh) { return articles.apply(url); }
            @NonNull @Override public Observable<Article> article(@NonNull String id, boolean refresh, @NonNull GetArticle.GetPaidArticle paid) {
                return articles.apply(id);
            }
        };
    }

    static Meta meta(String articleUrl, String author, String datePublished) {
        Flags flags = new Flags();
        flags.setFlagsMap(new HashMap<>());
        return Meta.builder().articleUrl(articleUrl).author(author).datePublished(datePublished).flags(flags).build();
    }

    /** The configuration the app's controller builds, with the given repository and the test's analytics. */
    static ArticleConfiguration.ArticleConfigurationBuilder configuration(ArticleRepository repository, Analytics analytics) {
        return ArticleConfiguration.builder()
                .threadExecutor(new JobExecutor())
                .postExecutionThread(new UiExecutor())
                .imageUrlProvider(new PlainImageUrls())
                .analytics(analytics)
                .articleRepository(repository)
                .advertisement(ArticleConfiguration.Advertisement.builder().site("news").build())
                .sponsoringBanner(ArticleConfiguration.SponsoringBanner.builder()
                        .site("news").area("article").slot("sponsor").version("3.3.0").build())
                .player(ArticleConfiguration.Player.builder().appId("news.android").appVersion("3.3.0").build())
                .commentsVisible(true);
    }

    /** Opens the article in a fragment of the host, visible to the user, as the app's pager does. */
    static ArticleFragment open(HostActivity host, String id) {
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(ArticleFragment.createArguments(id, null, "news"));
        fragment.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Runs the main looper until the condition holds (work is done on the job executor). */
    static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("condition not met in time");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
