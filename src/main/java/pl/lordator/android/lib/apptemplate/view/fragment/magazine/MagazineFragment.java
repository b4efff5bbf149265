/*
 * Shows one magazine category as a sneak-peek list by connecting a MagazinePresenter, a renderer
 * builder, ads and analytics to the base list fragment. createArguments packs a category into a
 * Bundle, and createPresenter later reads it back into the presenter's query, area, keyword and
 * subcategories. Dependencies are injected in onCreate, and onViewCreated attaches ad scroll
 * tracking and the touch listener. setUpCallbacks gives each renderer type its click or ad
 * handler. The host context must implement OnMagazineFragmentListener to receive banner,
 * subcategory and touch events, and a LIST_LOADED analytics event is sent once the list is both
 * rendered and visible.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppStart;
import pl.lordator.android.lib.apptemplate.internal.WebViewIntent;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.VideoPlayerItemController;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.AdOnScrollListener;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dradavex.DradavexWebViewRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DfpAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.SubcategoriesRenderer;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle.AreaBundler;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle.KeywordBundler;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;

/**
 * Magazine view
 */
public class MagazineFragment extends SneakPeekListFragment {
    @Inject
    public OnetAnalytics analytics;
    @Inject
    public DfpAdProvider dfpAdProvider;

    @Inject
    public DataRendererFactory dataRendererFactory;

    @Inject
    public AppEventsReporter appEventReporter;

    @Inject
    public DateMapper dateMapper;

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    /**
     * Set in onAttach from the host context and cleared in onDetach. Outside that window, listener
     * callbacks are skipped through the Optional checks.
     */
    @Nullable
    public OnMagazineFragmentListener onMagazineFragmentListener;

    @NonNull
    @Inject
    public AudioVideoMediator audioVideoMediator;

    /**
     * Null until onViewCreated, so visibility changes before then reach no listener.
     */
    @Nullable
    public AdOnScrollListener adOnScrollListener;

    public static final String EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME";
    public static final String EXTRA_QUERY = "EXTRA_QUERY";
    public static final String EXTRA_METHOD = "EXTRA_METHOD";
    public static final String EXTRA_SUBCATEGORIES = "EXTRA_SUBCATEGORIES";
    public String categoryName;

    @Inject
    @Named("versionName")
    public String versionName;

    /**
     * Saved by setUserVisibleHint so that a check posted after rendering uses the latest value.
     */
    public boolean isVisibleToUser;
    /**
     * Set on render. Together with isVisibleToUser it decides whether sendListEvent reports
     * anything.
     */
    public boolean isNewsListLoaded;

    @Inject
    public PaidContentVerifier paidContentVerifier;

    /**
     * Works together with createPresenter and createQueryFromArguments: the query and method
     * stored here are rebuilt into a NextQuery there. Area and keyword go through their bundlers,
     * so both sides use the same keys. The category must have a query, because getQuery() is
     * dereferenced.
     */
    public static Bundle createArguments(@NonNull final Category category, @Nullable SubcategoriesModel subcategoriesModel) {
        final Bundle arguments = new Bundle();
        final NextQuery articlesQuery = category.getQuery();
        arguments.putString(EXTRA_QUERY, articlesQuery.getQuery());
        arguments.putString(EXTRA_METHOD, articlesQuery.getMethod());
        arguments.putString(EXTRA_CATEGORY_NAME, category.getTitle());
        arguments.putSerializable(EXTRA_SUBCATEGORIES, subcategoriesModel);
        AreaBundler.put(arguments, category.getArea());
        KeywordBundler.put(arguments, category.getKeyword());
        return arguments;
    }

    private NextQuery createQueryFromArguments(final Bundle arguments) {
        return NextQuery.builder()
                .query(arguments.getString(EXTRA_QUERY))
                .method(arguments.getString(EXTRA_METHOD))
                .build();
    }

    private void handleVisibilityChange(boolean isVisibleToUser) {
        Optional.ofNullable(adOnScrollListener)
                .ifPresent(it -> dispatchVisibilityChange(isVisibleToUser, it));
    }

