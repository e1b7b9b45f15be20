/*
 * Loads the banners for the category screen as a suspend job. It picks a banner type from the
 * facility type, asks the view model's repository for those banners and, on success, writes them
 * into the state through ApplyResultState. A failure is only logged at debug level and leaves the
 * current banners as they are.
 */
package app.services.component

import android.util.Log
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.BannerTypes
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FetchBannersJob(
    val facilityType: FacilityType,
    private val viewModel: ServicesCategoryViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // CAFE maps to CAFE_PAGE; every other facility type falls back to SERVICE_PAGE.
        val bannerTypes =
            facilityType.takeIf { it == FacilityType.CAFE }?.let { BannerTypes.CAFE_PAGE }
                ?: BannerTypes.SERVICE_PAGE
        viewModel.apiRepository.getBanners(bannerTypes).let { response ->
            when (response) {
                is Result.Failure<*> -> Log.d("BUNNERS", response.error.toString())
                is Result.Success -> {
                    viewModel.reduce(ApplyResultState(result = response))
                }
            }
        }
    }
}
