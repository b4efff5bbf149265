/*
 * Loads one article, maps it to a view model and drives an ArticleView through progress, retry,
 * adult and content screens. load starts an Rx chain once: the provider's article is filtered and
 * mapped on the thread executor, then delivered on the post-execution scheduler to
 * ArticleSubscriber, which either shows the adult screen or calls initContent. The state field
 * records the last screen shown so resume can replay it on a reattached view. Paywall callbacks,
 * text size changes and visibility changes feed the same render and analytics helpers, most of
 * which skip their work while no view is attached.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.operator.ObjFilter;
import com.annimon.stream.operator.ObjMap;

import java.util.Iterator;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallBehaviour;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.ArticleView;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

/**
 * Presenter responsible for article content.
 */
public class ArticlePresenter extends BasePresenter<ArticleView, ArticleModel> implements
        TextSizeBroadcast.OnTextSizeListener, PaywallBehaviour {
    /**
     * Values stored in state and read by restoreState; the default 0 means a presenter that has
     * never loaded resumes into the progress screen.
     */
    public static final int STATE_PROGRESS = 0;
    public static final int STATE_RETRY = 1;
    public static final int STATE_CONTENT = 2;
    public static final int STATE_ADULT = 3;

    /**
     * Both flags are copied once from the configuration in the constructor, so this instance keeps
     * the values it was built with.
     */
    public final boolean isContentPayable;
    public final boolean isAdultViewEnable;
    @NonNull public final ArticleProvider articleProvider;
    @NonNull public final ThreadExecutor threadExecutor;
    @NonNull public final PostExecutionThread postExecutionThread;
    @NonNull public final ArticleModelDataMapper articleModelDataMapper;
    @NonNull public final TextSizeBroadcast textSizeBroadcast;
    @NonNull public final Tracker tracker;
    @NonNull public final ArticleConfiguration.ArticleMapper articleMapper;

    /**
     * Guards execute so only one request starts; it is set right after subscribing and cleared
     * only by showError, which lets a later load start again.
     */
    public boolean isUseCaseExecuted;
    /**
     * Set by showError and consumed by the next render, which asks the view to refresh content
     * visibility once and clears it.
     */
    public boolean errorOccured;
    /**
     * Makes renderContent happen at most once per presenter; showPaywall also uses it to choose
     * between loading the URL into the paid view and patching the model before rendering.
     */
    public boolean isArticleRendered;
    public boolean isVisibleToUser;
    public int state;

    /**
     * Set by ArticleSubscriber before the adult check, so it is non-null for adult articles as
     * well.
     */
    @Nullable public ArticleModel article;
    @Nullable public ArticleView articleView;
    /**
     * area, lastSlotName and isLooged are read when the mapping step runs, so their setters must
     * be called before the article arrives to affect the mapped model.
     */
    @Nullable public String area;
    @Nullable public String lastSlotName;
    public boolean isLooged;

    @Inject
    public ArticlePresenter(@NonNull ArticleConfiguration articleConfiguration,
            @NonNull ArticleProvider articleProvider,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread,
            @NonNull ArticleModelDataMapper articleModelDataMapper,
            @NonNull TextSizeBroadcast textSizeBroadcast,
            @NonNull Analytics analytics,
            @NonNull ArticleConfiguration.ArticleMapper articleMapper) {
        this.isContentPayable = articleConfiguration.isContentPayable();
        this.isAdultViewEnable = articleConfiguration.isAdultViewEnable();
        this.articleProvider = articleProvider;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.articleModelDataMapper = articleModelDataMapper;
        this.textSizeBroadcast = textSizeBroadcast;
        this.tracker = analytics.getTracker();
        this.articleMapper = articleMapper;

        // Registered here and unregistered in destroy, so onTextSizeFactorChanged can arrive at
        // any point in between, including while no view is attached.
        this.textSizeBroadcast.register(this);
    }

    /** {@inheritDoc} */
    @Override public void resume() {
        // Replays the last recorded state; for example, if the view is recreated while a request
        // is still running, state is STATE_PROGRESS and the progress view is shown again.
        restoreState();
    }

    /** {@inheritDoc} */
    @Override public void pause() {
    }

    /** {@inheritDoc} */
    @Override public void destroy() {
        textSizeBroadcast.unregister();
        // Later callbacks that check articleView for null then skip their view updates.
        articleView = null;
    }

    /** {@inheritDoc} */
    @Override public void setView(@NonNull ArticleView view) {
        this.articleView = view;
    }

    /**
     * Method that controls when the fragment is visible or not for the user.
     *
     * @param isVisibleToUser true if you can see the fragment otherwise false.
     */
    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // In the adult state neither the analytics event nor payable content is triggered;
        // otherwise both helpers check visibility, the article and the view themselves, so a call
        // before loading does nothing.
        if (state != STATE_ADULT) {
            sendArticleEvent();
            initializePayableContent();
        }
    }

    public void onViewCreated(boolean isVisibleToUser) {
        // Only records visibility; no event or payable content is triggered here.
        this.isVisibleToUser = isVisibleToUser;
    }

    public void initContent() {
        // Rendering first makes isArticleRendered true before sendArticleEvent checks it; the
        // other order would drop the first event.
        render();
        sendArticleEvent();
        if (isContentPayable) {
            initializePayableContent();
        }
    }

    public void refreshPayableContent() {
        initializePayableContent();
    }

    @Override
    public void showPaywall(@NonNull String paywallUrl) {
        // Before the first render the URL is written into the model's payment blocks so
        // renderContent receives it; afterwards the view loads it directly. Nothing happens while
        // the article or view is missing.
        if (article != null && articleView != null) {
            if (isArticleRendered) {
                articleView.loadUrlToPaidView(paywallUrl);
            } else {
                setPaymentUrlToPaymentBlockModel(paywallUrl);
                render();
            }
        }
    }

    @Override
    public void showAdult() {
        // The state is recorded even without a view, so restoreState can show the adult screen
        // later.
        state = STATE_ADULT;
        if (articleView != null) {
            articleView.hideContent();
            articleView.hideProgress();
            articleView.hideRetry();
            articleView.showAdult();
        }
    }

    @Override
    public void showContent() {
        render();
        if (articleView != null) {
            articleView.showContent();
        }
    }

    @Override
    public void showError() {
        // Clearing isUseCaseExecuted lets the next load call start a new request; errorOccured
        // makes the next successful render refresh content visibility.
        isUseCaseExecuted = false;
        errorOccured = true;

        notifyToolbarThatArticleLoadedError();
        showRetry();
    }

    @Override
    public void showLogin() {
        if (articleView != null) {
            articleView.showLogin();
        }
    }

    @Override
    public void showAudioEnabled() {
        if (articleView != null) {
            articleView.showAudioEnabled();
        }
    }

    @Override
    public void showAudioDisabled() {
        if (articleView != null) {
            articleView.showAudioDisabled();
        }
    }

    @Override
    public void onTextSizeFactorChanged(@IntRange(from = -3, to = 3) int factor) {
        if (articleView != null) {
            articleView.setTextSizeFactor(factor);
        }
    }

    /**
     * Execute the article request with the given identifier and url.
     *
     * @param identifier The identifier.
     * @param url The url.
     */
    public void load(@NonNull String identifier, @Nullable String url) {
        // Calls made while a request has already been started are ignored by execute.
        execute(identifier, url);
    }

    private void render() {
        // The content itself is rendered only once, but showArticle and the error refresh run on
        // every call, so a repeat call from showContent or showPaywall only resets the surrounding
        // views.
        if (article != null && articleView != null) {
            if (!isArticleRendered) {
                isArticleRendered = true;
                articleView.renderContent(article);
            }

            showArticle();
            refreshVisibilityAfterError();
        }
    }

    private void initializePayableContent() {
        // All four conditions are checked here, so callers may invoke this freely before the
        // article or view exists.
        if (isContentPayable && isVisibleToUser && article != null && articleView != null) {
            articleView.initializePayableContent(article);
        }
    }

    private void showProgress() {
        state = STATE_PROGRESS;
        if (articleView != null) {
            articleView.hideContent();
            articleView.hideRetry();
            articleView.showProgress();
        }
    }

    private void showRetry() {
        state = STATE_RETRY;

        if (articleView != null) {
            articleView.hideContent();
            articleView.hideProgress();
            articleView.showRetry();
        }
    }

    private void showArticle() {
        state = STATE_CONTENT;
        if (articleView != null) {
            articleView.notifyToolbarThatArticleLoadedSuccess();
            articleView.hideRetry();
            articleView.hideProgress();
        }
    }

    private void refreshVisibilityAfterError() {
        // Reached only from render after its articleView null check, which is why the view is used
        // here without one.
        if (errorOccured) {
            articleView.refreshContentVisibility();
            errorOccured = false;
        }
    }

    private void setPaymentUrlToPaymentBlockModel(@Nullable String paywallUrl) {
        if (article != null) {
            // Matching blocks are cast and mutated in place, so the URL ends up in the stored
            // article model that render later passes to the view; null blocks are excluded by the
            // predicate.
            Stream<BlockModel> blocks = Stream.of(article.getBlocks());
            // 23 is the type of payment blocks
            Predicate<BlockModel> isPaymentBlock = it -> it != null && it.getType() == 23;
            // The cast assumes every block with that type is a PaymentBlockModel; the filter and
            // map run lazily as the loop walks the iterator.
            Iterator<PaymentBlockModel> iterator =
                    new ObjMap<>(new ObjFilter<>(blocks.iterator(), isPaymentBlock), PaymentBlockModel.class::cast);
            while (iterator.hasNext()) {
                iterator.next().setPaymentUrl(paywallUrl);
            }
        }
    }

    private void sendArticleEvent() {
        // Fires from initContent when the fragment is already visible, or later from
        // onUserVisibleHintChanged with true; each such call sends another event.
        if (isVisibleToUser && isArticleRendered && article != null) {
            final Event event = Event.builder()
                    .name("DETAIL_LOADED")
                    .parameter("ARTICLE_TITLE", provideArticleTitle(article))
                    .build();
            tracker.trackEvent(event);
        }
    }

    private String provideArticleTitle(ArticleModel article) {
        // A missing title object becomes the literal text null in the event parameter.
        return article.getTitle() != null ? article.getTitle().getTitle() : "null";
    }

    private void notifyToolbarThatArticleLoadedError() {
        if (articleView != null) {
            articleView.notifyToolbarThatArticleLoadedError();
        }
    }

    private void restoreState() {
        // STATE_CONTENT falls to the default branch, which only updates the toolbar and hides
        // progress and retry; it does not render the content again.
        switch (state) {
            case STATE_PROGRESS:
                showProgress();
                break;
            case STATE_RETRY:
                notifyToolbarThatArticleLoadedError();
                showRetry();
                break;
            case STATE_ADULT:
                showAdult();
                break;
            default:
                showArticle();
                break;
        }
    }

    private void execute(@NonNull String articleId, @Nullable String articleUrl) {
        if (!isUseCaseExecuted) {
            showProgress();

            // Fetching, filtering and both mappings run on the thread executor; only the
            // subscriber callbacks move to the post-execution scheduler.
            articleProvider.provideArticle(articleId, articleUrl)
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(Schedulers.from(threadExecutor))
                    .flatMap(this::checkArticleFilters)
                    .map(article -> articleModelDataMapper.map(article, articleId, area, lastSlotName, isLooged))
                    .map(articleMapper::map)
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(new ArticleSubscriber());
            // Set after subscribe returns; this flag, not the subscription, is what blocks a
            // second request.
            isUseCaseExecuted = true;
        }
    }

    /**
     * Runs on the executor thread. With no view attached the article passes through; otherwise the
     * view decides, and a refused article becomes an empty stream, so neither onNext nor onError
     * of ArticleSubscriber is called for it.
     */
    private Observable<Article> checkArticleFilters(Article article) {
        if (articleView == null) {
            L.w("Article view is empty");
            return ScalarSynchronousObservable.create(article);
        }
        if (articleView.canCreateNativeArticle(article)) {
            return ScalarSynchronousObservable.create(article);
        } else {
            return EmptyObservableHolder.instance();
        }
    }

    /**
     * Article subscriber.
     */
    public class ArticleSubscriber extends DefaultSubscriber<ArticleModel> {

        public ArticleSubscriber() {
            // Handed to the base presenter's releaseOnDestroy as soon as it is created.
            releaseOnDestroy(this);
        }

        @Override
        public void onError(Throwable throwable) {
            L.e("Error in article presenter", throwable);
            showError();
        }

        @Override
        public void onNext(ArticleModel article) {
            // Drops the delivery once the subscription has been cancelled.
            if (isUnsubscribed()) {
                return;
            }

            // A null mapped result is handled like a failed request: error state and retry screen.
            if (article == null) {
                L.w("Article is null");
                showError();
                return;
            }

            // Stored before the adult check, so restoreState and the paywall callbacks can still
            // use it.
            ArticlePresenter.this.article = article;

            // The adult screen is used only when the configuration enables it; otherwise adult
            // articles render like any other.
            if (isAdultViewEnable && article.isAdult()) {
                showAdult();
                return;
            }
            initContent();
        }
    }

    public static class ArticleUrl {

        /**
         * Returns null when the article has no meta or the meta has no article URL.
         */
        @Nullable public static String getArticleUrl(@NonNull Article article) {
            Optional<Meta> meta = Optional.ofNullable(article.getMeta());
            Optional<String> articleUrl = meta.isPresent() ? Optional.ofNullable(meta.get().getArticleUrl()) : Optional.empty();
            return articleUrl.orElse(null);
        }
    }

    /**
     * Sets area to presenter.
     *
     * @param area area for ads
     */
    public void setArea(@Nullable String area) {
        this.area = area;
    }

    /**
     * Sets last opened slot name to presenter.
     *
     * @param lastSlotName last opened slot name
     */
    public void setLastSlotName(@Nullable String lastSlotName) {
        this.lastSlotName = lastSlotName;
    }

    /**
     * Sets isLogged to presenter.
     *
     * @param isLooged is user logged
     */
    public void setIsLogged(boolean isLooged) {
        this.isLooged = isLooged;
    }
}
