package app.search

import com.elvemex.halal.halal_component.halal_api.result.Result

class ApplyBannersState(
    private val result: Result<*>
) : (SearchState) -> SearchState {
    /**
     * Callers must pass a Result.Success, otherwise this throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SearchState): SearchState = state.copy(
        banners = (result as Result.Success<*>).value as List<Nothing>
    )
}
