package app.search

import search.SearchScreenState

// The search screen emits no effects, so the handler can never be reached.
val effectHandler: (Nothing) -> Unit = {
            effect -> when (effect) {
        else -> {}
    }
    }

/**
 * Only hides the sort sheet; every other field is kept.
 */
val stateReducer: SearchScreenState.() -> SearchScreenState =
        { copy(isSortSheetVisible = false) }