    public static void dispatchVisibilityChange(boolean isVisibleToUser, AdOnScrollListener it) {
        it.handleVisibilityChange(isVisibleToUser);
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    private void openBannerWebsite(@NonNull final SponsoringBannerModel sponsoringBannerModel) {
        Optional.ofNullable(onMagazineFragmentListener)
                .ifPresent(listener -> notifySponsoringBannerClicked(sponsoringBannerModel, listener));
    }

    public static void notifySponsoringBannerClicked(@NonNull final SponsoringBannerModel sponsoringBannerModel, @NonNull OnMagazineFragmentListener listener) {
        listener.onSponsoringBannerClicked(sponsoringBannerModel);
    }

    private void openSubcategory(@NonNull final SubcategoriesModel.SubcategoryModel subcategoryModel) {
        Optional.ofNullable(onMagazineFragmentListener)
                .ifPresent(listener -> notifySubcategoryClicked(subcategoryModel, listener));
    }

    public static void notifySubcategoryClicked(@NonNull final SubcategoriesModel.SubcategoryModel subcategoryModel, @NonNull OnMagazineFragmentListener listener) {
        listener.onSubcategoryClicked(subcategoryModel);
    }

    /**
     * Links open only while the fragment is attached to an activity. Custom tabs are used when the
     * app configuration enables them.
     */
    private void openWidgetLink(WidgetActionCallback widgetActionCallback) {
        if (getActivity() == null) {
            return;
        }
        WebViewIntent.builder()
                .customTabs(appConfiguration.isCustomTabsEnabled())
                .build()
                .launchUrl(getActivity(), widgetActionCallback.getCallbackUrl());
    }

    /**
     * Reads the area from the fragment arguments so that ad requests and app events are tagged
     * with this category's area.
     */
    private void setupArea() {
        final String area = AreaBundler.get(getArguments());
        dfpAdProvider.setDefaultArea(area);
        appEventReporter.updateArea(area);
    }

    public void setActivityContext(@NonNull final FragmentActivity activity) {
        dfpAdProvider.setContext(activity);
    }

    /**
     * Returns false so the touch is not consumed and the list still scrolls. The listener is only
     * told that a touch happened.
     */
    public boolean handleListTouch(View view, MotionEvent motionEvent) {
        Optional.ofNullable(onMagazineFragmentListener)
                .ifPresent(OnMagazineFragmentListener::onListTouched);
        return false;
    }

    @Override
    @NonNull
    public PlayerItemController createPlayerItemController() {
        // The lambda asks the mediator on every check, so auto-play follows the current audio
        // state rather than a value captured here.
        return new VideoPlayerItemController(() -> audioVideoMediator.canVideoAutoPlay());
    }

    /**
     * Builds the presenter from the fragment arguments. It also stores categoryName, which
     * sendListEvent later reports as LIST_NAME.
     */
    @Override
    public SneakPeekListPresenter createPresenter(Bundle arguments, SneakPeekListConfiguration sneakPeekListConfiguration) {
        final MagazinePresenter magazinePresenter = Injector.obtain().component().magazineListSubcomponent().magazineListPresenter();
        magazinePresenter.setContext(getContext());
        magazinePresenter.setQuery(createQueryFromArguments(arguments));
        magazinePresenter.setArea(AreaBundler.get(arguments));
        magazinePresenter.setKeyword(KeywordBundler.get(arguments));
        magazinePresenter.setSubcategories((SubcategoriesModel) arguments.getSerializable(EXTRA_SUBCATEGORIES));
        categoryName = arguments.getString(EXTRA_CATEGORY_NAME);

        return magazinePresenter;
    }


    @NonNull
    @Override
    public RendererBuilder<BaseSneakPeekModel> createSneakPeekRendererBuilder() {
        return new MagazineRendererBuilder(analytics, dateMapper, dataRendererFactory, appConfiguration, versionName, paidContentVerifier);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnMagazineFragmentListener; any other context fails this cast.
        onMagazineFragmentListener = (OnMagazineFragmentListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected fields are not set until this call returns, so code that runs earlier cannot
        // use them.
        initializeComponent();
    }

    @Override
    public void onDetach() {
        onMagazineFragmentListener = null;
        super.onDetach();
    }

    @Override
    public void onPlayerStarted() {
        audioVideoMediator.onPlayerStarted();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The area and the activity context are passed to the ad provider here, where both the
        // arguments and the activity are available.
        setupArea();
        Optional.ofNullable(getActivity())
                .ifPresent(this::setActivityContext);

        // Kept in a field so that later visibility changes can be forwarded to it.
        adOnScrollListener = new AdOnScrollListener(dfpAdProvider, binding.sneakPeakList);
        binding.sneakPeakList.addOnScrollListener(adOnScrollListener);

        binding.sneakPeakList.addOnScrollListener(new RecyclerView.OnScrollListener(){
            private final int minScrollInDpToCheckVisibility = 16;
            // Converts 16 dp to pixels with rounding. At density 2.0 this is 16 * 2.0 + 0.5 =
            // 32.5, which truncates to 32 px.
            private int minPyScroll = (int) (minScrollInDpToCheckVisibility * (getContext().getResources().getDisplayMetrics().density) + 0.5);
            private int totalDistance = 0;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Vertical movement in either direction is added up. The total returns to zero
                // once it reaches the threshold.
                totalDistance += Math.abs(dy);

                if (totalDistance >= minPyScroll) {
                    totalDistance = 0;
                }
            }
        });

        binding.sneakPeakList.setOnTouchListener(this::handleListTouch);
    }

    @Override
    public void renderSneakPeekList(@NonNull List<BaseSneakPeekModel> modelList, boolean filterAds) {
        super.renderSneakPeekList(modelList, filterAds);
        AppStart.log("Full view rendered");

        isNewsListLoaded = true;
        sendListEvent();
        // The listener removes itself on the first pre-draw and returns true so that frame is
        // still drawn. The null check covers a binding that was cleared before the callback runs.
        ViewTreeObserver viewTreeObserver = binding.getRoot().getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (binding != null) binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        // Nothing is scheduled when the fragment has no view.
        Optional.ofNullable(getView())
                .ifPresent(this::scheduleVisibilityCheck);
    }

    public void scheduleVisibilityCheck(View root) {
        // Posting runs the dispatch after the current layout pass. isVisibleToUser is read when
        // the runnable runs, not when it is posted.
        root.post(() -> handleVisibilityChange(isVisibleToUser));
    }


    @Override
    public boolean hasStickyItems() {
        return true;
    }

    @Override
    public void setUpCallbacks(Renderer renderer) {
        // Each renderer is matched by type and given its handler. A renderer that matches none of
        // these types keeps only what the base class set up.
        super.setUpCallbacks(renderer);
        if (renderer instanceof DfpAdRenderer) {
            ((DfpAdRenderer) renderer).setUp(dfpAdProvider);
        }else
        if (renderer instanceof SponsoringBannerRenderer) {
            ((SponsoringBannerRenderer) renderer).setUp(this::openBannerWebsite);
        }else
        if (renderer instanceof SubcategoriesRenderer) {
            ((SubcategoriesRenderer) renderer).setUp(this::openSubcategory);
        }else
        if (renderer instanceof DradavexWebViewRenderer) {
            ((DradavexWebViewRenderer) renderer).setUp(this::openWidgetLink);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stores the flag, forwards it to the ad listener and may send LIST_LOADED. Every later
        // switch to visible after loading sends the event again.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        handleVisibilityChange(isVisibleToUser);

        sendListEvent();
    }

    private void sendListEvent() {
        // Needs both flags, so the event fires on whichever comes second: the render or the
        // fragment becoming visible.
        if (isVisibleToUser && isNewsListLoaded) {
            analytics.trackEvent(Event.builder().name("LIST_LOADED").parameter("LIST_NAME", categoryName).build());
        }
    }

    /**
     * Implemented by the host context, which onAttach casts to this type.
     */
    public interface OnMagazineFragmentListener {

        void onSponsoringBannerClicked(@NonNull SponsoringBannerModel sponsoringBannerModel);

        void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel subcategoryModel);

        void onListTouched();
    }
}
