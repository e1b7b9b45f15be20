package map.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Executes one of the shared [MapSheetState] actions from the current coroutine scope.
 */
class SheetActionLambda(
    private val scope: CoroutineScope,
    private val sheetState: MapSheetState,
    private val kind: Int,
) : () -> Boolean {
    /**
     * Returns true as soon as the action is launched, before the sheet animation finishes.
     */
    override fun invoke(): Boolean {
        // Kind 0 settles the sheet, 1 expands it, and any other value animates it to BOTTOM.
        when (kind) {
            0 -> scope.launch(block = SheetSettleCoroutine(sheetState))
            1 -> scope.launch(block = SheetExpandCoroutine(sheetState))
            else -> scope.launch(block = SheetCollapseCoroutine(sheetState))
        }
        return true
    }
}
