package app.search

class SearchStateUpdate(
    private val kind: Int,
    private val source: SearchAction
) : (SearchState) -> SearchState {

    /**
     * Kind 0 requires a LoadData source and updates keyword and facility type; any other kind
     * requires a SortAction. A mismatch throws ClassCastException.
     */
    fun reduce(state: SearchState): SearchState =
        when (kind) {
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

    override fun invoke(state: SearchState): SearchState = reduce(state)

}
