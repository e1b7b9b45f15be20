/*
 * Reducer copying a result's banner list into search screen state; the result must be a Success,
 * or the cast throws.
 */
package app.search

import com.elvemex.halal.halal_component.halal_api.result.Result
import search.SearchScreenState

class ApplyBannersState(
    private val result: Result<*>
) : (SearchScreenState) -> SearchScreenState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SearchScreenState): SearchScreenState = state.copy(
        banners = (result as Result.Success<*>).value as List<Nothing>
    )
}
