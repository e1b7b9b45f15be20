/*
 * Fetches the service-page banners through the view model's repository and turns the result into
 * state changes and one-off effects. A success is handed to SetSuccessState. Each failure kind
 * first resets the banner list and loader flag through a shared ServicesActionFactory instance,
 * then runs a message effect built from the failure.
 */
package app.services.screen

import android.util.Log
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.BannerTypes
import com.elvemex.halal.services_screen.ServicesScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BannersLoader(private val viewModel: ServicesScreenViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val response = viewModel
            .repository
            .getBanners(BannerTypes.SERVICE_PAGE)

        // A response that matches none of the three branches leaves state and effects untouched.
        when(response) {

            is Result.Success -> {

                viewModel.reduce(SetSuccessState(result = response))
            }

            is Result.Failure.Error -> {

                Log.d("BUNNERS", "${response.error}")
                viewModel.reduce(ServicesActionFactory.clearBanners)
                viewModel.runEffect(ErrorMessageProvider(result = response))
            }

            is Result.Failure.HttpError -> {

                Log.d("BUNNERS", "${response.error}")
                viewModel.reduce(ServicesActionFactory.clearBannersError)
                viewModel.runEffect(HttpErrorMessageProvider(result = response))
            }
        }
    }
}
