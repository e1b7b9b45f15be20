package bankcard

import app.viewmodel.UiEvent

/** What the bank card screen sends its view model. */
sealed interface BankCardEvent : UiEvent

/** Loads the bank with this id. */
data class LoadBankEvent(@JvmField val bankId: String) : BankCardEvent
