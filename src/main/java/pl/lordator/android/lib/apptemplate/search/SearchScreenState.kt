/*
 * Search screen states; SearchFragment itself reports only ERROR and CONTENT.
 */
package pl.lordator.android.lib.apptemplate.search

enum class SearchScreenState {
    START, ERROR, CONTENT, LOADING, TAB_CHANGE_LOADING
}
