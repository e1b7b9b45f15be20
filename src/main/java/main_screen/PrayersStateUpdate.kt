package main_screen

import com.elvemex.halal.halal_component.halal_api.internal.Prayers

/** Puts the loaded prayer times into the home screen's state. */
internal class PrayersStateUpdate(private val prayers: Prayers) : (SettingsState) -> SettingsState {
    override fun invoke(oldState: SettingsState): SettingsState = oldState.copy(prayers = prayers)
}
