/*
 * Copies a successful result's category list into state and clears the loader flag; the list cast
 * is unchecked, so its elements aren't verified.
 */
package app.services.screen

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.CategoryResponse

class CategoriesLoadedReducer(
    private val result: Result<*>
): (State) -> State {

    override operator fun invoke(state: State): State {

        return state.copy(
            categories = (result as Result.Success<*>).value as List<CategoryResponse>,
            categoryLoader = false
        )
    }
}
