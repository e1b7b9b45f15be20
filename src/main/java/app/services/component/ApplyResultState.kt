/*
 * A reducer that returns a copy of the category state whose banner list is the value of the held
 * Success result.
 */
package app.services.component

import com.elvemex.halal.halal_component.halal_api.result.Result
import services.ServicesCategoryState

internal class ApplyResultState(
    val result: Result<*>
) : (ServicesCategoryState) -> ServicesCategoryState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ServicesCategoryState): ServicesCategoryState {
        return state.copy(banners = (result as Result.Success<*>).value as List<Nothing>)
    }
}
