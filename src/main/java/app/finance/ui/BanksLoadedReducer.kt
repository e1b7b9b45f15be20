/*
 * Replaces the state's banks with the list inside a successful result; a result that is not
 * Result.Success makes the cast throw.
 */
package app.finance.ui

import com.elvemex.halal.halal_component.halal_api.result.Result

class BanksLoadedReducer(val result: Result<*>) : (FinanceState) -> FinanceState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: FinanceState): FinanceState {
        return state.copy(banks = (result as Result.Success<*>).value as List<Nothing>)
    }
}
