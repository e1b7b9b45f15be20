@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package map.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the sheet surface: the optional drag handle followed by [content], which receives the
 * sheet size and how far the sheet is currently open.
 */
@Composable
fun BottomSheetContent(
    sheetHeight: Dp,
    dragHandle: (@Composable () -> Unit)?,
    density: Density,
    peekHeight: Dp,
    halfHeight: Dp,
    content: @Composable (Dp, Dp, Float, Boolean) -> Unit,
    sheetWidth: Dp,
    sheetState: MapSheetState,
    scope: CoroutineScope,
) {
    Column(modifier = Modifier.height(sheetHeight)) {
        if (dragHandle != null) {
            val expandLabel = stringResource(androidx.compose.material3.R.string.m3c_bottom_sheet_expand_description)
            val dismissLabel = stringResource(androidx.compose.material3.R.string.m3c_bottom_sheet_dismiss_description)
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics(mergeDescendants = true) {
                        // Merged semantics expose the handle and both actions as one accessibility
                        // node.
                        expand(
                            expandLabel,
                            SheetActionLambda(scope, sheetState, 1),
                        )
                        dismiss(
                            dismissLabel,
                            SheetActionLambda(scope, sheetState, 2),
                        )
                    },
            ) {
                dragHandle()
            }
        }

        // Before the offset is known it counts as 0, meaning the sheet is treated as fully open.
        val offset = sheetState.anchoredDraggableState.offset ?: 0f
        val visibleHeight = sheetHeight - with(density) { offset.toDp() }
        // Progress between the peek and half heights; above the half height it is measured
        // between the half height and the full sheet height instead.
        val halfProgress = (visibleHeight - peekHeight) / (halfHeight - peekHeight)
        // Example: sheet 800, peek 100, half 400, offset 200 gives visible 600 and halfProgress
        // 500/300 ≈ 1.67, so progress is (600-400)/(800-400) = 0.5. halfHeight must differ from
        // peekHeight.
        val progress = if (halfProgress <= 1f) {
            halfProgress
        } else {
            (visibleHeight - halfHeight) / (sheetHeight - halfHeight)
        }
        // The flag tells content whether progress is on the peek-to-half range (true) or the
        // half-to-full range.
        content(sheetHeight, sheetWidth, progress, halfProgress <= 1f)
    }
}
