/*
 * Serializable sort order with two values: ascending or descending.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
enum class SortDirection { ASC, DESC }
