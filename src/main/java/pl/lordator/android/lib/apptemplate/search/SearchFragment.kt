/*
 * Shows search results as a sneak-peek list and connects the UI to a SearchPresenter. Its
 * dependencies are injected when the object is constructed. The presenter is handed to the base
 * class through createPresenter. search() clears the list and builds a query from the phrase and
 * this tab's sortType, and the presenter returns results through renderSneakPeekList. That method
 * then reports an ERROR or CONTENT state to the host. The host context must implement
 * OnSearchFragmentListener and RecyclerViewPoolProvider.
 */
package pl.lordator.android.lib.apptemplate.search

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pedrogomez.renderers.RendererBuilder

import javax.inject.Inject
import javax.inject.Named

import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.internal.LinkShare
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.mapper.DateMapper
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.SneakPeekListPresenter
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment
import pl.lordator.lib.api.onet.response.search.SearchQuery

class SearchFragment : SneakPeekListFragment() {

    @Inject
    lateinit var dataRendererFactory: DataRendererFactory
    @Inject
    lateinit var searchPresenter: SearchPresenter
    @Inject
    lateinit var articleDateMapper: DateMapper
    @Inject
    lateinit var nextToSearchQueryMapper: NextToSearchQueryMapper
    @Inject
    @Named("versionName")
    lateinit var versionName: String
    @Inject
    lateinit var analytics: OnetAnalytics
    @Inject
    lateinit var appConfiguration: AppTemplateApplicationConfiguration.AppConfiguration
    @Inject
    lateinit var appEventReporter: AppEventsReporter
    @Inject
    lateinit var paidContentVerifier: PaidContentVerifier

    private var fragmentListener: OnSearchFragmentListener? = null
    /**
     * Sort key placed in every query; init sets it to "date", and SectionsPagerAdapter overwrites
     * it right after construction, before any search runs.
     */
    var sortType: String
    private var recyclerViewPool: RecyclerView.RecycledViewPool? = null

    init {
        // Injection runs in init, so every lateinit field is set before lifecycle callbacks or
        // createPresenter read them.
        Injector.obtain().component().inject(this)
        sortType = "date"
    }

    override fun createSneakPeekRendererBuilder(): RendererBuilder<BaseSneakPeekModel> =
            NewsListRendererBuilder(analytics, articleDateMapper, dataRendererFactory, appConfiguration,
                    versionName, paidContentVerifier)

    override fun createPresenter(savedInstanceState: Bundle?, configuration: SneakPeekListConfiguration?): SneakPeekListPresenter? {
        // The presenter needs the context; its transformDomainToViewModel yields no items while
        // the context is null.
        searchPresenter.context = context
        return searchPresenter
    }

    fun clear() {
        searchPresenter.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException if the host context does not implement
        // OnSearchFragmentListener and RecyclerViewPoolProvider.
        this.fragmentListener = context as OnSearchFragmentListener
        recyclerViewPool = (context as RecyclerViewPoolProvider).recyclerViewPool
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the pool supplied by the host, so lists in several fragments of the same host can
        // reuse view holders.
        binding!!.sneakPeakList.setRecycledViewPool(recyclerViewPool)
    }

    override fun renderSneakPeekList(sneakPeekList: List<BaseSneakPeekModel>, clearPrevious: Boolean) {
        super.renderSneakPeekList(sneakPeekList, clearPrevious)
        // An empty list that replaces the previous content means no results and is shown as ERROR;
        // an empty page appended to existing items still reports CONTENT.
        if (clearPrevious && sneakPeekList.isEmpty()) {
            fragmentListener?.updateScreenState(SearchScreenState.ERROR)
        } else {
            fragmentListener?.updateScreenState(SearchScreenState.CONTENT)
        }
    }

    override fun shareArticle(clickedArticle: BaseSneakPeekModel) {
        LinkShare.startIntent(context!!, clickedArticle.title, clickedArticle.articleUrl)
    }

    fun search(query: String?) {
        // Calls super directly to empty the list, bypassing this class's override, so clearing
        // before a new search does not report an ERROR state.
        super.renderSneakPeekList(emptyList(), true)
        // Example: search("x") on the score tab builds a SearchQuery with phrase "x" and sort
        // "score", then maps it to the NextQuery the presenter loads.
        val nextQuery = nextToSearchQueryMapper.map(
                SearchQuery.builder()
                        .phrase(query)
                        .sort(sortType)
                        .build()
        )

        searchPresenter.search(nextQuery)
    }

}
