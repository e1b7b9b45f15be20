/*
 * Assembles the whole services screen: a white full-size Scaffold lifted by the bottom bar
 * padding, with ServicesTopBar above and the body from ScaffoldContent. Two click callbacks stay
 * separate: onCategoryClick, typed with FacilityType, goes to the top bar, while onItemClick,
 * which takes the type as a String, reaches the grid cells.
 */
package app.services.screen

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.elvemex.halal.services_screen.ServicesScreenViewModel
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dimensions.Dimensions
import com.elvemex.halal.halal_component.shared_model.network.FacilityType

internal fun ServicesScreenContent(
    onRetry: () -> Unit,
    onCategoryClick: (String, FacilityType) -> Unit,
    viewModel: ServicesScreenViewModel,
    padding: Float,
    listState: LazyGridState,
    state: MutableState<State>,
    context: Context,
    onItemClick: (String, String) -> Unit
): @Composable () -> Unit {
    return {
        // The first composition loads categories and banners once.
        LaunchedEffect(Unit) {
            // Keyed on Unit, the effect starts once each time it enters composition. When
            // firstLoad is false it does nothing, so re-entering the screen triggers no load.
            // CategoryClickAction builds an action, and the trailing call invokes it at once.
            if (state.value.firstLoad) CategoryClickAction(viewModel, 0)()
        }
        Scaffold(
            modifier = Modifier.fillMaxSize().padding(bottom = Dimensions.bottomBarPadding),
            topBar = { ServicesTopBar(onRetry, onCategoryClick, viewModel) },
            containerColor = Color.White,
            content = ScaffoldContent(viewModel, padding, listState, state, context, onItemClick)
        )
    }
}
