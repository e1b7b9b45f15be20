/*
 * Declares the finance theme gradients and the finance screen composable. The screen reads the
 * view model's state, collects its paged items for lazy rendering, and works out dark mode from
 * the stored theme or the system night flag. Once the lifecycle reaches RESUMED it re-reads the
 * saved theme from settings. A Scaffold lays out a top bar and FinanceScreenContent.
 */
package app.finance.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import dimensions.Dimensions
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import theme.ThemeConfig
import com.elvemex.halal.finance_feature.FinanceScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.FinanceItem

// Gradients used by the finance screen in dark and light theme.
val darkBackgroundGradient: Brush = Brush.verticalGradient(
    0.0f to Color(0xFF182430),
    0.16f to Color(0xFF182430),
    0.3f to Color(0xFF222E3A),
    0.95f to Color(0xFF2C3844),
    1.0f to Color(0xFF2C3844),
)

/**
 * Solid colour from the left edge to 46% of the width, then a blend into the darker end colour.
 */
val darkCardGradient: Brush = Brush.horizontalGradient(
    0.0f to Color(0xFF36424E),
    0.46f to Color(0xFF36424E),
    1.0f to Color(0xFF1E2A36),
)

/**
 * Uses the same stops as the dark background: flat to 16%, a blend to 30% and then to 95%, and
 * flat to the end.
 */
val lightBackgroundGradient: Brush = Brush.verticalGradient(
    0.0f to Color(0xFFABE7A2),
    0.16f to Color(0xFFABE7A2),
    0.3f to Color(0xFFD6FFCB),
    0.95f to Color(0xFF2AD176),
    1.0f to Color(0xFF2AD176),
)

val lightCardGradient: Brush = Brush.horizontalGradient(
    0.0f to Color(0xFFFFFFFF),
    0.46f to Color(0xFFFFFFFF),
    1.0f to Color(0xFFD3FFC8),
)

@Composable
fun FinanceScreen(viewModel: FinanceScreenViewModel = viewModel(), onBankClick: (String) -> Unit, onBack: () -> Unit) {
    val state by viewModel.state
    val listState = rememberLazyListState()
    val uiState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Paging items are collected here so the lazy list loads pages on demand.
    val financeItems = state.financeItems.collectAsLazyPagingItems()
    val coroutineScope = rememberCoroutineScope()
    val themeMode = viewModel.themeMode
    // DARK always gives dark. SYSTEM gives dark only when the night bits of uiMode equal
    // UI_MODE_NIGHT_YES. Any other mode gives light.
    var isDark = themeMode.value == ThemeConfig.DARK ||
        (themeMode.value == ThemeConfig.SYSTEM && (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)

    // LaunchedEffect keyed on Unit runs once each time this branch enters composition. Dropping
    // below RESUMED removes it and cancels it, and resuming launches the theme sync again.
    if
    (uiState.isAtLeast(Lifecycle.State.RESUMED)) {
        LaunchedEffect(Unit) {
            FinanceStateMirror.sync(viewModel)
        }
    }
    // The bottom padding keeps content clear of the bottom bar. Clicks are cast to FinanceItem so
    // that its id reaches onBankClick.
    Scaffold(
        modifier = Modifier.fillMaxSize().padding(bottom = Dimensions.bottomBarPadding),
        topBar = {
            FinanceTopBar(onNavigateUp = onBack)
        },
        content = { padding ->
            FinanceScreenContent(viewModel, listState, financeItems, viewModel.state, isDark) { onBankClick((it as FinanceItem).id) }.renderContent(padding)
        },
    )
}
