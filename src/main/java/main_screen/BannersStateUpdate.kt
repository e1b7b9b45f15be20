package main_screen

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.main_screen.MainScreenViewModel

internal class BannersStateUpdate(
    private val viewModel: MainScreenViewModel,
    private val result: Result,
) : Function1<SettingsState, SettingsState> {

    /**
     * Precondition: result must be Result.Success holding banners, or the casts throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(oldState: SettingsState): SettingsState {
        // The feedback flag is cleared before the banners are replaced.
        viewModel.state.value.feedback.value = false
        return oldState.copy(banners = (result as Result.Success).value as List<BannerResponse>, null)
    }
}
