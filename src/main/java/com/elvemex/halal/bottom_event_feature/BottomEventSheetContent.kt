package com.elvemex.halal.bottom_event_feature

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.catalog.ViewUtils
import app.cityselect.CitySelectContent
import app.screens.BottomEventActionLambda
import app.screens.delayedActionCoroutine
import com.elvemex.halal.bottom_event_feature.bottim_events.city_selector.CitySelectViewModel
import events.AuthEvent
import events.CitySelectEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bottom-event sheet's body for the bus event in [layoutState]: the sign-in prompt, whose
 * button closes the sheet and then runs [onAction] (sign-in), or the city picker, which closes the
 * sheet (focus cleared first) on back or once a city is picked. Other events draw nothing.
 */
@Composable
fun BottomEventSheetContent(
    layoutState: State<*>,
    focusManager: FocusManager,
    model: BottomEventViewModel,
    scope: CoroutineScope,
    onAction: () -> Unit,
) {
    when (layoutState.value) {
        is AuthEvent -> ViewUtils.AuthNotificationContent { scope.launch { delayedActionCoroutine(model, onAction) } }
        is CitySelectEvent -> {
            val picker = ViewUtils.hiltViewModelOf(CitySelectViewModel::class.java)
            CitySelectContent(BottomEventActionLambda(0, focusManager, model), picker.state, picker)
        }
    }
}
