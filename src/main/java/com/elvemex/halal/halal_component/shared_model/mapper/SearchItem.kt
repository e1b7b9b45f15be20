package com.elvemex.halal.halal_component.shared_model.mapper

import com.elvemex.halal.halal_component.shared_model.network.CafeType
import com.elvemex.halal.halal_component.shared_model.network.Certificate
import com.elvemex.halal.halal_component.shared_model.network.Day
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.HalalCertType
import com.elvemex.halal.halal_component.shared_model.network.Image
import com.elvemex.halal.halal_component.shared_model.network.Rating
import com.elvemex.halal.halal_component.shared_model.network.ScheduleTimes

/**
 * A facility as a list shows it (search, category, favourites), made by Facility.toSearchItem.
 */
data class SearchItem(
    val address: String,
    val cafeType: CafeType?,
    val certificate: Certificate?,
    val cost: Float?,
    val favorite: Boolean?,
    val id: String,
    val images: List<Image>,
    val rating: Rating,
    val shortDescription: String?,
    val state: String,
    val title: String,
    val type: FacilityType?,
    val schedule: Map<Day, ScheduleTimes?>?,
    val certificateType: HalalCertType?,
)
