package map.screen

class SheetSettleCoroutine(val sheetState: MapSheetState) : suspend (cb.z_2) -> Unit {

    override suspend fun invoke(scope: cb.z_2) {
        // Always settles to FULL, whatever value the sheet currently has.
        val value = MapSheetValue.FULL
        val anchoredState = sheetState.anchoredState
        ic.a_2.I(anchoredState, value, anchoredState.k.h())
    }
}
