package app.search

// The search screen emits no effects, so the handler can never be reached.
val effectHandler: (Nothing) -> Unit = {
            effect -> when (effect) {
        else -> {}
    }
    }

/**
 * Only hides the sort sheet; every other field is kept.
 */
val stateReducer: SearchState.() -> SearchState =
        { copy(isSortSheetVisible = false) }
