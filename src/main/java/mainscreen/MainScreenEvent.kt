package mainscreen

import app.viewmodel.UiEvent

/** What the home screen sends its view model. */
sealed interface MainScreenEvent : UiEvent

/**
 * The home screen's events: the first load, a pull-to-refresh, the request for another city and
 * the request for the halal tooltip.
 */
enum class MainScreenEvents : MainScreenEvent { load, refresh, selectCity, showHalalTooltip }
