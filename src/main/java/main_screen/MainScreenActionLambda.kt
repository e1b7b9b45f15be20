/*
 * Acts as a no-argument callback whose mode, fixed at construction, picks the event sent to the
 * view model.
 */
package main_screen

import com.elvemex.halal.main_screen.MainScreenViewModel
import mainscreen.MainScreenEvents

class MainScreenActionLambda(
    private val viewModel: MainScreenViewModel,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Modes 0 and 1 both send refresh; any other value, negatives included, shows the halal
        // tooltip.
        when (mode) {
            0 -> viewModel.sendEvent(MainScreenEvents.refresh)
            1 -> viewModel.sendEvent(MainScreenEvents.refresh)
            else -> viewModel.sendEvent(MainScreenEvents.showHalalTooltip)
        }
    }
}
