package app.search

/** The search screen's state under the name the search files read it by. */
typealias SearchState = search.SearchScreenState
