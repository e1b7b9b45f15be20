package app.services.screen

import com.elvemex.halal.halal_component.halal_api.result.Result

class CategoriesLoadedReducer(
    private val result: Result
): (State) -> State {

    /**
     * The result must be a Result.Success; any other result fails the cast.
     */
    override operator fun invoke(state: State): State {

        return state.copy(
            categories = (result as Result.Success).value,
            isCategoriesLoading = false
        )
    }
}
