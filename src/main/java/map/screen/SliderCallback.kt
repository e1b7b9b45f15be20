package map.screen

import kotlinx.coroutines.launch

class SliderCallback(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val owner: MapSheetState,
    private val kind: Int,
): kotlin.jvm.functions.Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        // Each call launches a new coroutine that is not awaited.
        when (kind) {
            // For kind 0, p1 must be a Number. Any other kind ignores p1.
            0 -> {
                val velocity = (p1 as Number).toFloat()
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
