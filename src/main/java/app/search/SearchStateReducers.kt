package app.search

import search.SearchScreenState

/** Reducers of the search screen's state. */
object SearchStateReducers {
    /** A search has ended, whichever way: the loader is hidden. */
    val onSearchCompleted: (SearchScreenState) -> SearchScreenState = { it.copy(isLoading = false) }
}
