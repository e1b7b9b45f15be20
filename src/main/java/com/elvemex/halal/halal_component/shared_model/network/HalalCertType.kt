/*
 * Certification kinds, each tied to a drawable resource id used as its icon.
 */
package com.elvemex.halal.halal_component.shared_model.network

import com.elvemex.halal.mobile.R

import kotlinx.serialization.Serializable

/**
 * Kotlinx serialization encodes these constants by name, so renaming one changes the expected
 * value.
 */
@Serializable
enum class HalalCertType(val icon: Int) {
    HALAL(R.drawable.halal_friendly_icon),
    MUSLIM_FRIENDLY(R.drawable.muslim_friendly_icon),
}
