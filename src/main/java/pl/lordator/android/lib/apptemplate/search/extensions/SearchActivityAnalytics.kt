/*
 * Sends search analytics events for SearchActivity, each tagged with the search box phrase and the
 * current fragment's sort type where relevant. Result events are debounced through one shared
 * handler: each call clears what is pending and reposts, so a burst yields only its last event
 * after EVENT_DELAY.
 */
package pl.lordator.android.lib.apptemplate.search.extensions

import android.os.Handler
import androidx.appcompat.widget.SearchView
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.search.SearchActivity
import pl.lordator.android.lib.apptemplate.search.SearchScreenState

const val EVENT_DELAY = 2000L
/**
 * One handler is shared by every SearchActivity instance. It is created on first use and runs on
 * the looper of the thread that first calls getEventHandler.
 */
private val eventHandler by lazy { Handler() }
fun SearchActivity.getEventHandler(): Handler = eventHandler

/**
 * Passing null drops every pending callback, which cancels any result event that has not yet been
 * sent.
 */
fun SearchActivity.removeEventCallbacks() = getEventHandler().removeCallbacksAndMessages(null)

fun SearchActivity.trackClose() {
    analytics.trackEvent(Event.builder()
        .name("SEARCH_CLOSED")
        .parameter("RESULTS_FOUND", (currentState == SearchScreenState.CONTENT).toString())
        .parameter("PHRASE", findViewById<SearchView>(R.id.search).query.toString())
        .parameter("SORT_TYPE", currentSearchFragment?.sortType)
        .build())
}

fun SearchActivity.trackOpen() {
    analytics.trackEvent(Event().withName("SEARCH_OPENED"))
}

fun SearchActivity.trackOpenDetail(articleUrl: String?) {
    analytics.trackEvent(Event.builder()
        .name("SEARCH_RESULT_TAPPED")
        .parameter("ARTICLE_URL", articleUrl)
        .parameter("PHRASE", findViewById<SearchView>(R.id.search).query.toString())
        .parameter("SORT_TYPE", currentSearchFragment?.sortType)
        .build())
}

/**
 * The event is built now, so it keeps the phrase and sort type from the moment of the call rather
 * than from when it is sent.
 */
fun SearchActivity.trackSearchResult(name: String) {
    val event = Event.builder()
        .name(name)
        .parameter("PHRASE", findViewById<SearchView>(R.id.search).query.toString())
        .parameter("SORT_TYPE", currentSearchFragment?.sortType)
        .build()
    // Only the last result event posted within EVENT_DELAY gets tracked
    removeEventCallbacks()
    getEventHandler().postDelayed({ analytics.trackEvent(event) }, EVENT_DELAY)
}
