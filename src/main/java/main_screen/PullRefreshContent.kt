/*
 * Lays out the scrolling main grid with adaptive columns and 8.dp gaps both ways, and fills it
 * through MainGridContent. The refreshing flag comes from the pull-refresh box in ScaffoldContent.
 * It turns off user scrolling and is forwarded to the grid content for the header. The scroll
 * position lives in gridState, which the caller owns.
 */
package main_screen

import app.theme.ExtendedColorScheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elvemex.halal.main_screen.MainScreenViewModel
import dimensions.Dimensions.bottomBarPadding

@Composable
fun PullRefreshContent(
    refreshing: Boolean,
    itemWidth: Dp,
    gridState: LazyGridState,
    uiState: State<MainScreenState>,
    screenData: ExtendedColorScheme,
    viewModel: MainScreenViewModel,
    onFilter: () -> Unit,
    onServiceClick: (String, String) -> Unit,
    onCategory: (ServiceGroup) -> Unit,
    onOpenMap: () -> Unit
) {
    // Adaptive fits as many columns of at least itemWidth as the spacing allows. For example,
    // 400.dp of width with itemWidth 180.dp gives (400 + 8) / (180 + 8) = 2 columns, each (400 -
    // 8) / 2 = 196.dp wide. The bottom padding keeps the last items clear of bottomBarPadding.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(itemWidth),
        modifier = Modifier
            .background(Color.Transparent)
            .padding(bottom = bottomBarPadding)
            .fillMaxSize(),
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        // Во время обновления прокрутка отключена
        userScrollEnabled = !refreshing
    ) {
        MainGridContent(
            refreshing = refreshing,
            uiState = uiState,
            screenData = screenData,
            viewModel = viewModel,
            itemWidth = itemWidth,
            onFilter = onFilter,
            onServiceClick = onServiceClick,
            onCategory = onCategory,
            onOpenMap = onOpenMap
        )
    }
}
