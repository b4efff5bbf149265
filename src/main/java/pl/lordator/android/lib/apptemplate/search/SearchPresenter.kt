package pl.lordator.android.lib.apptemplate.search

/**
 * Name gives the rule: auto-loading starts when this many items remain.
 */
internal const val ITEMS_REMAINING_TO_START_AUTO_LOAD = 15
internal const val SEARCH = "search"
