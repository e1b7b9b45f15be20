package app.services.component

import com.elvemex.halal.halal_component.halal_api.result.Result

internal class ApplyResultState(
    val result: Result<*>
) : (ServicesCategoryState) -> ServicesCategoryState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ServicesCategoryState): ServicesCategoryState {
        // Precondition: result must be a Result.Success, or the cast throws. FetchBannersJob
        // builds this only on success.
        return p1.copy(banners = (result as Result.Success<*>).value as List<Nothing>)
    }
}
