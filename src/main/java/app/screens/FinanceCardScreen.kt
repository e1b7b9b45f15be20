package app.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import bankcard.BankCardList
import bankcard.BankCardScreen
import com.elvemex.halal.finance_feature.bank_card.BankCardScreenViewModel

/**
 * The bank card (route home/finance_card?bank_id=). onOpen gets a tapped product's detailed text
 * and title (the description route), onBack leaves the card.
 */
@Composable
fun FinanceCardScreen(
    bankId: String,
    onOpen: (String, String) -> Unit,
    onBack: () -> Unit,
    viewModel: BankCardScreenViewModel = viewModel(),
) {
    BankCardScreen(bankId, viewModel, { BankCardList(viewModel.state.value, onOpen) }, onBack)
}
