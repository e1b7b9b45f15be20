package map.screen

class RefreshCoroutine2(
    private val sheet: MapSheetState,
) {
    suspend operator fun invoke() {
        // Wraps refresh as a suspend call so it can be started with scope.launch.
        sheet.refresh()
    }
}
