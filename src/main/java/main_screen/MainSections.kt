package main_screen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.theme.MainScreenData
import com.elvemex.halal.halal_component.shared_model.network.FacilityType

/**
 * The home menu: the services tile opens the catalogue, the cafes tile the cafes' category, the
 * mosques card (with the next prayer) the mosques group.
 */
@Composable
fun LazyGridItemScope.MainSections(
    screenData: MainScreenData,
    itemWidth: Dp,
    onFilter: () -> Unit,
    onServiceClick: (String, String) -> Unit,
    onCategory: (ServiceGroup) -> Unit,
    onOpenMap: () -> Unit,
    uiState: State<MainScreenState>
) {
    MenuListContent(
        theme = screenData,
        itemSpacing = itemWidth,
        onMenuItemClick = onFilter,
        onPrayerSelected = { kind, onKind -> onKind(kind) },
        onCityClick = { onCategory(ServiceGroup.MOSQUE) },
        onMosqueMenuClick = { onServiceClick("", FacilityType.CAFE.name) },
        prayersState = uiState
    )(this)
}
