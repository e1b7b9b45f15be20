package main_screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A thin bar above the banners while a pull-to-refresh runs or the first banners are loading. */
@Composable
fun MainHeader(refreshing: Boolean, uiState: State<MainScreenState>) {
    if (refreshing || uiState.value.isLoading) {
        LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(4.dp))
    } else {
        Spacer(Modifier.height(4.dp))
    }
}
