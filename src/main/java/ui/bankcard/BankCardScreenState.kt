package ui.bankcard

import app.viewmodel.UiState
import com.elvemex.halal.halal_component.shared_model.network.BankDto

/** The bank card screen: the bank once loaded, else null. */
data class BankCardScreenState(val bank: BankDto?) : UiState
