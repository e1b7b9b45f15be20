/*
 * Holds prayer times by type, each possibly unset, plus the next prayer's name and time.
 */
package com.elvemex.halal.halal_component.halal_api.internal

import com.elvemex.halal.halal_component.shared_model.mapper.PrayersType

import java.time.LocalTime

data class Prayers(
    val prayersList: Map<PrayersType, LocalTime?>,
    val next: String,
    val nextTime: String?
)
