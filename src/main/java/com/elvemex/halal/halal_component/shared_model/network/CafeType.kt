/*
 * Serializable set of cafe kinds, each holding an Android string resource id used as its title.
 */
package com.elvemex.halal.halal_component.shared_model.network

import com.elvemex.halal.mobile.R
import kotlinx.serialization.Serializable

@Serializable
enum class CafeType(val title: Int) {
    RESTAURANT(R.string.restaurant),
    CAFE(R.string.cafe),
    FAST_FOOD(R.string.fast_food)
}
