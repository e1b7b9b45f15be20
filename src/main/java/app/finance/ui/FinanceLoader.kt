/*
 * Loads the paged finance list into the view model's state. The repository's paging flow is cached
 * in the view model's scope and emitted into the state's existing items flow. Only after that
 * completes is a read-only view of the flow written back through reduce.
 */
package app.finance.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.elvemex.halal.finance_feature.FinanceScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll

internal class FinanceLoader(
    private val viewModel: FinanceScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(viewModel)

    suspend fun load(viewModel: FinanceScreenViewModel) {
        // cachedIn shares one paging stream among collectors for as long as viewModelScope is
        // alive.
        val financeFlow = viewModel.apiRepository.getFinance().cachedIn(viewModel.viewModelScope)
        // The state must already hold a MutableStateFlow here; any other flow type makes this cast
        // throw.
        val financeItems = viewModel.state.value.financeItems as MutableStateFlow
        // emitAll suspends until financeFlow completes, so the reduce below runs only after
        // that.
        financeItems.emitAll(financeFlow)
        val readonlyItems = financeItems.asStateFlow()
        viewModel.reduce { it.copy(financeItems = readonlyItems) }
    }
}
