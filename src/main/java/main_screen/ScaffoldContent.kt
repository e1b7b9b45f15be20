/*
 * Draws the background painter across the whole screen, then emits a pull-to-refresh box holding
 * the main grid. A pull sends MainScreenEvents.refresh to the view model. The Boolean the box
 * hands its content is passed to PullRefreshContent as refreshing. The Scaffold's inner padding
 * goes to the box as paddingValues rather than to the background image.
 */
package main_screen

import app.theme.ExtendedColorScheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.elvemex.halal.main_screen.MainScreenViewModel
import app.catalog.ViewUtils.Companion.PullRefreshBox
import mainscreen.MainScreenEvents

@Composable
fun ScaffoldContent(
    background: Painter,
    viewModel: MainScreenViewModel,
    padding: PaddingValues,
    itemWidth: Dp,
    gridState: LazyGridState,
    uiState: State<MainScreenState>,
    screenData: ExtendedColorScheme,
    onFilter: () -> Unit,
    onServiceClick: (String, String) -> Unit,
    onCategory: (ServiceGroup) -> Unit,
    onOpenMap: () -> Unit
) {
    // Crop keeps the picture's aspect ratio while covering the whole area and trims what
    // overflows, unlike the stretched FillBounds images on the cards.
    Image(
        painter = background,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    // The refresh only sends an event. Whatever the view model does with it is not awaited here.
    PullRefreshBox(
        paddingValues = padding,
        onRefresh = { viewModel.sendEvent(MainScreenEvents.refresh) }
    ) { refreshing ->
        PullRefreshContent(
            refreshing = refreshing,
            itemWidth = itemWidth,
            gridState = gridState,
            uiState = uiState,
            screenData = screenData,
            viewModel = viewModel,
            onFilter = onFilter,
            onServiceClick = onServiceClick,
            onCategory = onCategory,
            onOpenMap = onOpenMap
        )
    }
}
