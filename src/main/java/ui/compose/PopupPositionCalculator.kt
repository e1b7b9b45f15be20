package ui.compose

import androidx.compose.ui.window.PopupLayout
import common.intOffset
import common.roundToPixel
import geometry.offsetX
import geometry.offsetY
import kotlin.jvm.internal.Ref
import positioning.AlignedPositionProvider
import runtime.isSpecified
import units.PixelBounds

/**
 * Calculates the popup position relative to the anchor bounds and stores it in [outputHolder].
 */
class PopupPositionCalculator(
    private val outputHolder: Ref.LongRef,
    private val owner: PopupLayout,
    private val anchorBounds: PixelBounds,
    private val contentSize: Long,
    private val windowSize: Long
) : () -> Unit {
    override fun invoke() {
        val positionProvider = owner.positionProvider
        owner.parentLayoutDirection
        val provider = positionProvider as AlignedPositionProvider

        // Stores the resolved offset every call, so an unspecified offset falls back to the last
        // one.
        val currentOffset: Long = provider.offsetSource.currentOffset()
        // Keep the last known position while the current one is unspecified
        val resolvedOffset = if (isSpecified(currentOffset)) currentOffset else provider.lastPosition
        provider.lastPosition = resolvedOffset

        val alignment = provider.alignment
        // The popup's width sits in the high 32 bits of contentSize; the alignment subtracts none,
        // all, or half of it.
        val contentWidth = when (alignment.ordinal) {
            0 -> 0
            1 -> (contentSize shr 32).toInt()
            2 -> (contentSize shr 32).toInt() / 2
            else -> throw NoWhenBranchMatchedException()
        }

        val offset = intOffset(roundToPixel(offsetX(resolvedOffset)), roundToPixel(offsetY(resolvedOffset)))

        // X comes from the high 32 bits of offset, Y from the low 32; left 100, x 10 and centered
        // width 400 give 100 + 10 - 200 = -90.
        val finalOffset = intOffset(
            anchorBounds.left + (offset shr 32).toInt() - contentWidth,
            anchorBounds.top + (0xffffffffL and offset).toInt()
        )

        outputHolder.element = finalOffset
    }
}
