/*
 * Animates the sheet to its BOTTOM mode; SheetActionLambda launches it for the dismiss
 * accessibility action.
 */
package map.screen

import kotlinx.coroutines.CoroutineScope

class SheetCollapseCoroutine(
    private val sheetState: MapSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.animateTo(PanelMode.BOTTOM)
    }
}
