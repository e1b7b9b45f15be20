package finance

import app.viewmodel.UiEvent

/** What the finance screen sends its view model. */
sealed interface FinanceEvent : UiEvent

/** Loads the finance list and the finance banners. */
data object FinanceInitEvent : FinanceEvent
