package app.search

/** Reducers of the search screen's state. */
object SearchStateReducers {
    /** A search has ended, whichever way: the loader is hidden. */
    val onSearchCompleted: (SearchState) -> SearchState = { it.copy(isLoading = false) }
}
