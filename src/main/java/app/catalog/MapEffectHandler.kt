/*
 * Builds two callbacks for the map screen. The first takes a permission-result map: any grant sets
 * distance sorting; otherwise it stores the fallback sort and launches PermissionSettingsRequest
 * in the given scope. The second dispatches MapAction effects: map updates and marker content each
 * launch a coroutine, feedback navigation calls onNavigate synchronously with the effect's id, and
 * anything else is ignored. Nothing runs until a returned lambda is invoked.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.catalog

import android.content.Context
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import map.screen.EmptySuspendLambda
import map.screen.MapAction
import map.screen.MapLoadSuspendLambda
import map.screen.MapScreenSingleton
import map.screen.MapSheetState
import map.screen.NavigateToFeedbackCreate
import map.screen.SheetShowPartCoroutine
import map.screen.ShowMarkerContent
import map.screen.UpdateMap
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import org.osmdroid.views.MapView
import androidx.compose.runtime.MutableState

/**
 * An empty permissions map (an interrupted request) counts as not granted; any single grant
 * counts as granted.
 */
internal fun MapEffectHandler(
    onPermissionDeniedSort: SortParameter,
    coroutineScope: CoroutineScope,
    sortParam: MutableState<SortParameter>,
    sheetState: SheetState,
    snackbarHostState: SnackbarHostState,
    context: Context,
    permissionGranted: MutableState<Boolean>,
): (Map<*, Boolean>) -> Unit = { permissionsMap ->
    val granted = permissionsMap.values.any { it }
    if (granted) {
        sortParam.value = SortParameter.DISTANCE
    } else {
        // The fallback sort is stored before the launch, so it applies without waiting for the
        // sheet or the snackbar.
        sortParam.value = onPermissionDeniedSort
        coroutineScope.launch(
            block = PermissionSettingsRequest(
                sheetState,
                snackbarHostState,
                context,
                permissionGranted,
            ),
        )
    }
}

/**
 * Shares its name with the permission handler, so Kotlin picks between the two by the argument
 * list.
 */
internal fun MapEffectHandler(
    coroutineScope: CoroutineScope,
    onNavigate: (Any?) -> Unit,
    viewModel: MapScreenViewModel,
    mapController: MapView,
    refreshRequestId: MutableState<Any?>,
    sortParam: MutableState<*>,
    sheetState: MapSheetState,
): (MapAction) -> Unit = { effect ->
    when (effect) {
        is UpdateMap -> coroutineScope.launch(
            block = MapLoadSuspendLambda(viewModel, effect, mapController, refreshRequestId, sortParam, null) as suspend CoroutineScope.() -> Unit,
        )

        is ShowMarkerContent -> coroutineScope.launch { SheetShowPartCoroutine(sheetState)() }

        // Matched by equality with the singleton rather than by type, unlike the is branches.
        MapScreenSingleton.INSTANCE -> coroutineScope.launch(block = EmptySuspendLambda(2, null) as suspend CoroutineScope.() -> Unit)

        is NavigateToFeedbackCreate -> onNavigate(effect.id)

        else -> Unit
    }
}
