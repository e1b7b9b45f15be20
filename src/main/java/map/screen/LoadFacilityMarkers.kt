/*
 * Loads map markers for the chosen facility types around one fixed point and publishes them in a
 * single state update. Each type triggers its own repository call, one after another in list
 * order. The results are concatenated before the state is touched, so the state never holds a
 * partly filled list.
 */
package map.screen

import com.elvemex.halal.halal_component.shared_model.network.CafeType
import com.elvemex.halal.halal_component.shared_model.network.FacilityTypeMap
import com.elvemex.halal.map_screen.MapScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import location.LatLng

class LoadFacilityMarkers(
    private val facilityTypes: List<FacilityTypeMap>,
    private val viewModel: MapScreenViewModel,
    private val initialLatitude: Double,
    private val initialLongitude: Double,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Duplicates in facilityTypes cause repeated requests and repeated markers, and an empty
        // list makes no requests and stores an empty marker list. Types outside the five handled
        // branches add nothing. Example: [CAFE, SERVICE] gives the cafe markers followed by the
        // service markers.
        val newMarkers = buildList {
            facilityTypes.forEach { type ->
                when (type) {
                    // Mosques are requested together with prayer rooms. Every request relies on
                    // the repository defaults for the radius and the room flag.
                    FacilityTypeMap.MOSQUE ->
                        addAll(
                            viewModel.apiRepository.getGeoMarkers(
                                LatLng(initialLatitude, initialLongitude),
                                listOf("ROOM", "MOSQUE"),
                            ),
                        )

                    // The three food branches share the CAFE category and differ only in
                    // halalType, which narrows the results to fast food, cafés or restaurants.
                    FacilityTypeMap.FASTFOOD ->
                        addAll(
                            viewModel.apiRepository.getGeoMarkers(
                                LatLng(initialLatitude, initialLongitude),
                                listOf("CAFE"),
                                halalType = CafeType.FAST_FOOD,
                            ),
                        )

                    FacilityTypeMap.CAFE ->
                        addAll(
                            viewModel.apiRepository.getGeoMarkers(
                                LatLng(initialLatitude, initialLongitude),
                                listOf("CAFE"),
                                halalType = CafeType.CAFE,
                            ),
                        )

                    FacilityTypeMap.RESTAURANT ->
                        addAll(
                            viewModel.apiRepository.getGeoMarkers(
                                LatLng(initialLatitude, initialLongitude),
                                listOf("CAFE"),
                                halalType = CafeType.RESTAURANT,
                            ),
                        )

                    // Services are requested without a halalType filter.
                    FacilityTypeMap.SERVICE ->
                        addAll(
                            viewModel.apiRepository.getGeoMarkers(
                                LatLng(initialLatitude, initialLongitude),
                                listOf("SERVICE"),
                            ),
                        )

                    else -> {}
                }
            }
        }

        // Both the selected types and the markers are replaced rather than merged, so earlier
        // markers are discarded even when the new list is empty.
        viewModel.reduce { it.copy(facilityType = facilityTypes, markers = newMarkers) }
    }
}
