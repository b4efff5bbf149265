/*
 * Hosts a search screen made of a SearchView, optional tabs and a ViewPager whose current
 * SearchFragment runs the queries. Text from the delayed query listener goes through search, which
 * forwards the query to the current page and moves the screen state. Pages report back through
 * updateScreenState, which switches between the start, error and content screens and tracks the
 * outcome. Selecting another tab repeats the query with TAB_CHANGE_LOADING so the visible screen
 * stays. Views are looked up by id on each use, so every helper needs setContentView to have run
 * first.
 */
package pl.lordator.android.lib.apptemplate.search

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import rx.functions.Action2
import javax.inject.Inject
import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge
import pl.lordator.android.lib.apptemplate.internal.LinkShare
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.search.SearchScreenState.CONTENT
import pl.lordator.android.lib.apptemplate.search.SearchScreenState.ERROR
import pl.lordator.android.lib.apptemplate.search.SearchScreenState.LOADING
import pl.lordator.android.lib.apptemplate.search.SearchScreenState.START
import pl.lordator.android.lib.apptemplate.search.SearchScreenState.TAB_CHANGE_LOADING
import pl.lordator.android.lib.apptemplate.search.extensions.findCurrentFragment
import pl.lordator.android.lib.apptemplate.search.extensions.getTrimmedQuery
import pl.lordator.android.lib.apptemplate.search.extensions.hasMinimumTextLength
import pl.lordator.android.lib.apptemplate.search.extensions.removeEventCallbacks
import pl.lordator.android.lib.apptemplate.search.extensions.setDelayedOnQueryTextListener
import pl.lordator.android.lib.apptemplate.search.extensions.trackClose
import pl.lordator.android.lib.apptemplate.search.extensions.trackOpen
import pl.lordator.android.lib.apptemplate.search.extensions.trackOpenDetail
import pl.lordator.android.lib.apptemplate.search.extensions.trackSearchResult
import pl.lordator.android.lib.apptemplate.view.activity.main.TypefaceTabLayout
import pl.lordator.android.lib.apptemplate.view.fragment.AppTemplateRecyclerViewPoolProvider
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider
import pl.lordator.android.lib.domain.onet.model.NextQuery
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation
import pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.SneakPeekListFragment
import pl.lordator.player.PlayerRootView

