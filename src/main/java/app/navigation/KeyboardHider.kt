/*
 * Hides the soft keyboard if there is a controller, then suspends until the given state turns
 * false.
 */
package app.navigation

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

class KeyboardHider(private val navController: SoftwareKeyboardController?, private val isBottomBarVisible: State<Boolean>) {
  /**
   * Returns at once if the state is already false; otherwise it suspends until the state changes
   * or the coroutine is cancelled.
   */
  suspend fun run() {
    var barHeight = BottomBar.barHeight
    navController?.let {
      it.hide()
    }
    // Wait until the state turns false, checking every millisecond
    while (isBottomBarVisible.value) {
      delay(1L)
    }
  }
}
