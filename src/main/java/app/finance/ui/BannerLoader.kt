/*
 * Fetches the finance-page banners through the view model's repository. A success is passed to
 * BanksLoadedReducer, which puts the list into the state's banks. A failure is only logged.
 */
package app.finance.ui

import android.util.Log
import com.elvemex.halal.finance_feature.FinanceScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.BannerTypes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BannerLoader(
    private val viewModel: FinanceScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and loads into the view model given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = load(viewModel)

    suspend fun load(viewModel: FinanceScreenViewModel) {
        val result = viewModel.apiRepository.getBanners(BannerTypes.FINANCE_PAGE)
        if (result is Result.Failure<*>) {
            Log.d("BUNNERS", result.error.toString())
        } else if (result is Result.Success) {
            viewModel.reduce(BanksLoadedReducer(result))
        }
    }
}
