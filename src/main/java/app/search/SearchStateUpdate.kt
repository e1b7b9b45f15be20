/*
 * Reducer whose kind selects the change: kind 0 copies keyword and facility type from a LoadData
 * into the filter, and any other kind copies the sort parameter from a SortAction.
 */
package app.search

import search.SearchScreenState

class SearchStateUpdate(
    private val kind: Int,
    private val source: SearchAction
) : (SearchScreenState) -> SearchScreenState {

    fun reduce(state: SearchScreenState): SearchScreenState =
        when (kind) {
            // source must match kind, or the cast throws.
            0 -> {
                state.copy(
                    filter = state.filter.copy(
                        keyword = (source as LoadData).keyword,
                        facilityType = source.facilityType
                    )
                )
            }

            else -> state.copy(sortParameter = (source as SortAction).sortParameter)
        }

    override fun invoke(state: SearchScreenState): SearchScreenState = reduce(state)

}
