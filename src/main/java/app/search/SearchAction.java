/*
 * Common base type for search screen events such as LoadData and SortAction.
 */
package app.search;

import app.viewmodel.UiEvent;
import search.SearchScreenEvent;

public abstract class SearchAction implements SearchScreenEvent { }
