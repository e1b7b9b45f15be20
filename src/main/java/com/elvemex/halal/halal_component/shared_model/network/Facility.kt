/*
 * Holds one facility record as a serializable data class, combining required identity and display
 * fields with optional details such as schedule, links, employees and certificate data, each
 * nested in its own type.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

/**
 * The generated serializer lets any property with a null default be missing from the input, but
 * address, id, images, rating, state and title have no default, so decoding fails when any of them
 * is absent.
 */
@Serializable
data class Facility(
    val address: String,
    val cafeType: CafeType? = null,
    val certificate: Certificate? = null,
    val cost: Float? = null,
    val favorite: Boolean? = null,
    val id: String,
    val images: List<Image>,
    val category: CategoryResponse? = null,
    val subCategoryResponse: SubCategoryResponse? = null,
    val description: String? = null,
    val contacts: String? = null,
    val hasRoom: Boolean? = null,
    val schedule: Map<Day, ScheduleTimes?>? = null,
    val links: Map<String, String?>? = null,
    val rating: Rating,
    val employees: List<Employee>? = null,
    val additionalData: AdditionalData? = null,
    val shortDescription: String? = null,
    val state: String,
    val certificateType: HalalCertType? = null,
    val title: String,
    val type: FacilityType? = null
)
