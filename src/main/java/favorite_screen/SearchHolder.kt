package favorite_screen

import app.viewmodel.UiEvent
import com.elvemex.halal.halal_component.shared_model.network.FacilityType

/** What the favourites screen sends its view model. */
sealed interface SearchHolder : UiEvent {
    val value: FacilityType
}

/** A facility type tab was picked; the list is loaded again for that type. */
data class SearchToggle(override val value: FacilityType) : SearchHolder
