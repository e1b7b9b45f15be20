package main_screen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.theme.ExtendedColorScheme
import com.elvemex.halal.halal_component.shared_model.network.FacilityType

/**
 * The home menu: the services tile opens the catalogue, the cafes tile the cafes' category, the
 * mosques card (with the next prayer) the mosques group.
 */
@Composable
fun LazyGridItemScope.MainSections(
    screenData: ExtendedColorScheme,
    itemWidth: Dp,
    onFilter: () -> Unit,
    onServiceClick: (String, String) -> Unit,
    onCategory: (ServiceGroup) -> Unit,
    onOpenMap: () -> Unit,
    uiState: State<MainScreenState>
) {
    MenuListContent(
        theme = screenData,
        itemWidth = itemWidth,
        onServicesClick = onFilter,
        onPrayerSelected = { kind, onKind -> onKind(kind) },
        onMosqueClick = { onCategory(ServiceGroup.MOSQUE) },
        onCafeClick = { onServiceClick("", FacilityType.CAFE.name) },
        prayersState = uiState
    )(this)
}
