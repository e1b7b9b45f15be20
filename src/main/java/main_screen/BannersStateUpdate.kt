/*
 * Builds a reducer step that clears the view model's refreshing flag as a side effect and returns
 * a copy of the old state with the banner list taken from a successful result.
 */
package main_screen

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse
import com.elvemex.halal.main_screen.MainScreenViewModel

internal class BannersStateUpdate(
    private val viewModel: MainScreenViewModel,
    private val result: Result<*>,
) : Function1<MainScreenState, MainScreenState> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(oldState: MainScreenState): MainScreenState {
        // The refreshing flag is cleared before the banners are replaced.
        viewModel.state.value.refreshing.value = false
        // The cast requires a Success result, which loadBanners guarantees by checking the type
        // first.
        return oldState.copy(banners = (result as Result.Success).value as List<BannerResponse>, false)
    }
}
