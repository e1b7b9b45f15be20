package map.screen

class SheetShowPartCoroutine(
    private val sheet: MapSheetState,
) {
    suspend operator fun invoke() {
        // Wraps showPart as a suspend call so it can be started with scope.launch.
        sheet.showPart()
    }
}
