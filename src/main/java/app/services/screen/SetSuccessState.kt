package app.services.screen

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.CategoryResponse

/**
 * Precondition: result is Result.Success, otherwise the cast throws.
 */
internal fun SetSuccessState(result: Result<List<CategoryResponse>>): State.() -> State {
    return {
        copy(
            categories = (result as Result.Success).value
        )
    }
}
