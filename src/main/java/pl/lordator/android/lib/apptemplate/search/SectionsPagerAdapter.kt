/*
 * Supplies search result fragments to a view pager. There is one date-sorted tab, or two tabs when
 * enabled: position 0 sorts by score and position 1 by date. Titles and sort types come from
 * parallel arrays indexed by tab position.
 */
package pl.lordator.android.lib.apptemplate.search

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import pl.lordator.android.lib.apptemplate.R

internal const val SINGLE_TAB = 1
internal const val TWO_TABS = 2
internal val TAB_TITLES = arrayOf(
        R.string.search_tab_hit,
        R.string.search_tab_date
)
internal val TAB_SORT_TYPES = arrayOf("score", "date")

/**
 * A [androidx.fragment.app.FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager,
        private val isSearchTwoTabsEnabled: Boolean) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): SearchFragment {
        val fragment = SearchFragment()
        // With a single tab the sort is always "date", whatever the position.
        fragment.sortType = if (isSearchTwoTabsEnabled) TAB_SORT_TYPES[position] else "date"
        return fragment
    }

    override fun getPageTitle(position: Int): String =
            context.resources.getString(TAB_TITLES[position])

    override fun getCount() = if (isSearchTwoTabsEnabled) TWO_TABS else SINGLE_TAB
}
