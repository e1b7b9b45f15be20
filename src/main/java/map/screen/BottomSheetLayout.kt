/*
 * Lays out the sheet in whatever space its modifier is given. The maximum constraints become the
 * sheet's height and width, and a surface is placed at the bottom of that space. The surface is
 * shifted down by the drag state's offset, takes part in nested scrolling and accepts vertical
 * drags while gestures are enabled. flexBottomSheetAnchors gets the same state with the measured
 * height and the peek and half heights. The surface's body is BottomSheetContent, which turns that
 * offset into the progress handed to the caller's content.
 */
package map.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * Sheet shown by the screen's animated visibility: a surface aligned to the bottom of the
 * available space that is moved and dragged through [MapSheetState].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BottomSheetLayout(
    modifier: Modifier,
    density: Density,
    contentPadding: PaddingValues,
    sheetState: MapSheetState,
    nestedScrollConnection: NestedScrollConnection,
    gesturesEnabled: Boolean,
    peekHeight: Dp,
    halfHeight: Dp,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    dragHandle: (@Composable () -> Unit)?,
    content: @Composable (Dp, Dp, Float, Boolean) -> Unit,
    scope: CoroutineScope,
) {
    BoxWithConstraints(modifier = modifier) {
        // Pixel constraints are converted to Dp, so 2400 px at density 3 gives 800.dp. This full
        // available height is passed both to the anchors and to BottomSheetContent.
        val sheetHeight = with(density) { constraints.maxHeight.toDp() }
        val sheetWidth = with(density) { constraints.maxWidth.toDp() }
        Surface(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .offset {
                    // The offset is read inside the lambda form of offset, so drag changes move
                    // the surface at placement without recomposing it. requireOffset throws if the
                    // state has no offset yet, so anchors must be in place before placement. The
                    // pixel value is rounded, so 412.6 becomes 413.
                    IntOffset(0, sheetState.anchoredDraggableState.requireOffset().roundToInt())
                }
                .nestedScroll(nestedScrollConnection)
                .anchoredDraggable(
                    state = sheetState.anchoredDraggableState,
                    orientation = Orientation.Vertical,
                    enabled = gesturesEnabled,
                )
                .flexBottomSheetAnchors(sheetState, density, sheetHeight, peekHeight, halfHeight),
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
        ) {
            // Progress is computed from the same height and offset. With height 800.dp, peek
            // 100.dp, half 400.dp and an offset of 550.dp, the visible 250.dp gives 0.5 with the
            // flag true. At 600.dp visible the progress is (600 − 400) / (800 − 400) = 0.5 with
            // the flag false.
            BottomSheetContent(
                sheetHeight,
                dragHandle,
                density,
                peekHeight,
                halfHeight,
                content,
                sheetWidth,
                sheetState,
                scope,
            )
        }
    }
}
