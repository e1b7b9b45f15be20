package main_screen

import com.elvemex.halal.main_screen.MainScreenViewModel

class MainScreenActionLambda(
    private val viewModel: MainScreenViewModel,
    private val mode: Int
) : () -> Unit {
    /**
     * Modes 0 and 1 both request a refresh. Any other value, including negative ones, sends Other.
     */
    override fun invoke() {
        when (mode) {
            0 -> viewModel.sendEvent(MainScreenEvent.Refresh)
            1 -> viewModel.sendEvent(MainScreenEvent.Refresh)
            else -> viewModel.sendEvent(MainScreenEvent.Other)
        }
    }
}
