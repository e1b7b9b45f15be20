package app.finance.ui

import androidx.paging.PagingData
import app.viewmodel.UiState
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse
import com.elvemex.halal.halal_component.shared_model.network.FinanceItem
import kotlinx.coroutines.flow.StateFlow
import mode.FinanceMode

/**
 * The finance screen: the paged banks with their products, the list mode and the finance banners
 * (held under banks, as BanksLoadedReducer sets them).
 */
data class FinanceState(
    val financeItems: StateFlow<PagingData<FinanceItem>>,
    val mode: FinanceMode,
    val banks: List<BannerResponse>,
) : UiState
