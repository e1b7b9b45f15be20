package app.search;

import app.viewmodel.UiEvent;

/**
 * Base of the search screen events passed to the view model as UiEvent.
 */
public abstract class SearchAction implements UiEvent { }
