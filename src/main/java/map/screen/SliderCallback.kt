/*
 * Turns a callback value into a sheet coroutine launched in the given scope. Kind 0 settles the
 * sheet with the value as its velocity, and any other kind animates the sheet back to its current
 * anchor.
 */
package map.screen

import kotlinx.coroutines.launch

class SliderCallback(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val owner: MapSheetState,
    private val kind: Int,
): kotlin.jvm.functions.Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (kind) {
            // For kind 0, value must be a Number. Any other kind ignores it.
            0 -> {
                val velocity = (value as Number).toFloat()
                // Each call launches a new coroutine and returns at once, and earlier launches are
                // not cancelled.
                scope.launch {
                    map.screen.ApplyZoomCoroutine(owner, velocity).invoke()
                }
            }
            else -> scope.launch {
                map.screen.SheetCompletionCoroutine(owner).invoke()
            }
        }
    }
}
