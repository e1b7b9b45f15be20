/*
 * Serializable enum of facility categories, each holding an Android string resource id that serves
 * as its display title.
 */
package com.elvemex.halal.halal_component.shared_model.network

import com.elvemex.halal.mobile.R

import kotlinx.serialization.Serializable

@Serializable
enum class FacilityType(val title: Int) {
    NONE(R.string.all),
    SERVICE(R.string.services),
    RESTAURANT(R.string.restaurant),
    CAFE(R.string.cafe_and_restaurants),
    MOSQUE(R.string.Mosque),
    ROOM(R.string.Mosque),
}
