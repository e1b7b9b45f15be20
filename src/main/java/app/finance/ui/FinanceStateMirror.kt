/*
 * Copies the theme mode saved in the settings repository into the view model's themeMode.
 */
package app.finance.ui

import com.elvemex.halal.finance_feature.FinanceScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FinanceStateMirror(
    private val viewModel: FinanceScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sync(viewModel)

    companion object {
        // FinanceScreen calls this directly on resume; invoke runs the same sync for the
        // constructed view model.
        suspend fun sync(viewModel: FinanceScreenViewModel) {
            val uiMode = viewModel.themeMode
            val currentMode = viewModel.settingsRepository.loadThemeState()
            uiMode.value = currentMode.value
        }
    }
}
