/*
 * Loads search results page by page and feeds them to the list view. search() stores the initial
 * query and calls refresh(), which loads the top of the list; sneakPeekListScrolled() loads the
 * stored next-page query as the user nears the end. Each load runs GetSearchList on the thread
 * executor. The results become view models with video ids cleared, display type, parent query,
 * area and image size set, and the next-page query is recorded. A pair of models and a top-of-list
 * flag goes to SneakPeekListSubscriber, which renders it. firstList, nextQuery and
 * isLoadingNextQuery are written both inside the observable chain and in subscriber callbacks.
 */
package pl.lordator.android.lib.apptemplate.search

import android.view.View
import androidx.core.util.Pair
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewImageUrlProviderController
import pl.lordator.android.lib.domain.onet.interactor.GetOnetLabels
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList
import pl.lordator.android.lib.domain.onet.model.NextQuery
import pl.lordator.android.lib.domain.onet.model.SneakPeekList
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlProviderController
import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView
import pl.lordator.android.lib.toolkit.basic.L
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import rx.subscriptions.Subscriptions
import javax.inject.Inject

internal const val ITEMS_REMAINING_TO_START_AUTO_LOAD = 15
internal const val SEARCH = "search"

class SearchPresenter @Inject constructor(
    private val getSearchList: GetSearchList,
    private val threadExecutor: ThreadExecutor,
    private val imageUrlProvider: ImageUrlProvider,
    private val observableUseCase: ObservableUseCase
): SneakPeekListPresenter() {
    /**
     * First page received; while it is null every load is treated as the top of the list.
     */
    private var firstList: SneakPeekList? = null
    private var initQuery: NextQuery? = null
    private var nextQuery: NextQuery? = null
    /**
     * Keeps scrolling from starting a second page load while one is in progress.
     */
    private var isLoadingNextQuery: Boolean = false
    private var imageUrlController: ImageUrlController? = null

    /**
     * Copied onto every model built by transformDomainToViewModel; starts as 1.
     */
    @BaseSneakPeekModel.DisplayType
    var preferredDisplayType: Int

    /**
     * Holds the loading-indicator and result subscriptions of the latest load; starts empty so it
     * is always initialized.
     */
    private var fetchSubscription: Subscription

    init {
        preferredDisplayType = 1
        // init without subscription
        fetchSubscription = Subscriptions.empty()
    }

    private fun addAreaParam(list: List<BaseSneakPeekModel>?): List<BaseSneakPeekModel>? {
        list?.forEach { it.area = "search" }
        return list
    }

    /**
     * Emits the current view once on the main thread to show the loading indicator; unsubscribing
     * when the first result or error arrives cancels this if it has not run yet.
     */
    private fun createDelayedLoadingIndicatorSubscription(): Subscription = Observable.just(mView)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    { it.showLoadingIndicator() },
                    { L.e("Error on delayed showing loading indicator", it) }
            )

    private fun executeGetSneakPeekList(nextQuery: NextQuery?, refresh: Boolean) {
        // Does nothing when the query or its query field is null, e.g. refresh() before any
        // search().
        nextQuery?.query?.let { _ ->
            val loadingIndicatorSubscription = createDelayedLoadingIndicatorSubscription()
            val observable: Observable<Pair<List<BaseSneakPeekModel>?, Boolean>> =
                (getSearchList.bareObservable(nextQuery) as Observable<SneakPeekList>)
                            .subscribeOn(Schedulers.from(threadExecutor))
                            .doOnError { loadingIndicatorSubscription.unsubscribe() }
                            .doOnNext { loadingIndicatorSubscription.unsubscribe() }
                            .flatMap { sneakPeekList ->
                                val isTopOfTheList = isTopOfTheList(refresh)
                                transformDomainToViewModel(sneakPeekList)
                                        .doOnNext {
                                            if (isTopOfTheList) {
                                                firstList = sneakPeekList
                                            }
                                            // Replaced by each page's next query; a null value
                                            // stops further paging through hasNextQuery().
                                            this@SearchPresenter.nextQuery = sneakPeekList.nextQuery
                                        }
                                        .map { addAreaParam(it) }
                                        .map { Pair.create(it, isTopOfTheList) }
                            }

            // release() runs before the new subscription is built; the composite is then
            // registered through releaseOnDemand.
            release()
            val subscriber = SneakPeekListSubscriber()
            // Unsubscribing the composite cancels both the pending indicator and result delivery
            // together.
            fetchSubscription = CompositeSubscription(loadingIndicatorSubscription, subscriber)
            releaseOnDemand(fetchSubscription)
            observableUseCase.execute(subscriber, observable)
        }
    }

    private fun getImageUrlController(): ImageUrlController {
        // Created once; the context present on the first call decides which controller type is
        // used for the rest of this presenter's life.
        if (imageUrlController == null) {
            val context = getContext()
            imageUrlController = when {
                context != null -> NewImageUrlProviderController(imageUrlProvider, context)
                else -> ImageUrlProviderController(imageUrlProvider)
            }
        }

        return imageUrlController!!
    }

    private fun hasNextQuery():Boolean {
        return nextQuery != null
    }

    /**
     * Example: on the first load firstList is null, so the result is true even from scrolling;
     * afterwards refresh() passes true and scrolling passes false.
     */
    private fun isTopOfTheList(refresh: Boolean): Boolean {
        return if (firstList == null) true else refresh
    }

    private fun processDomainSneakPeek(domainSneakPeekList: SneakPeekList): SneakPeekList {
        return removeVideoFromList(domainSneakPeekList)
    }

    /**
     * Clears videoPlayerId on each item in place and returns the same list object.
     */
    private fun removeVideoFromList(domainSneakPeekList: SneakPeekList): SneakPeekList {
        for (sneakPeek in domainSneakPeekList.sneakPeek) {
            sneakPeek.videoPlayerId = null
        }
        return domainSneakPeekList
    }

    private fun showError(e: Throwable) {
        mView?.hideLoadingIndicator()
        mView?.onFinishRefreshing(false)
        mView?.showError(e)
        L.e("Error for presenter", e)
    }

    private fun transformDomainToViewModel(domainSneakPeekList: SneakPeekList): Observable<List<BaseSneakPeekModel>> {
        // With no context the observable is empty, so the subscriber only completes: nothing
        // renders, nextQuery stays unchanged and the paging flag is reset.
        return context?.let {
            Observable.just(SneakPeekListModelFactory.buildSneakPeakList(GetOnetLabels.onetLabels(it), processDomainSneakPeek(domainSneakPeekList)))
                    .map { sneakPeekModels ->
                        val iterator = sneakPeekModels.iterator()
                        // Each model is updated in place; the list holds whatever
                        // changeImageUrlToOcdnSize returns for it.
                        iterator.asSequence().map {
                            it.preferredDisplayType = preferredDisplayType
                            it.parentQuery = domainSneakPeekList.currentQuery
                            getImageUrlController().changeImageUrlToOcdnSize(it)
                        }.toList()
                    }

        } ?: Observable.empty()
    }

    /**
     * Resets the queries and paging flag but keeps firstList, so later loads are not automatically
     * treated as top of the list.
     */
    fun clear() {
        initQuery = null
        nextQuery = null
        isLoadingNextQuery = false
        release()
    }

    override fun openDetail(view: View, sneakPeekListNavigation: SneakPeekListNavigation, baseSneakPeekModel: BaseSneakPeekModel) {
        sneakPeekListNavigation.openArticle(view, baseSneakPeekModel.parentQuery, SelectedArticle.fromModel(baseSneakPeekModel))
    }

    override fun playAudioVideoStream(sneakPeekListNavigation: SneakPeekListNavigation, sneakPeekVideoModel: SneakPeekVideoModel?) {
        sneakPeekListNavigation.playAudioVideo(sneakPeekVideoModel)
    }

    override fun refresh() {
        isLoadingNextQuery = false
        executeGetSneakPeekList(initQuery, true)
    }

    /**
     * nextQuery is cleared so a page from the previous search cannot be loaded by scrolling before
     * the new first page arrives.
     */
    fun search(initQuery: NextQuery) {
        this.initQuery = initQuery
        this.isLoadingNextQuery = false
        this.nextQuery = null

        refresh()
    }

    override fun shareDetail(sneakPeekListNavigation: SneakPeekListNavigation, selectedItem: BaseSneakPeekModel) {
        sneakPeekListNavigation.shareArticle(selectedItem.title, selectedItem.share)
    }

    override fun sneakPeekListScrolled(xScrollValue: Int, visiblePosition: Int, sneakPeekListSize: Int) {
        val loadMoreItemsDelay = 15
        // Example: with 40 items a next page loads only when the scroll value is positive and
        // visiblePosition exceeds 25, a next query exists, and no page load is running.
        if (xScrollValue > 0 && (visiblePosition > sneakPeekListSize - loadMoreItemsDelay) && hasNextQuery() && !isLoadingNextQuery) {
            isLoadingNextQuery = true
            executeGetSneakPeekList(nextQuery, false)
        }
    }

    private inner class SneakPeekListSubscriber : DefaultSubscriber<Pair<List<BaseSneakPeekModel>?, Boolean>>() {

        /**
         * Top-of-list flag from the last onNext; stays false when the observable completes without
         * items.
         */
        private var clearPrevious: Boolean = false

        override fun onCompleted() {
            mView?.let {
                it.hideError()
                it.hideLoadingIndicator()
                it.onFinishRefreshing(clearPrevious)
            }
            // The paging flag is reset only after an appended page. refresh() resets it itself
            // before a top-of-list load.
            if(!clearPrevious) {
                isLoadingNextQuery = false
            }
        }

        override fun onError(e: Throwable) {
            // Reset on failure so scrolling can retry the page.
            isLoadingNextQuery = false
            showError(e)
        }

        override fun onNext(items: Pair<List<BaseSneakPeekModel>?, Boolean>) {
            clearPrevious = items.second
            // The list is copied into a new ArrayList before rendering; the flag tells the view
            // whether to replace or append.
            mView?.renderSneakPeekList(ArrayList(items.first!!), clearPrevious)
        }
    }
}
