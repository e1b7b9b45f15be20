/*
 * Fetches the main-page banners from the view model's repository and passes a successful result to
 * the view model's reducer as a state update, while a failure is only logged. BannersLoader wraps
 * this as a suspend function of a CoroutineScope, so it can be launched as a coroutine body.
 */
package main_screen

import android.util.Log
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.BannerTypes
import com.elvemex.halal.main_screen.MainScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadBanners(viewModel: MainScreenViewModel) {

    val response = viewModel.apiRepository.getBanners(BannerTypes.MAIN_PAGE)
    // A result that is neither Failure nor Success falls through both branches and changes
    // nothing.
    if (response is Result.Failure<*>) {
        Log.d("BUNNERS", "${response.error}")
    } else if (response is Result.Success<*>) {
        viewModel.reduce(BannersStateUpdate(viewModel, response))
    }
}

/** Loads the home screen's banners as a coroutine of the view model. */
class BannersLoader(
    private val viewModel: MainScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and loading runs entirely in loadBanners.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadBanners(viewModel)
}
