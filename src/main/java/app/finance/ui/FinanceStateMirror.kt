package app.finance.ui

import com.elvemex.halal.finance_feature.FinanceScreenViewModel

internal object FinanceStateMirror {
    suspend fun sync(viewModel: FinanceScreenViewModel) {
        val uiMode = viewModel.themeMode
        val currentMode = viewModel.settingsRepository.loadThemeState()
        // Copies the saved theme into themeMode, which FinanceScreen reads to decide isDark.
        uiMode.value = currentMode.value
    }
}
