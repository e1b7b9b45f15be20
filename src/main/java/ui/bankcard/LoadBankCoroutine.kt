/*
 * Runs as a suspend lambda over a CoroutineScope: it asks the view model's repository for one bank
 * by id and passes a success to the model's reducer.
 */
package ui.bankcard

import com.elvemex.halal.finance_feature.bank_card.BankCardScreenViewModel
import com.elvemex.halal.halal_component.halal_api.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Loads the bank and puts it into the screen state on success
class LoadBankCoroutine(
    private val model: BankCardScreenViewModel,
    private val bankId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On Failure nothing happens, so the previous screen state stays.
        when (val result = model.repository.getBank(bankId)) {
            is Result.Failure<*> -> Unit
            is Result.Success -> model.reduce { BankCardScreenState(result.value) }
        }
    }
}
