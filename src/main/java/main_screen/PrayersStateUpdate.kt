package main_screen

import com.elvemex.halal.halal_component.halal_api.internal.Prayers

/** Puts the loaded prayer times into the home screen's state. */
internal class PrayersStateUpdate(private val prayers: Prayers) : (MainScreenState) -> MainScreenState {
    override fun invoke(oldState: MainScreenState): MainScreenState = oldState.copy(prayers = prayers)
}
