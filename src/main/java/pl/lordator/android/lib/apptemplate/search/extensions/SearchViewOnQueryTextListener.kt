/*
 * Debounces SearchView input: text changes start a delayed coroutine that calls onFinished, and
 * submit searches at once. Queries shorter than the minimum call clearFunction instead. The
 * listener keeps the pending job, the last query it acted on, and the last time it fired.
 */
package pl.lordator.android.lib.apptemplate.search.extensions

import android.os.SystemClock
import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun SearchView.getTrimmedQuery() =
    query?.toString()?.trim()

/**
 * A null query counts as length 0, so it always fails the check, which requires 3 characters by
 * default.
 */
fun SearchView.hasMinimumTextLength(query: String? = getTrimmedQuery(), minimumTextLength: Int = 3) =
    (query?.length ?: 0) >= minimumTextLength

fun SearchView.setDelayedOnQueryTextListener(delayTimeMs: Long = 500L, maxTimeWaitForTextChangeMs: Long = 1000L, onFinished: (String?) -> Unit,
                                             clearFunction: () -> Unit) =
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        var currentJob: Job? = null
        var searchFor: String? = ""
        var lastInvokeTime: Long = 0
        override fun onQueryTextSubmit(query: String?): Boolean {
            currentJob?.cancel()
            val formattedQuery = query?.trim()?.toString()
            if (hasMinimumTextLength(formattedQuery)) {
                onFinished(formattedQuery)
            } else {
                clearFunction()
            }
            // Resetting to null makes the next text change, even one identical to the submitted
            // text, not be skipped as a duplicate.
            searchFor = null
            // Returning false lets the SearchView run its own default submit handling.
            return false
        }

        override fun onQueryTextChange(query: String?): Boolean {
            val invokeTime = SystemClock.currentThreadTimeMillis()
            val formattedQuery: String? = query?.trim()?.toString()
            val query = query?.trim()?.toString()
            // A repeated trimmed query, such as one that only added a trailing space, starts no
            // new search.
            if (query == searchFor) {
                return false
            } else if (hasMinimumTextLength(formattedQuery)) {
                searchFor = query
                // Earlier jobs are not cancelled here; they check searchFor when they wake.
                currentJob = GlobalScope.launch(Dispatchers.Main) {
                    delay(delayTimeMs)
                    // Search once the query stopped changing, or when the last search is too old
                    val timeSinceLastInvoke = invokeTime - lastInvokeTime
                    // For example, typing "cat" and then "cats" 200 ms later wakes the "cat" job
                    // with searchFor set to "cats". That job fires only if at least
                    // maxTimeWaitForTextChangeMs has passed since the last recorded invoke time.
                    if (query == searchFor || timeSinceLastInvoke >= maxTimeWaitForTextChangeMs) {
                        lastInvokeTime = invokeTime
                        onFinished(formattedQuery)
                    }
                }
            } else {
                // A query that is too short cancels the pending search and clears the results.
                lastInvokeTime = invokeTime
                currentJob?.cancel()
                clearFunction()
                searchFor = query
            }
            return false
        }

    })
