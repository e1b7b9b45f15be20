// The members the map sheet's Kotlin files call on MapSheetState, handed on to its foundation AnchoredDraggableState.
@file:OptIn(ExperimentalFoundationApi::class)

package map.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The served draggable state inside [MapSheetState.state]. */
@Suppress("UNCHECKED_CAST")
val MapSheetState.anchoredDraggableState: AnchoredDraggableState<PanelMode>
    get() = state.anchoredDraggableState as AnchoredDraggableState<PanelMode>

/** MapSheetState.animateTo (static, with the last drag velocity) as a member call. */
suspend fun MapSheetState.animateTo(target: PanelMode) {
    suspendCoroutineUninterceptedOrReturn<Unit> { MapSheetState.animateTo(this, target, it) }
}

/**
 * Settles the sheet at the anchor its last drag velocity leads to, in the compiled form that
 * SheetSettleLambda calls (its continuation passed; the suspension marker while suspended).
 */
fun MapSheetState.settle(continuation: Continuation<Any?>): Any? {
    val settle: suspend () -> Any? = { anchoredDraggableState.settle(state.lastVelocity.floatValue) }
    return settle.startCoroutineUninterceptedOrReturn(continuation)
}

/** Opens the sheet fully (the drag handle's expand action). */
suspend fun MapSheetState.expand() = animateTo(PanelMode.FULL)

/**
 * Rebuilds the sheet's anchors on every size change (DraggableStateUpdater): FULL at the full
 * sheet height, BOTTOM showing the peek height and PART the half height, which is how
 * BottomSheetContent's progress and MapSheetContent's layouts read them.
 */
fun Modifier.flexBottomSheetAnchors(
    sheetState: MapSheetState,
    density: Density,
    sheetHeight: Dp,
    peekHeight: Dp,
    halfHeight: Dp,
): Modifier = onSizeChanged(DraggableStateUpdater(sheetState, density, sheetHeight, peekHeight, halfHeight))
