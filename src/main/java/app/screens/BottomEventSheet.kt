package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import com.elvemex.halal.bottom_event_feature.BottomEventSheetContent
import com.elvemex.halal.bottom_event_feature.BottomEventViewModel
import events.AuthEvent
import events.CitySelectEvent
import events.NoneEvent

/**
 * The app-wide event layer in the root scaffold's sheet (ScreenContentLambda kind 0 as an ordinary
 * composable): a sign-in prompt or city-picker event opens the sheet with its content, and
 * the review notice and every error show on the scaffold's snackbar host (EventDispatchLambda).
 * The sheet hides when the model is dismissed; a sheet swiped away dismisses the model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomEventSheet(model: BottomEventViewModel, scaffoldState: BottomSheetScaffoldState, onAction: () -> Unit) {
    val scope = rememberCoroutineScope()
    val sheet = scaffoldState.bottomSheetState
    val layoutState = model.eventFlow.collectAsState(NoneEvent.instance)
    val visible by model.visible.collectAsState()
    LaunchedEffect(model) {
        // Only the events BottomEventSheetContent draws open the sheet; the others (the review
        // notice, the halal tooltip) leave it closed.
        model.eventFlow.collect { event ->
            EventDispatchLambda(0, scope, scaffoldState.snackbarHostState) { if (event is AuthEvent || event is CitySelectEvent) sheet.expand() }(event)
        }
    }
    LaunchedEffect(model) {
        val onError = EventDispatchLambda(1, scope, scaffoldState.snackbarHostState)
        model.stateFlow.collect { onError(it) }
    }
    LaunchedEffect(visible) { if (!visible) sheet.hide() }
    LaunchedEffect(sheet) {
        snapshotFlow { sheet.currentValue }.collect { if (it == SheetValue.Hidden) BottomEventClearLambda(0, model)() }
    }
    if (visible) {
        Column(
            modifier = Modifier.clip(BottomSheetDefaults.ExpandedShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Surface reuses the expanded sheet shape, so its outline matches the clip on the
            // enclosing column.
            Surface(
                shape = BottomSheetDefaults.ExpandedShape,
                color = MaterialTheme.colorScheme.surfaceContainerLow,
                tonalElevation = BottomSheetDefaults.Elevation,
            ) {
                BottomEventSheetContent(layoutState, LocalFocusManager.current, model, scope, onAction)
            }
        }
    }
}
