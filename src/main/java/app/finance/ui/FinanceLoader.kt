package app.finance.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elvemex.halal.finance_feature.FinanceScreenViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll

internal object FinanceLoader {
    suspend fun load(viewModel: FinanceScreenViewModel) {
        // cachedIn on viewModelScope keeps loaded pages for the life of the ViewModel, so new
        // collectors get them without reloading.
        val financeFlow = viewModel.apiRepository.getFinance().cachedIn(viewModel.viewModelScope)
        val financeItems = viewModel.state.value.financeItems
        // emitAll suspends until financeFlow completes, so the setState below runs only after
        // that.
        financeItems.emitAll(financeFlow)
        val readonlyItems = viewModel.state.value.financeItems.asStateFlow()
        viewModel.setState { copy(financeItems = readonlyItems) }
    }
}
