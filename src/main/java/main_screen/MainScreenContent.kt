/*
 * Builds the main screen frame: a Scaffold with the top bar, a snackbar host and a transparent
 * container. The transparent container lets the background image drawn inside ScaffoldContent
 * show. onItemClick and the view model go to the top bar. Everything except onItemClick and
 * snackbarHostState is forwarded to ScaffoldContent along with the Scaffold's inner padding.
 */
package main_screen

import app.theme.ExtendedColorScheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import dimensions.Dimensions.bottomBarPadding
import com.elvemex.halal.main_screen.MainScreenViewModel

/**
 * onItemClick and onServiceClick share a (String, String) signature but are separate: the first
 * serves the top bar and the second the grid sections.
 */
@Composable
fun MainScreenContent(
    onItemClick: (String, String) -> Unit,
    viewModel: MainScreenViewModel,
    snackbarHostState: SnackbarHostState,
    background: Painter,
    itemWidth: Dp,
    gridState: LazyGridState,
    uiState: State<MainScreenState>,
    screenData: ExtendedColorScheme,
    onFilter: () -> Unit,
    onServiceClick: (String, String) -> Unit,
    onCategory: (ServiceGroup) -> Unit,
    onOpenMap: () -> Unit
) {
    // The snackbar host is lifted by the same bottomBarPadding that the grid applies at its
    // bottom.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { MainTopBar(onItemClick, viewModel) },
        snackbarHost = { SnackbarHost(snackbarHostState, Modifier.padding(bottom = bottomBarPadding)) },
        containerColor = Color.Transparent
    ) { innerPadding ->
        ScaffoldContent(
            background = background,
            viewModel = viewModel,
            padding = innerPadding,
            itemWidth = itemWidth,
            gridState = gridState,
            uiState = uiState,
            screenData = screenData,
            onFilter = onFilter,
            onServiceClick = onServiceClick,
            onCategory = onCategory,
            onOpenMap = onOpenMap
        )
    }
}
