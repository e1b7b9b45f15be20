/*
 * Shows a snackbar asking the user to confirm their city and, only if its action button is
 * pressed, sends the city-selection event to the view model.
 */
package main_screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.elvemex.halal.main_screen.MainScreenViewModel
import mainscreen.MainScreenEvents

class CitySelectionCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: MainScreenViewModel
) {
    suspend operator fun invoke() {
        // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so invoke
        // must run in a coroutine.
        val result = snackbarHostState.showSnackbar(
            message = "Ваш город Казань?",
            actionLabel = "Другой",
            withDismissAction = true
        )
        // The action button ("another city") opens the city selection
        if (result == SnackbarResult.ActionPerformed) {
            viewModel.sendEvent(MainScreenEvents.selectCity)
        }
    }

}
