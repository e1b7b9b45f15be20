/*
 * Holds one decoded page of finance items, whether another page follows, and a size value.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class FinancePagingDto(
    val finances: List<FinanceItem>,
    val hasNext: Boolean,

    val size: Int,
)
