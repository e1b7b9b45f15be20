/*
 * Serializable sort options; each constant holds a string resource id as its title.
 */
package com.elvemex.halal.halal_component.shared_model.network

import com.elvemex.halal.mobile.R
import kotlinx.serialization.Serializable

@Serializable
enum class SortParameter(val title: Int) {
    NONE(R.string.sort_none),
    RATING(R.string.by_rate),
    DISTANCE(R.string.by_distance)
}
