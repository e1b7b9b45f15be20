package main_screen

import app.viewmodel.UiState
import com.elvemex.halal.halal_component.halal_api.internal.Prayers
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen's state: the banners, whether the banners are still to come, the refreshing
 * flag of a pull-to-refresh and the prayer times of the saved city (null until they arrive).
 */
data class MainScreenState(
    val banners: List<BannerResponse>,
    val isLoading: Boolean,
    @JvmField val refreshing: MutableStateFlow<Boolean>,
    val prayers: Prayers?,
) : UiState
