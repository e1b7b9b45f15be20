/*
 * Expands the sheet; SheetActionLambda launches it for the expand accessibility action.
 */
package map.screen

import kotlinx.coroutines.CoroutineScope

class SheetExpandCoroutine(
    private val sheetState: MapSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}
