/*
 * Builds the Scaffold body. The scaffold's inner padding goes to PullRefreshColumn, whose refresh
 * gesture calls viewModel.refresh(), and the grid from PullRefreshContent is drawn inside it. The
 * screen state and click callback pass through unchanged.
 */
package app.services.screen

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.elvemex.halal.services_screen.ServicesScreenViewModel

internal fun ScaffoldContent(
    viewModel: ServicesScreenViewModel,
    padding: Float,
    listState: LazyGridState,
    state: MutableState<State>,
    context: Context,
    onCategoryClick: (String, String) -> Unit
): @Composable (PaddingValues) -> Unit {
    return { innerPadding ->
        PullRefreshColumn(
            paddingValues = innerPadding,
            onRefresh = { viewModel.refresh() },
            content = PullRefreshContent(padding, listState, state, viewModel, context, onCategoryClick)
        )
    }
}
