package favorite_screen

import com.elvemex.halal.halal_component.shared_model.network.FacilityGeoMarker
import org.osmdroid.views.overlay.Marker

internal class FavoriteFilterMapper(
    private val kind: Int,
    private val mapper: (Any?) -> Any?,
    private val items: List<*>,
) {
    /**
     * index must lie within items, otherwise this throws IndexOutOfBoundsException.
     */
    fun mapItem(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }

    /**
     * kind 2 expects an Array of Marker and returns Unit; every other kind treats value as a
     * Number index into items.
     */
    operator fun invoke(value: Any?): Any? {
        return when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val ids = (value as Array<Marker>).map { it.id }
                // Every element of items must be a FacilityGeoMarker or the cast throws; an empty
                // marker array passes an empty list.
                val filtered = items.filter { ids.contains((it as FacilityGeoMarker).id) }
                mapper(filtered)
                Unit
            }
            else -> mapItem((value as Number).toInt())
        }
    }
}