class SearchActivity : AppCompatActivity(),
  RecyclerViewPoolProvider,
  OnSearchFragmentListener,
  SneakPeekListFragment.AudioVideoConverter,
  SneakPeekListNavigation,
  LifecycleObserver {

  @Inject
  lateinit var articleBridge: ArticleBridge

  @Inject
  lateinit var appConfiguration: AppTemplateApplicationConfiguration.AppConfiguration

  @Inject
  lateinit var analytics: OnetAnalytics

  init {
    // Injection runs in the constructor, so the lateinit fields are set before onCreate or any
    // callback uses them.
    Injector.obtain().component().inject(this)
  }

  internal val currentSearchFragment: SearchFragment?
    get() {
      // The pager is found inside the content screen on every read; the result is null when the
      // current page is not a SearchFragment.
      val viewPager = findViewById<View>(R.id.search_content_screen).findViewById<ViewPager>(R.id.view_pager)
      return supportFragmentManager.findCurrentFragment(viewPager) as? SearchFragment
    }

  /**
   * Starts at START, so a first updateScreenState(START) is ignored and the layout's own
   * visibility stays as it is.
   */
  internal var currentState: SearchScreenState = START

  override fun getRecyclerViewPool(): RecyclerView.RecycledViewPool {
    // Each call builds a new provider, and the !! throws if its pool is null.
    return AppTemplateRecyclerViewPoolProvider().recyclerViewPool!!
  }

  override fun onBackPressed() {
    val playerView = PlayerRootView.findView(this)
    // Back first leaves full-screen playback and keeps the activity open; only a normal back is
    // tracked as a close.
    if (playerView != null && playerView.isFullscreen()) {
      playerView.exitFullscreen()
    } else {
      super.onBackPressed()
      trackClose()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout must be set before the init steps, because each of them looks up its views.
    setContentView(R.layout.activity_search)
    initializeToolbar()
    initSearchView()
    initTabs()
    trackOpen()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      trackClose()
      finish()
    }
    // True is returned for every item, so none of them reach the superclass; only the home item
    // tracks a close and finishes.
    return true
  }

  override fun openArticle(
    view: View,
    previousNewsArticles: List<SelectedArticle>?,
    currentArticle: SelectedArticle
  ) {
    // Both navigation overloads ignore the view and their extra argument and go through the shared
    // private openArticle.
    openArticle(currentArticle)
  }

  override fun updateScreenState(state: SearchScreenState) {
    // Repeating the current state does nothing, so a second CONTENT neither touches the views nor
    // tracks another result.
    if (currentState == state) return
    currentState = state
    when (state) {
      START -> {
        findViewById<View>(R.id.search_start_screen).isVisible = true
        findViewById<View>(R.id.search_error_screen).isVisible = false
        // isInvisible keeps the content screen's layout space while it is hidden, whereas
        // isVisible = false removes the other screens from the layout.
        findViewById<View>(R.id.search_content_screen).isInvisible = true
      }
      LOADING -> {
        findViewById<View>(R.id.search_start_screen).isVisible = false
        findViewById<View>(R.id.search_error_screen).isVisible = false
        findViewById<View>(R.id.search_content_screen).isVisible = true
      }
      // The current screen stays while the results of another tab are loaded.
      TAB_CHANGE_LOADING -> Unit
      // The content screen is shown, as it may follow TAB_CHANGE_LOADING, and the result is tracked.
      CONTENT -> {
        findViewById<View>(R.id.search_start_screen).isVisible = false
        findViewById<View>(R.id.search_error_screen).isVisible = false
        findViewById<View>(R.id.search_content_screen).isVisible = true
        trackSearchResult("SEARCH_RESULTS_FOUND")
      }
      ERROR -> {
        findViewById<View>(R.id.search_start_screen).isVisible = false
        findViewById<View>(R.id.search_error_screen).isVisible = true
        findViewById<View>(R.id.search_content_screen).isInvisible = true
        trackSearchResult("SEARCH_RESULTS_NOT_FOUND")
      }
    }
  }

  override fun openArticle(
    view: View,
    nextQuery: NextQuery?,
    currentArticle: SelectedArticle
  ) {
    openArticle(currentArticle)
  }

  override fun shareArticle(
    articleTitle: String?,
    articleUrl: String?
  ) {
    // The title and URL are passed on as given, null included.
    LinkShare.startIntent(this, articleTitle, articleUrl)
  }

  /**
   * Audio-from-video conversion and playback are accepted but do nothing in this activity.
   */
  override fun onAudioFromVideoConverterCreated(
    index: Int,
    audioFromVideoConverter: Action2<String, Int>?
  ) = Unit

  override fun onAudioFromVideoConverterDestroyed(index: Int) = Unit

  override fun playAudioVideo(sneakPeekVideoModel: SneakPeekVideoModel?) = Unit

  private fun openArticle(currentArticle: SelectedArticle) {
    articleBridge.openArticle(this, currentArticle)
    // Focus leaves the query field after the article is opened, and the opened URL is then
    // tracked.
    findViewById<SearchView>(R.id.search).clearFocus()
    trackOpenDetail(currentArticle.url)
  }

  private fun clear() {
    // Resets to the start screen and empties the current page before removing the event callbacks.
    updateScreenState(START)
    currentSearchFragment?.clear()
    removeEventCallbacks()
  }

  private fun initializeToolbar() {
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
      findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_action_back)
    }
  }

  private fun initSearchView() {
    // Finished text goes to search with the default LOADING state, and the trailing lambda clears
    // the screen.
    findViewById<SearchView>(R.id.search).setDelayedOnQueryTextListener(onFinished = ::search) { clear() }
  }

  private fun initTabs() {
    showTabsView()
    render()
  }

  private fun showTabsView() {
    // Tabs are only ever made visible here; with the option off, their layout visibility is left
    // unchanged.
    if (appConfiguration.isSearchTwoTabsEnabled) findViewById<TypefaceTabLayout>(R.id.tabs).isVisible = true
  }

  private fun search(
    query: String?,
    nextState: SearchScreenState = LOADING
  ) {
    // The body runs on the UI thread because it touches fragments and views; the page receives the
    // query before the state changes, and the event callbacks are removed last.
    runOnUiThread {
      currentSearchFragment?.search(query)
      updateScreenState(nextState)
      removeEventCallbacks()
    }
  }

  fun render() {
    val isSearchTwoTabsEnabled = appConfiguration.isSearchTwoTabsEnabled
    val viewPager = findViewById<View>(R.id.search_content_screen).findViewById<ViewPager>(R.id.view_pager)
    viewPager.adapter = SectionsPagerAdapter(this, supportFragmentManager, isSearchTwoTabsEnabled)
    val tabs = findViewById<TypefaceTabLayout>(R.id.tabs)
    tabs.setupWithViewPager(findViewById<View>(R.id.search_content_screen).findViewById<ViewPager>(R.id.view_pager))
    findViewById<View>(R.id.search_content_screen).findViewById<ViewPager>(R.id.view_pager)
      .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
          // On tab selection the trimmed query is repeated only when the field meets the minimum
          // length, using TAB_CHANGE_LOADING so the current screen stays until the new page
          // reports.
          if (findViewById<SearchView>(R.id.search).hasMinimumTextLength()) {
            search(findViewById<SearchView>(R.id.search).getTrimmedQuery(), TAB_CHANGE_LOADING)
          }
        }
      })
  }
}
