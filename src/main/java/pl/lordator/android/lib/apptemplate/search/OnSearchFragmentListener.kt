/*
 * Callback through which a search page reports the screen state to show.
 */
package pl.lordator.android.lib.apptemplate.search

interface OnSearchFragmentListener {

  fun updateScreenState(state: SearchScreenState)
}
