package ui

import app.cityselect.ScreenState

/** Puts the typed keyword into the city picker's state. */
class KeywordReducer(private val keyword: String, kind: Int) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState =
        ScreenState(state.selectedCity, keyword, state.cityList, state.isLoading)
}
