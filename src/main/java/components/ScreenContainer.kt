package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * A screen's content inside the scaffold's padding. onAction runs once each time the screen
 * enters composition (its load), not on recomposition.
 */
@Composable
fun ScreenContainer(innerPadding: PaddingValues, onAction: () -> Unit, content: @Composable () -> Unit) {
    LaunchedEffect(Unit) { onAction() }
    Box(Modifier.fillMaxSize().padding(innerPadding)) {
        content()
    }
}
