package app.viewmodel

/** An input a screen sends its view model. */
interface UiEvent

/** What a screen draws; a view model holds one as its state. */
interface UiState

/** A one-off output of a view model, such as a message or a navigation. */
interface UiEffect
