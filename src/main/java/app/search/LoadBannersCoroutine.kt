/*
 * Fetches main-page banners from the view model's repository and, on success, reduces them into
 * screen state through ApplyBannersState; a failure is only logged at debug level and leaves state
 * unchanged.
 */
package app.search

import android.util.Log
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.BannerTypes
import com.elvemex.halal.search_screen.SearchScreenViewModel

class LoadBannersCoroutine(
    private val viewModel: SearchScreenViewModel
) {

    suspend fun run() {
        val result = viewModel.apiRepository.getBanners(
            BannerTypes.MAIN_PAGE
        )

        if (result is Result.Failure<*>) {
            Log.d("BUNNERS", result.error.toString())
            return
        }

        if (result is Result.Success) {
            viewModel.reduce(ApplyBannersState(result))
        }
    }
}
