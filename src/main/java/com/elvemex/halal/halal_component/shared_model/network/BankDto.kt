/*
 * Describes one bank as decoded by kotlinx.serialization; defaults let absent fields become empty
 * strings, an empty product list, or a null id and logo.
 */
package com.elvemex.halal.halal_component.shared_model.network

import kotlinx.serialization.Serializable

@Serializable
data class BankDto(
    val id: String? = null,
    val state: String = "",
    val shortName: String = "",
    val name: String = "",
    val address: String = "",
    val phoneNumber: String = "",
    val site: String = "",
    val egrulRegistraionDate: String = "",
    val tin: String = "",
    val products: List<ProductDto> = listOf(),
    val logo: LogoDto? = null
)
