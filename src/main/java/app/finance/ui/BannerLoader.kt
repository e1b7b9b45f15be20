package app.finance.ui

import android.util.Log
import com.elvemex.halal.finance_feature.FinanceScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.BannerTypes

internal object BannerLoader {
    suspend fun load(viewModel: FinanceScreenViewModel) {
        val result = viewModel.apiRepository.getBanners(BannerTypes.FINANCE_PAGE)
        // A failure is only logged and leaves banks unchanged; only a Success reaches the reducer.
        if (result is Result.Failure) {
            Log.d("BUNNERS", result.error.toString())
        } else if (result is Result.Success) {
            viewModel.setState(BanksLoadedReducer(result))
        }
    }
}
