/*
 * Stores every argument of one ModalBottomSheet call and replays that call when invoked with a
 * Composer. The fields are forwarded by position in declaration order, so adding or reordering one
 * must follow ModalBottomSheet's parameter order.
 */
package map.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Restart callback that runs ModalBottomSheet again on recomposition
class ThumbContentLambda(
    val enabled: Boolean,
    val colors: Modifier,
    val interactionSource: WindowInsets,
    val trackStart: Dp,
    val trackEnd: Dp,
    val isPressed: Boolean,
    val controller: MapSheetState,
    val thumbSize: Dp,
    val shape: Shape,
    val minWidth: Color,
    val maxWidth: Color,
    val elevation: Dp,
    val content: @Composable () -> Unit,
    val modifier: @Composable ColumnScope.() -> Unit,
    val flags: Int, val flagsMask: Int, val extraFlags: Int
): kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    /**
     * The changed argument from the caller is not used, and the stored flags are forwarded
     * instead.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // The first flags word gets its lowest bit set before updateChangedFlags, the second word
        // goes through updateChangedFlags unchanged, and extraFlags is passed as stored.
        map.screen.ModalBottomSheet(
            enabled,
            colors,
            interactionSource,
            trackStart,
            trackEnd,
            isPressed,
            controller,
            thumbSize,
            shape,
            minWidth,
            maxWidth,
            elevation,
            content,
            modifier,
            composer,
            updateChangedFlags(flags or 1),
            updateChangedFlags(flagsMask),
            extraFlags
        )
    }
}
