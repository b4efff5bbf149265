package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.baseui.view.UiView;
import pl.lordator.android.lib.domain.onet.interactor.GetOnetLabels;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlProviderController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Presenter that fetches a predefined sneak peek list and renders it in the view.
 */
public class PredefinedListPresenter extends SneakPeekListPresenter {
    /**
     * The loading indicator appears only if the fetch has neither emitted nor failed within this
     * many milliseconds, so fast responses never show it.
     */
    public static final int DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS = 1000;
    public final ImageUrlProvider imageUrlProvider;
    public final ObservableUseCase observableUseCase;
    /**
     * Used in sneakPeekListScrolled: with rawDeltaY 50, the next page loads once changeY exceeds
     * 40.
     */
    public final int ITEMS_REMAINING_TO_START_AUTO_LOAD = 10;
    @NonNull
    public final FetchController fetchController;
    public String area;
    public NextQuery initQuery;
    public NextQuery nextQuery;
    /**
     * Set when a fetch starts and cleared in onCompleted or showError; while true,
     * executeGetSneakPeekList does nothing, so scrolls and refreshes during a fetch are ignored.
     */
    public boolean isLoadingData = false;
    @Nullable
    public SneakPeekList firstList;
    @BaseSneakPeekModel.DisplayType
    public int preferredDisplayType;
    /**
     * Starts empty so the first fetch has a subscription to deregister before replacing it.
     */
    public Subscription fetchSubscription = Subscriptions.empty();
    @Nullable
    public ImageUrlController imageUrlController;

