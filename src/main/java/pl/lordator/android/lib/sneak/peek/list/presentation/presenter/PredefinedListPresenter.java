/*
 * Loads a paged list of sneak peeks through GetSneakPeekList, turns each response into view models
 * and renders them on SneakPeekListView. Each load goes through executeGetSneakPeekList, which
 * runs one request at a time, guarded by isLoadingData, and shows a loading indicator only if the
 * response takes longer than 300 ms. Each accepted response updates firstList (the top page) and
 * nextQuery (the following page), and resume, refresh, loadNextQuery and scrolling read them back.
 * initQuery must be set before resume, or the first load shows an error screen. The public
 * non-private methods let subclasses reshape queries and models.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter;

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

import pl.lordator.android.lib.domain.onet.interactor.GetOnetLabels;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.sneak.peek.list.internal.Unchecked;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlProviderController;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.NewImageUrlProviderController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.EmptyObservableHolder;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class PredefinedListPresenter extends SneakPeekListPresenter {

    public static final int DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS = 300;
    /**
     * When the first visible position passes the total item count minus this value,
     * sneakPeekListScrolled requests the next page.
     */
    public final int ITEMS_REMAINING_TO_START_AUTO_LOAD = 10;
    public final ObservableUseCase observableUseCase;
    @Nullable
    public SneakPeekList firstList;
    @BaseSneakPeekModel.DisplayType
    public int preferredDisplayType;
    public NextQuery initQuery;
    /**
     * Query for the following page, overwritten from each accepted response. Once a response
     * leaves it null, scrolling no longer loads more.
     */
    public NextQuery nextQuery;
    public String area;
    public String keyword;
    /**
     * Set when a request starts and cleared on completion or error. While it is set,
     * executeGetSneakPeekList returns at once, so repeated scroll events during a load don't stack
     * requests.
     */
    public boolean isLoadingData = false;
    @NonNull
    public final GetSneakPeekList getSneakPeekList;

    @Nullable
    public ImageUrlController imageUrlController;

    /**
     * The running load, combining the delayed indicator and the subscriber. It starts empty so the
     * first removeReleaseOnPause call has an object to remove.
     */
    public Subscription fetchSubscription = Subscriptions.empty();

    public final ImageUrlProvider imageUrlProvider;

    public PredefinedListPresenter(
            @NonNull GetSneakPeekList getSneakPeekList,
            @NonNull ImageUrlProvider imageUrlProvider,
            ObservableUseCase observableUseCase) {

        this.getSneakPeekList = getSneakPeekList;
        this.observableUseCase = observableUseCase;
        this.imageUrlProvider = imageUrlProvider;
    }

    public NextQuery getInitQuery() {
        return initQuery;
    }

    public void setInitQuery(NextQuery nextQuery) {
        this.initQuery = nextQuery;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPreferredDisplayType(@BaseSneakPeekModel.DisplayType int displayType) {
        this.preferredDisplayType = displayType;
    }

    @Nullable
    public SneakPeekList getFirstList() {
        return firstList;
    }

    @Override
    public void resume() {
        super.resume();
        // The flag is cleared in both branches because executeGetSneakPeekList returns early while
        // it is set. A load still marked as running is restarted from nextQuery, otherwise the
        // list reloads from initQuery.
        if (isLoadingData && nextQuery != null) {
            isLoadingData = false;
            loadNextQuery();
        } else {
            isLoadingData = false;
            executeGetSneakPeekList(initQuery, false);
        }
    }

    ///////////////////////////////////////////////////
    ////////______UNWIND OBSERVABLES___________////////
    ///////////////////////////////////////////////////

    @Override
    public void refresh() {
        // Refresh mode makes the response the top of the list, so the view is told to clear
        // previous items.
        executeGetSneakPeekList(initQuery, true);
    }

    private void executeGetSneakPeekList(NextQuery rootQuery, boolean refreshingMode) {
        if (isLoadingData) {
            return;
        }

        if (rootQuery == null) {
            L.e("Query is null - show error screen initQuery: %s next query: %s", initQuery, nextQuery);
            showError(new Throwable("Incorrect query data"));
            return;
        }

        // The hook runs before the flag is set and before anything is subscribed.
        beforeGetSneakPeekList(rootQuery, refreshingMode);

        isLoadingData = true;

        // Created before the request so the first response or error can cancel it.
        Subscription loadingSubscription = createDelayedLoadingIndicatorSubscription();

        // If the response arrives after 120 ms, the indicator is cancelled before it shows. If the
        // filter drops the response or no models are built, onNext never fires, but onCompleted
        // still hides the indicator and clears the flag.
        Observable<Pair<List<BaseSneakPeekModel>, Boolean>> o = Unchecked.cast(SneakPeekList.class, getSneakPeekList.bareObservable(rootQuery, refreshingMode))
                .doOnError(t -> loadingSubscription.unsubscribe())
                .doOnNext(sneakPeekList -> loadingSubscription.unsubscribe())
                // a response identical to the list already at the top is skipped
                .filter(sneakPeekList -> !areSneakPeaksTheSame(sneakPeekList, firstList))
                .flatMap(sneakPeekList -> {
                    // Computed for each response. A refresh, the first page loaded, or a page of
                    // initQuery is treated as top of the list. Only that response is stored as
                    // firstList, so later responses are checked for duplicates against the top page.
                    final boolean topOfTheList = isTopOfTheList(refreshingMode || rootQuery == initQuery);
                    // With a null context the transform emits nothing, so neither firstList nor
                    // nextQuery changes and the response is discarded.
                    return transformDomainToViewModel(sneakPeekList, topOfTheList)
                            .doOnNext(baseSneakPeekModels -> {
                                if (topOfTheList) {
                                    firstList = sneakPeekList;
                                }
                                // A null next query ends auto-loading on scroll.
                                nextQuery = sneakPeekList.getNextQuery();
                            })
                            .map(this::addAreaParam)
                            .map(sneakPeekModels -> Pair.create(sneakPeekModels, topOfTheList));
                });

        // The old subscription is taken off the pause list before it is replaced. Unsubscribing
        // the new composite cancels both the pending indicator and the subscriber.
        removeReleaseOnPause(fetchSubscription);

        SneakPeekListSubscriber subscriber = new SneakPeekListSubscriber();
        fetchSubscription = new CompositeSubscription(loadingSubscription, subscriber);
        releaseOnPause(fetchSubscription);

        observableUseCase.execute(subscriber, o);
    }

    public class SneakPeekListSubscriber extends DefaultSubscriber<Pair<List<BaseSneakPeekModel>, Boolean>> {

        /**
         * Holds the top-of-list flag of the last page emitted, later passed to onFinishRefreshing.
         * It stays false when no page was emitted.
         */
        public boolean clearPrevious = false;

        private SneakPeekListSubscriber() {
        }

        @Override
        public void onCompleted() {
            // The loading flag is cleared here only while a view is attached.
            if (mView != null) {
                mView.hideError();
                mView.hideLoadingIndicator();
                isLoadingData = false;
                mView.onFinishRefreshing(clearPrevious);
            }
        }

        @Override
        public void onError(Throwable t) {
            showError(t);
        }

        @Override
        public void onNext(Pair<List<BaseSneakPeekModel>, Boolean> baseModel) {
            clearPrevious = baseModel.second;
            if (mView != null) {
                // The view receives its own copy of the model list.
                mView.renderSneakPeekList(new ArrayList<>(baseModel.first), clearPrevious);
            }
        }
    }

    /////////////////////////////////////////
    ///////_______Overridable_______// //////
    ///////_______methods_______// //////////
    //////////////////////////////////////////
    public void decorateModel(BaseSneakPeekModel model) {
        decorate(model);
    }

    public void beforeGetSneakPeekList(NextQuery rootQuery, boolean requestMode) {
        //OVERRIDE AS U NEED
    }

    /**
     * Receives the top-of-list flag. The first model of a top page gets display type 3. An empty
     * list is left as it is.
     */
    public List<BaseSneakPeekModel> getFirstElementToTeaser(List<BaseSneakPeekModel> sneakPeekList, boolean refreshingMode) {
        if (refreshingMode && !sneakPeekList.isEmpty()) {
            sneakPeekList.get(0).setPreferredDisplayType(3);
        }
        return sneakPeekList;
    }

    public Observable<List<BaseSneakPeekModel>> processSneakPeekItems(Observable<List<BaseSneakPeekModel>> o, boolean refreshingMode) {
        //Override as U need t preprocess models
        return o;
    }

    @NonNull
    private Subscription createDelayedLoadingIndicatorSubscription() {
        // The view is captured when the load starts, and a null view emits nothing. The delay runs
        // on the computation scheduler and the indicator is shown on the main thread. For a
        // response at 500 ms, the indicator appears at 300 ms and is hidden on completion.
        return Observable.just(mView)
                .filter(v -> (v != null))
                .delay(DELAY_FOR_SHOW_LOADING_INDICATOR_MILLIS, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SneakPeekListView::showLoadingIndicator,
                        throwable -> L.e("Error on delayed showing loading indicator", throwable));
    }

    /////////////////////////////////
    //////_______Helper_______//////
    ////////______Methods______//////
    ////////////////////////////////

    public SneakPeekList processSneakPeekDomainItems(SneakPeekList sneakPeekList)
    {
        return sneakPeekList;
    }

    private boolean isTopOfTheList(boolean refresh) {
        // Before any top page is stored, any response counts as top. Afterwards only a refresh or
        // a load of initQuery does.
        return firstList == null || refresh;
    }

    private boolean hasNextQuery() {
        return nextQuery != null;
    }

    /**
     * Two null lists count as equal, and a null against a non-null list does not. So the first
     * load, with firstList null, is never filtered.
     */
    private boolean areSneakPeaksTheSame(SneakPeekList newSneakPeekList1, SneakPeekList newSneakPeekList2) {
        if(newSneakPeekList1 == null && newSneakPeekList2 == null)
            return true;
        if (newSneakPeekList1 == null)
            return false;
        if (newSneakPeekList2 == null)
            return false;
        if (newSneakPeekList1.getSneakPeek().size() != newSneakPeekList2.getSneakPeek().size()) {
            return false;
        }
        // Ids are compared by position. For ids [a, b] against [a, c] the map gives [true, false],
        // and findFirst yields false.
        Optional<Boolean> haveSomeItemsTheDifferentId = Stream
                .range(0, newSneakPeekList1.getSneakPeek().size())
                .map(i -> {
                    SneakPeek sneakPeek1 = newSneakPeekList1.getSneakPeek().get(i);
                    SneakPeek sneakPeek2 = newSneakPeekList2.getSneakPeek().get(i);
                    return TextUtils.equals(sneakPeek1.getId(), sneakPeek2.getId());
                })
                .filter(isTheSame -> !isTheSame)
                .findFirst();

        // An empty Optional means no position differed, so the lists count as the same.
        return haveSomeItemsTheDifferentId.orElse(true);
    }

    private void showError(Throwable t) {
        if (mView != null) {
            mView.hideLoadingIndicator();
            // The flag is reset only when a view is attached, as in onCompleted.
            isLoadingData = false;
            mView.onFinishRefreshing(false);
            mView.showError(t);
            L.e("Error for presenter", t);
        }
    }

    @NonNull
    private Observable<List<BaseSneakPeekModel>> transformDomainToViewModel(SneakPeekList sneakPeekList, boolean refreshMode) {
        // Without a context no labels can be read, so nothing is emitted.
        if(context == null) {
            return EmptyObservableHolder.instance();
        }

        // Builds models from the optionally preprocessed domain list, then applies the teaser, the
        // overridable item processing and the finishing step, in that order.
        return Observable.just(SneakPeekListModelFactory.buildSneakPeakList(GetOnetLabels.onetLabels(context), processSneakPeekDomainItems(sneakPeekList)))
                .map(baseSneakPeekModels -> getFirstElementToTeaser(baseSneakPeekModels, refreshMode))
                .flatMap(baseSneakPeekModels -> processItemList(refreshMode, baseSneakPeekModels))
                .map(baseSneakPeekModels -> finishModelList(sneakPeekList, baseSneakPeekModels));
    }

    public Observable<List<BaseSneakPeekModel>> processItemList(boolean isTopOfList, List<BaseSneakPeekModel> baseSneakPeekModels) {
        return processSneakPeekItems(Observable.just(baseSneakPeekModels), isTopOfList);
    }

    public List finishModelList(SneakPeekList sneakPeekList, List<BaseSneakPeekModel> baseSneakPeekModels) {
        return Stream.of(baseSneakPeekModels).map(model -> {
            // A value of -1 marks an unset type, so a type set earlier, such as the teaser's 3, is
            // kept.
            if (model.getPreferredDisplayType() == -1) {
                model.setPreferredDisplayType(preferredDisplayType);
            }
            // openDetail later passes this query on to navigation.
            model.setParentQuery(sneakPeekList.getCurrentQuery());
            return getImageUrlController().changeImageUrlToOcdnSize(model);
        }).collect(Collectors.toList());
    }

    private List<BaseSneakPeekModel> addAreaParam(List<BaseSneakPeekModel> localScaleList) {
        // Models are changed in place through the overridable decorateModel, and the same list is
        // returned.
        Stream.of(localScaleList)
                .forEach(this::decorateModel);
        return localScaleList;
    }

    private void decorate(BaseSneakPeekModel model) {
        model.setArea(area);
        model.setKeyword(keyword);
    }

    public void loadNextQuery() {
        executeGetSneakPeekList(nextQuery, false);
    }

    public ImageUrlController createImageUrlController(Context context) {
        return new NewImageUrlProviderController(imageUrlProvider, context);
    }

    private ImageUrlController getImageUrlController() {
        // A null context, or a null result from createImageUrlController, falls back to
        // ImageUrlProviderController. The chosen controller is cached even if a context is set
        // later.
        if (imageUrlController == null) {
            Optional<Context> contextOptional = Optional.ofNullable(getContext());
            Optional<ImageUrlController> newImageUrlControllerOptional = contextOptional.isPresent() ?
                    Optional.ofNullable(createImageUrlController(contextOptional.get())) :
                    Optional.empty();
            imageUrlController = newImageUrlControllerOptional.orElse(new ImageUrlProviderController(imageUrlProvider));
        }

        return imageUrlController;
    }

    @Override
    public void openDetail(@NonNull View view, SneakPeekListNavigation sneakPeekListNavigation, BaseSneakPeekModel sneakPeekModel) {
        sneakPeekListNavigation.openArticle(view, sneakPeekModel.getParentQuery(), SelectedArticle.fromModel(sneakPeekModel));
    }

    @Override
    public void shareDetail(SneakPeekListNavigation navigation, BaseSneakPeekModel sneakPeek) {
        navigation.shareArticle(sneakPeek.getTitle(), sneakPeek.getShare());
    }

    @Override
    public void playAudioVideoStream(SneakPeekListNavigation navigation, SneakPeekVideoModel video) {
        navigation.playAudioVideo(video);
    }

    @Override
    public void sneakPeekListScrolled(int visibleItemsCount, int firstVisibleItem, int totalItemCount) {
        // For 30 items with the first visible at 21, 21 > 20 triggers a load. Calls made while a
        // load runs are dropped by the isLoadingData guard.
        if (visibleItemsCount > 0 && firstVisibleItem > totalItemCount - ITEMS_REMAINING_TO_START_AUTO_LOAD && hasNextQuery()) {
            loadNextQuery();
        }
    }
}
