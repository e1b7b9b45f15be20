package main_screen

import app.viewmodel.UiEffect
import com.elvemex.halal.main_screen.MainScreenViewModel

/** No city is saved yet: the screen asks whether the default city is the user's. */
object NoSavedCity : UiEffect

internal fun reportMissingCity(viewModel: MainScreenViewModel, effect: UiEffect) {
    viewModel.runEffect { effect }
}