    /**
     * Constructor to inject the basic parameters.
     * @param fetchController Will be used to retrieve sneak peak data.
     * @param imageUrlProvider Will be used to retrieve urls to images.
     * @param observableUseCase Will be used to subscribe to retrieval events.
     */
    public PredefinedListPresenter(@NonNull final FetchController fetchController, @NonNull final ImageUrlProvider imageUrlProvider,
                            final ObservableUseCase observableUseCase) {
        this.fetchController = fetchController;
        this.observableUseCase = observableUseCase;
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * Sets the presenter's area on every view model.
     * @param viewModels - view models to update.
     * @return The same list of view models.
     */
    private List<BaseSneakPeekModel> addAreaParam(final List<BaseSneakPeekModel> viewModels) {
        Stream.of(viewModels)
                .forEach(this::applyAreaToModel);
        return viewModels;
    }

    /**
     * Checks if two SneakPeek lists contain elements with the same ids in the same order.
     * @param firstList a SneakPeek list to compare
     * @param secondList another SneakPeek list to compare
     * @return true if both lists are null or all elements have the same ids, otherwise false
     */
    private boolean areSneakPeaksTheSame(@Nullable final SneakPeekList firstList, @Nullable final SneakPeekList secondList) {
        // Two null lists count as equal; exactly one null never does.
        if (firstList == null && secondList == null) {
            return true;
        } else if (firstList == null) {
            return false;
        } else if (secondList == null) {
            return false;
        }

        if (firstList.getSneakPeek().size() != secondList.getSneakPeek().size()) {
            return false;
        }

        // Any index whose ids differ makes the result false; if none differ, including two empty
        // lists, it is true. For example, ids [a, b] against [a, c] give false. TextUtils.equals
        // treats two null ids as equal.
        return Stream.range(0, firstList.getSneakPeek().size())
                .map(index -> {
                    SneakPeek firstElement = firstList.getSneakPeek().get(index);
                    SneakPeek secondElement = secondList.getSneakPeek().get(index);

                    return TextUtils.equals(firstElement.getId(), secondElement.getId());
                })
                .filter(elementHasChanged -> !elementHasChanged)
                .findFirst()
                .orElse(true);
    }

    /**
     * Creates a Subscription that will delay showing the "loading" indicator (ie. a spinner).
     * The returned Subscription MUST BE USED to cancel the timeout once the data has been loaded.
     *
     * @return Subscription that MUST BE used in the currently running fetchSubscription
     */
    @NonNull
    private Subscription createDelayedLoadingIndicatorSubscription() {
        // Captures the view as it is now, not when the delay ends.
        final Observable<UiView> observable = Observable.just(this.mView);

        // The delay runs on the computation scheduler and the indicator is shown on the main
        // thread; unsubscribing within the delay means it never shows.
        return observable.delay(DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS, TimeUnit.MILLISECONDS,
                Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((view) -> ((SneakPeekListView) view).showLoadingIndicator(),
                        e -> L.e("Error on delayed showing loading indicator", e));
    }

    /**
     * Executes asynchronously {@link FetchController} to fetch sneak peek list using required nextQuery.
     *
     * @param nextQuery        {@link NextQuery} containing required information about next valid query.
     * @param reloadCompletely Marks if list should be cleared before rendering items; a page of
     *                         initQuery always replaces the list.
     */
    private void executeGetSneakPeekList(final NextQuery nextQuery, final boolean reloadCompletely) {
        // Returns with no side effects; a request made while another is loading is dropped, not
        // queued.
        if (isLoadingData || nextQuery == null || nextQuery.getMethod() == null || nextQuery.getQuery() == null) {
            return;
        }
        isLoadingData = true;
        // Must be created before the chain so the doOnNext and doOnError below can cancel it on
        // the first result or failure.
        final Subscription delayedIndicator = this.createDelayedLoadingIndicatorSubscription();
        final Observable<Pair<List<BaseSneakPeekModel>, Boolean>> fetchSneakPeekList =
                fetchController.fetchList(nextQuery, reloadCompletely)
                        .doOnError(throwable -> delayedIndicator.unsubscribe())
                        .doOnNext((sneakPeekList) -> delayedIndicator.unsubscribe())
                        .filter(list -> !areSneakPeaksTheSame(list, this.firstList))
                        .flatMap(
                                sneakPeekList -> {
                                    // Evaluated when the result arrives: true if nothing has been
                                    // rendered yet, a full reload was requested or the page is the
                                    // list's first one (initQuery).
                                    boolean topOfTheList = this.isTopOfTheList(reloadCompletely || nextQuery == initQuery);
                                    return transformDomainToViewModel(sneakPeekList, topOfTheList)
                                            .doOnNext((value) -> {
                                                // firstList and nextQuery change only after mapping
                                                // emits; without a context nothing is emitted and
                                                // both keep their old values.
                                                if (topOfTheList) {
                                                    firstList = sneakPeekList;
                                                }
                                                this.nextQuery = sneakPeekList.getNextQuery();
                                            })
                                            .map(this::addAreaParam)
                                            .map(viewModel -> Pair.create(viewModel, topOfTheList));
                                });
        // The old subscription is deregistered before the field is overwritten, so only the
        // current fetch stays registered.
        removeReleaseOnPause(fetchSubscription);
        final SneakPeekListSubscriber subscriber = new SneakPeekListSubscriber();
        // The composite ties the pending indicator to the subscriber, so releasing the fetch also
        // cancels the indicator.
        fetchSubscription = new CompositeSubscription(delayedIndicator, subscriber);
        releaseOnPause(fetchSubscription);
        observableUseCase.execute(subscriber, fetchSneakPeekList);
    }

    /**
     * Only the first model of a top-of-list page is given display type 3; an empty page is left as
     * it is. prepareViewModels keeps this value because it only fills in -1.
     */
    private List<BaseSneakPeekModel> getFirstElementToTeaser(final List<BaseSneakPeekModel> viewModels, final boolean isTopOfTheList) {
        if (isTopOfTheList && !viewModels.isEmpty()) {
            viewModels.get(0).setPreferredDisplayType(3);
        }
        return viewModels;
    }

    /**
     * Marks if newly fetched list should be added to existing elements of should clear them before.
     * If async fetching data should be started due to scrolling, list of model items should not be reload, newly fetched
     * objects should only be added at the end.
     *
     * @param reloadCompletely - indicator that decides if list of model items should be cleared before rendering.
     * @return true if this is reload of whole list, false otherwise.
     */
    private boolean isTopOfTheList(final boolean reloadCompletely) {
        // With no firstList yet, even a scroll-triggered load replaces the list rather than
        // appending to it.
        return firstList == null || reloadCompletely;
    }

    /**
     * Prints error to the view and logs it.
     *
     * @param throwable Object representing exception.
     */
    private void showError(final Throwable throwable) {
        // Without a view the error is not shown and isLoadingData stays true; resume handles a
        // flag left set.
        if (mView != null) {
            ((SneakPeekListView) mView).hideLoadingIndicator();
            isLoadingData = false;
            mView.onFinishRefreshing(false);
            mView.showError(throwable);
            L.e("Error for presenter", throwable);
        }
    }

    /**
     * Standard rendering chain,
     * Consists of:
     * Mapping domain model to view models,
     * Marking the first element as teaser when the list is reloaded from the top,
     * Optional apply processing and filtering,
     * Applying preferred display type, parent query and image sizes to the view models
     *
     * @param sneakPeekList Object list to be mapped to list of view models.
     * @param shouldClearList   Indicator if current list should be replaced, or data should be added to existing one (scrolling list).
     * @return Observable with mapped Object list.
     */
    @NonNull
    private Observable<List<BaseSneakPeekModel>> transformDomainToViewModel(final SneakPeekList sneakPeekList, final boolean shouldClearList) {
        // With no context the observable emits nothing, so the subscriber only completes.
        if (this.context == null) {
            return Observable.empty();
        }
        // processDomainSneakPeek runs on the domain list before it is mapped to view models.
        List<BaseSneakPeekModel> sneakPeekListModels = SneakPeekListModelFactory.buildSneakPeakList(
                GetOnetLabels.onetLabels(this.context), this.processDomainSneakPeek(sneakPeekList));
        // Order matters: mark the teaser first, then let subclasses process the list, then fill in
        // display type, parent query and image urls on whatever is left.
        return Observable.just(sneakPeekListModels)
                .map(items -> this.getFirstElementToTeaser(items, shouldClearList))
                .flatMap(viewModels -> this.toSneakPeekObservable(shouldClearList, viewModels))
                .map(filteredViewModels -> this.prepareViewModels(sneakPeekList, (List) filteredViewModels));
    }

    /**
     * Sets the presenter's area on the given view model.
     *
     * @param viewModel - object that receives the area.
     */
    public void applyAreaToModel(final BaseSneakPeekModel viewModel) {
        viewModel.setArea(this.area);
    }

    /**
     * @return String with the area set on the view models.
     */
    public String getArea() {
        return area;
    }

    /**
     * @return {@link SneakPeekList} rendered at the top of the list, if any.
     */
    @Nullable
    public SneakPeekList getFirstList() {
        return firstList;
    }

    /**
     * @return {@link NextQuery} used to load the list from the top.
     */
    public NextQuery getInitQuery() {
        return this.initQuery;
    }

    /**
     * Creates the image url controller used when a context is available.
     * May be overridden by other modules to provide their own ImageUrlController.
     * @param context current context
     * @return default image url controller to apply correct image url based on display type
     */
    public ImageUrlController createImageUrlController(final Context context) {
        return new NewImageUrlProviderController(this.imageUrlProvider, context);
    }

    /**
     * Wrapper method that may be used by derived classes to trigger resolving of `nextQuery` object.
     */
    public void loadNextQuery() {
        // Passes false, so the page is appended unless firstList is still null.
        this.executeGetSneakPeekList(nextQuery, false);
    }

    /**
     * Wraps the items in an Observable and passes it to {@link #processSneakPeekItems(Observable, boolean)}.
     *
     * @param clearItemsList - indicator if list of items to be rendered should be cleared before rendering
     * @param items          - list of view models to be rendered.
     * @return Observable with source list processed.
     */
    public Observable toSneakPeekObservable(final boolean clearItemsList, final List items) {
        return this.processSneakPeekItems(Observable.just(items), clearItemsList);
    }

    @Override
    public void openDetail(@NonNull final View view, final SneakPeekListNavigation navigation, final BaseSneakPeekModel content) {
        navigation.openArticle(view, content.getParentQuery(), SelectedArticle.fromModel(content));
    }

    /**
     * Prepares list models correctly,
     *
     * @param sourceSneakPeekList Source that was given on the list input. Must be not null
     * @param filteredViewModels  Already filtered out view models. Should be list of objects that extends {@link BaseSneakPeekModel}
     * @return Prepared list of view models
     */
    public List prepareViewModels(final SneakPeekList sourceSneakPeekList, final List filteredViewModels) {
        // Models are changed in place, and each is then passed through the image url controller,
        // which is created on first use.
        return (List) Stream.of(filteredViewModels)
                .map(model -> {
                    BaseSneakPeekModel viewModel = ((BaseSneakPeekModel) model);
                    // -1: no display type chosen yet
                    if (viewModel.getPreferredDisplayType() == -1) {
                        viewModel.setPreferredDisplayType(preferredDisplayType);
                    }
                    // Every model points back to the query that produced its source list.
                    viewModel.setParentQuery(sourceSneakPeekList.getCurrentQuery());
                    return getImageUrlController().changeImageUrlToOcdnSize(viewModel);
                })
                .collect(Collectors.toList());
    }

    /**
     * Plays an audio or video element using the navigation.
     *
     * @param articleNavigation generic implementation of navigation between screens.
     * @param content           model of the audio or video element.
     */
    @Override
    public void playAudioVideoStream(final SneakPeekListNavigation articleNavigation, final SneakPeekVideoModel content) {
        articleNavigation.playAudioVideo(content);
    }

    /**
     * Processes sneak peek objects after assigning proper view types.
     *
     * @param sneakPeekList   list of objects to be mapped to proper view models with various view layouts
     * @param reloadCompletely marks if sneakPeekList should be cleared before rendering
     * @return Observable with resolved list of object, can be used to apply additional action.
     */
    public Observable<List<BaseSneakPeekModel>> processSneakPeekItems(final Observable<List<BaseSneakPeekModel>> sneakPeekList, final boolean reloadCompletely) {
        // Returns the list unchanged by default; subclasses may reorder or filter it.
        return sneakPeekList;
    }

    @Override
    public void pause() {
    }

    @Override
    public void refresh() {
        // Reloads from initQuery with reloadCompletely true, so the list is replaced and its first
        // element becomes the teaser.
        this.executeGetSneakPeekList(initQuery, true);
    }

    @Override
    public void resume() {
        super.resume();
        // A fetch still marked as loading on resume is retried from nextQuery after the flag is
        // cleared. Otherwise initQuery is loaded without a full reload, so with firstList set, a
        // differing first page replaces the list.
        if (isLoadingData && nextQuery != null) {
            isLoadingData = false;
            this.loadNextQuery();
        } else {
            isLoadingData = false;
            this.executeGetSneakPeekList(initQuery, false);
        }
    }

    /**
     * Sets the area that is applied to every view model.
     *
     * @param area area to be set.
     */
    public void setArea(final String area) {
        this.area = area;
    }

    /**
     * Sets the query used to load the list from the top.
     *
     * @param initQuery Object to be set.
     */
    public void setInitQuery(final NextQuery initQuery) {
        this.initQuery = initQuery;
    }

    /**
     * Sets the display type used for view models that have none.
     *
     * @param preferredDisplayType value of one of {@link pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel.DisplayType}.
     */
    public void setPreferredDisplayType(@BaseSneakPeekModel.DisplayType final int preferredDisplayType) {
        this.preferredDisplayType = preferredDisplayType;
    }

    /**
     * Gives user an ability to share content.
     *
     * @param articleNavigation generic contract of transition between screens inside an application.
     * @param content           model of the shared element.
     */
    @Override
    public void shareDetail(final SneakPeekListNavigation articleNavigation, final BaseSneakPeekModel content) {
        articleNavigation.shareArticle(content.getTitle(), content.getShare());
    }

    /**
     * Method invoked while sneak peek list is scrolled; loads the next query when
     * the list is close to its end.
     */
    @Override
    public void sneakPeekListScrolled(final int changeX, final int changeY, final int rawDeltaY) {
        // All three conditions must hold: changeX positive, changeY within
        // ITEMS_REMAINING_TO_START_AUTO_LOAD of rawDeltaY, and a next query known.
        if (changeX > 0 && changeY > rawDeltaY - ITEMS_REMAINING_TO_START_AUTO_LOAD && this.hasNextQuery()) {
            loadNextQuery();
        }
    }

    private boolean hasNextQuery() {
        return nextQuery != null;
    }

    /**
     * Override this method, to allow you to process the {@link SneakPeekList} after filtering has
     * occurred. This will occur before the {@link SneakPeekList} is mapped to its related {@link BaseSneakPeekModel}
     *
     * @param sneakPeekList the entire {@link SneakPeekList} to be mapped and displayed as a list
     * @return processed {@link SneakPeekList} for your use-case
     */
    public SneakPeekList processDomainSneakPeek(final SneakPeekList sneakPeekList) {
        return sneakPeekList;
    }

    /**
     * Lazily creates the controller used to adjust image urls. Falls back to
     * {@link ImageUrlProviderController} when there is no context or no controller was created.
     */
    private ImageUrlController getImageUrlController() {
        // Cached after the first call, including the fallback, so a context that appears later
        // does not change the controller.
        if (imageUrlController == null) {
            final Optional<Context> optionalContext = Optional.ofNullable(this.getContext());
            final Optional<ImageUrlController> controllerFromAdapter = !optionalContext.isPresent() ? Optional.empty() :
                    Optional.ofNullable(createImageUrlController(optionalContext.get()));
            // The fallback is used when there is no context or createImageUrlController returns
            // null.
            imageUrlController = controllerFromAdapter.orElse(new ImageUrlProviderController(this.imageUrlProvider));
        }

        return imageUrlController;
    }

    /**
     * Renders each emitted page; clearPrevious holds the flag of the last page and stays false if
     * nothing was emitted.
     */
    public class SneakPeekListSubscriber extends DefaultSubscriber<Pair<List<BaseSneakPeekModel>, Boolean>> {
        public boolean clearPrevious = false;

        private SneakPeekListSubscriber() {
        }

        @Override
        public void onCompleted() {
            if (mView != null) {
                ((SneakPeekListView) mView).hideError();
                ((SneakPeekListView) mView).hideLoadingIndicator();
                // isLoadingData is cleared only while a view is attached.
                isLoadingData = false;
                ((SneakPeekListView) mView).onFinishRefreshing(clearPrevious);
            }
        }

        @Override
        public void onError(final Throwable throwable) {
            showError(throwable);
        }

        @Override
        public void onNext(final Pair<List<BaseSneakPeekModel>, Boolean> sneakPeekListBooleanPair) {
            if (mView != null) {
                // The view receives its own ArrayList copy of the models.
                clearPrevious = sneakPeekListBooleanPair.second;
                ((SneakPeekListView) mView).renderSneakPeekList(new ArrayList<>(sneakPeekListBooleanPair.first), clearPrevious);
            }
        }
    }
}
