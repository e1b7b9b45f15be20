/*
 * Serializable entry of strings, product names and LogoDto; no defaults, so missing keys fail.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class FinanceItem(
	val id: String, val shortName: String, val address: String, val products: List<String>,
	val logo: LogoDto
)
